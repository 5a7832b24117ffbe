/*
 * Wraps a native lobby user record with a short status, an int user id and a username reached as a
 * ko_str_t. Field access goes through native calls on nativePtr, the public constructor owns the
 * record, and delete frees it once.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_user_t {
	private long nativePtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_user_t(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_user_t obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_user_t(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public ko_lobby_user_t() {
		this(ko_battle_jniJNI.new_ko_lobby_user_t(), true);
	}

	public short getStatus() {
		return ko_battle_jniJNI.ko_lobby_user_t_status_get(nativePtr);
	}

	public int getUserid() {
		return ko_battle_jniJNI.ko_lobby_user_t_userid_get(nativePtr);
	}

	/**
	 * The returned ko_str_t is built with owner false, so deleting or collecting it never frees
	 * the native string; it only zeroes its own pointer.
	 */
	public ko_str_t getUsername() {
		long cPtr = ko_battle_jniJNI.ko_lobby_user_t_username_get(nativePtr);
		return (cPtr == 0) ? null : new ko_str_t(cPtr, false);
	}

	public void setStatus(short value) {
		ko_battle_jniJNI.ko_lobby_user_t_status_set(nativePtr, value);
	}

	public void setUserid(int value) {
		ko_battle_jniJNI.ko_lobby_user_t_userid_set(nativePtr, value);
	}

	public void setUsername(ko_str_t value) {
		ko_battle_jniJNI.ko_lobby_user_t_username_set(nativePtr, ko_str_t.getCPtr(value));
	}

}
