/*
 * Wraps a native lobby room record: nativePtr holds its address, and every accessor passes it to a
 * static native call on ko_battle_jniJNI. Instances from the public constructor own that memory,
 * while those built with owner false only point into memory held elsewhere.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_room_t {
	private long nativePtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_room_t(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_room_t obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	/**
	 * Clears the ownership flag before freeing, so a second call, or finalize after an explicit
	 * call, never frees twice. nativePtr goes to 0 even for a non-owning view.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_room_t(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public ko_lobby_room_t() {
		this(ko_battle_jniJNI.new_ko_lobby_room_t(), true);
	}

	public int getOwnerid() {
		return ko_battle_jniJNI.ko_lobby_room_t_ownerid_get(nativePtr);
	}

	public short getRoomid() {
		return ko_battle_jniJNI.ko_lobby_room_t_roomid_get(nativePtr);
	}

	public short getStatus() {
		return ko_battle_jniJNI.ko_lobby_room_t_status_get(nativePtr);
	}

	public short getUsernum() {
		return ko_battle_jniJNI.ko_lobby_room_t_usernum_get(nativePtr);
	}

	public SWIGTYPE_p_int getUsers() {
		// The wrapper is built with owner false, so dropping it never frees the ints. A native
		// address of 0 comes back as null.
		long cPtr = ko_battle_jniJNI.ko_lobby_room_t_users_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}

	public void setOwnerid(int value) {
		ko_battle_jniJNI.ko_lobby_room_t_ownerid_set(nativePtr, value);
	}

	public void setRoomid(short value) {
		ko_battle_jniJNI.ko_lobby_room_t_roomid_set(nativePtr, value);
	}

	public void setStatus(short value) {
		ko_battle_jniJNI.ko_lobby_room_t_status_set(nativePtr, value);
	}

	public void setUsernum(short value) {
		ko_battle_jniJNI.ko_lobby_room_t_usernum_set(nativePtr, value);
	}

	public void setUsers(SWIGTYPE_p_int value) {
		ko_battle_jniJNI.ko_lobby_room_t_users_set(nativePtr,
				SWIGTYPE_p_int.getCPtr(value));
	}

}
