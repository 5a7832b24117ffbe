/*
 * Wraps a native user state record of three int fields, role id, state and user id, each accessed
 * by a native getter and setter on nativePtr. The public constructor owns the record, delete frees
 * it once, and finalize calls delete if the caller did not.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_user_state_s {
	private long nativePtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_user_state_s(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_user_state_s obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	/**
	 * Checks nativePtr first, so a repeat call does nothing.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_user_state_s(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public ko_lobby_user_state_s() {
		this(ko_battle_jniJNI.new_ko_lobby_user_state_s(), true);
	}

	public int getRole_id() {
		return ko_battle_jniJNI.ko_lobby_user_state_s_role_id_get(nativePtr);
	}

	public int getState() {
		return ko_battle_jniJNI.ko_lobby_user_state_s_state_get(nativePtr);
	}

	public int getUser_id() {
		return ko_battle_jniJNI.ko_lobby_user_state_s_user_id_get(nativePtr);
	}

	public void setRole_id(int value) {
		ko_battle_jniJNI.ko_lobby_user_state_s_role_id_set(nativePtr, value);
	}

	public void setState(int value) {
		ko_battle_jniJNI.ko_lobby_user_state_s_state_set(nativePtr, value);
	}

	public void setUser_id(int value) {
		ko_battle_jniJNI.ko_lobby_user_state_s_user_id_set(nativePtr, value);
	}

}
