/*
 * Mirrors a native room user list record with the same ownership scheme as ko_lobby_room_t. The
 * public constructor allocates and owns the native struct, delete frees it at most once, and
 * finalize calls delete when the object is collected.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_room_users_t {
	private long nativePtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_room_users_t(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_room_users_t obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_room_users_t(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	public ko_lobby_room_users_t() {
		this(ko_battle_jniJNI.new_ko_lobby_room_users_t(), true);
	}

	public int getCmd() {
		return ko_battle_jniJNI.ko_lobby_room_users_t_cmd_get(nativePtr);
	}

	public int getNum() {
		return ko_battle_jniJNI.ko_lobby_room_users_t_num_get(nativePtr);
	}

	/**
	 * Room id crosses as an int here, while ko_lobby_room_t exposes its room id as a short.
	 */
	public int getRoomid() {
		return ko_battle_jniJNI.ko_lobby_room_users_t_roomid_get(nativePtr);
	}

	public SWIGTYPE_p_int getUserid() {
		long cPtr = ko_battle_jniJNI.ko_lobby_room_users_t_userid_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
	}

	public void setCmd(int value) {
		ko_battle_jniJNI.ko_lobby_room_users_t_cmd_set(nativePtr, value);
	}

	public void setNum(int value) {
		ko_battle_jniJNI.ko_lobby_room_users_t_num_set(nativePtr, value);
	}

	public void setRoomid(int value) {
		ko_battle_jniJNI.ko_lobby_room_users_t_roomid_set(nativePtr, value);
	}

	/**
	 * Passes the address held by value, or 0 when value is null. The wrapper passed in keeps its
	 * own ownership flag unchanged.
	 */
	public void setUserid(SWIGTYPE_p_int value) {
		ko_battle_jniJNI.ko_lobby_room_users_t_userid_set(nativePtr,
				SWIGTYPE_p_int.getCPtr(value));
	}

}
