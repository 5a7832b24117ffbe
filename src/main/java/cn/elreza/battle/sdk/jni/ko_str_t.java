/*
 * Wraps a native string record holding a data string and a long size, each read and written by its
 * own native call on nativePtr. The public constructor owns the record, and delete frees it once.
 */
package cn.elreza.battle.sdk.jni;

public class ko_str_t {
	private long nativePtr;
	protected boolean swigCMemOwn;

	protected ko_str_t(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_str_t obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_str_t(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public ko_str_t() {
		this(ko_battle_jniJNI.new_ko_str_t(), true);
	}

	public String getData() {
		return ko_battle_jniJNI.ko_str_t_data_get(nativePtr);
	}

	public long getSize() {
		return ko_battle_jniJNI.ko_str_t_size_get(nativePtr);
	}

	/**
	 * Only the data field is passed; nothing in this class updates size to match.
	 */
	public void setData(String value) {
		ko_battle_jniJNI.ko_str_t_data_set(nativePtr, value);
	}

	public void setSize(long value) {
		ko_battle_jniJNI.ko_str_t_size_set(nativePtr, value);
	}

}
