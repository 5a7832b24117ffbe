/*
 * Wraps one native ko_lobby_itf_delay_item_s, which holds a user id and a msec value, by address.
 * The public constructor allocates and owns the struct; the protected one adopts an address with a
 * given ownership flag. delete or finalize frees the struct only when it is owned, and only once.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_itf_delay_item_s
{
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_itf_delay_item_s(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_itf_delay_item_s obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_itf_delay_item_s(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * After delete, accessors pass address 0 to native code.
	 */
	public void setUser_id(int value)
	{
		ko_battle_jniJNI.ko_lobby_itf_delay_item_s_user_id_set(swigCPtr, value);
	}

	public int getUser_id()
	{
		return ko_battle_jniJNI.ko_lobby_itf_delay_item_s_user_id_get(swigCPtr);
	}

	public void setMsec(int value)
	{
		ko_battle_jniJNI.ko_lobby_itf_delay_item_s_msec_set(swigCPtr, value);
	}

	public int getMsec()
	{
		return ko_battle_jniJNI.ko_lobby_itf_delay_item_s_msec_get(swigCPtr);
	}

	public ko_lobby_itf_delay_item_s()
	{
		this(ko_battle_jniJNI.new_ko_lobby_itf_delay_item_s(), true);
	}
}
