/*
 * Wraps a native score record with three int fields, each read and written by a separate native
 * call on nativePtr. The public constructor allocates and owns the struct, delete frees it once
 * and zeroes nativePtr, and finalize calls delete as a fallback.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_score_t {
	private long nativePtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_score_t(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_score_t obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_score_t(nativePtr);
			}
			nativePtr = 0;
		}
	}

	/**
	 * Runs only when the collector reaches this object, so native memory stays held until then
	 * unless delete is called first.
	 */
	@Override
	protected void finalize() {
		delete();
	}

	public ko_lobby_score_t() {
		this(ko_battle_jniJNI.new_ko_lobby_score_t(), true);
	}

	public int getA() {
		return ko_battle_jniJNI.ko_lobby_score_t_a_get(nativePtr);
	}

	public int getB() {
		return ko_battle_jniJNI.ko_lobby_score_t_b_get(nativePtr);
	}

	public int getC() {
		return ko_battle_jniJNI.ko_lobby_score_t_c_get(nativePtr);
	}

	public void setA(int value) {
		ko_battle_jniJNI.ko_lobby_score_t_a_set(nativePtr, value);
	}

	public void setB(int value) {
		ko_battle_jniJNI.ko_lobby_score_t_b_set(nativePtr, value);
	}

	public void setC(int value) {
		ko_battle_jniJNI.ko_lobby_score_t_c_set(nativePtr, value);
	}

}
