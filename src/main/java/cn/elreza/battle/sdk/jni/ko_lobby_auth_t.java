/*
 * Wraps one native ko_lobby_auth_t by address. The struct is created and owned by the public
 * constructor, or adopted through the protected one with a given ownership flag. The field
 * accessors forward the address to ko_battle_jniJNI. The three ko_str_t fields are passed as
 * native addresses, and each of their getters returns a borrowed wrapper. delete, which finalize
 * also runs, frees the struct once and only if it is owned.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_auth_t
{
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_auth_t(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_auth_t obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * Ownership is cleared before the native free and the address is zeroed afterwards. A second
	 * call, a finalize, or a concurrent call on another thread therefore never frees this object's
	 * struct twice.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_auth_t(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * A null value is sent as address 0.
	 */
	public void setDeviceid(ko_str_t value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_deviceid_set(swigCPtr, ko_str_t.getCPtr(value));
	}

	public ko_str_t getDeviceid()
	{
		// The wrapper is created with ownership false, so deleting or finalizing it frees nothing.
		// An address of 0 gives null.
		long cPtr = ko_battle_jniJNI.ko_lobby_auth_t_deviceid_get(swigCPtr);
		return (cPtr == 0) ? null : new ko_str_t(cPtr, false);
	}

	public void setPackagename(ko_str_t value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_packagename_set(swigCPtr, ko_str_t.getCPtr(value));
	}

	public ko_str_t getPackagename()
	{
		long cPtr = ko_battle_jniJNI.ko_lobby_auth_t_packagename_get(swigCPtr);
		return (cPtr == 0) ? null : new ko_str_t(cPtr, false);
	}

	public void setSignature(ko_str_t value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_signature_set(swigCPtr, ko_str_t.getCPtr(value));
	}

	public ko_str_t getSignature()
	{
		long cPtr = ko_battle_jniJNI.ko_lobby_auth_t_signature_get(swigCPtr);
		return (cPtr == 0) ? null : new ko_str_t(cPtr, false);
	}

	/**
	 * A Java short is signed 16-bit, so the value must lie between -32768 and 32767.
	 */
	public void setVersion_sdk(short value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_version_sdk_set(swigCPtr, value);
	}

	public short getVersion_sdk()
	{
		return ko_battle_jniJNI.ko_lobby_auth_t_version_sdk_get(swigCPtr);
	}

	public void setVersion_game(short value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_version_game_set(swigCPtr, value);
	}

	public short getVersion_game()
	{
		return ko_battle_jniJNI.ko_lobby_auth_t_version_game_get(swigCPtr);
	}

	public void setGame_id(int value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_game_id_set(swigCPtr, value);
	}

	public int getGame_id()
	{
		return ko_battle_jniJNI.ko_lobby_auth_t_game_id_get(swigCPtr);
	}

	public void setDevelop_id(int value)
	{
		ko_battle_jniJNI.ko_lobby_auth_t_develop_id_set(swigCPtr, value);
	}

	public int getDevelop_id()
	{
		return ko_battle_jniJNI.ko_lobby_auth_t_develop_id_get(swigCPtr);
	}

	public ko_lobby_auth_t()
	{
		this(ko_battle_jniJNI.new_ko_lobby_auth_t(), true);
	}
}
