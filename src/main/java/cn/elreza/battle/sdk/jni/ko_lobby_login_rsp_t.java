/*
 * Wraps one native ko_lobby_login_rsp_t, which holds an int rtn and a score struct, and owns it
 * when created by the public constructor. delete and finalize free it once, and only if it is
 * owned.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_login_rsp_t
{
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ko_lobby_login_rsp_t(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_login_rsp_t obj)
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
				ko_battle_jniJNI.delete_ko_lobby_login_rsp_t(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRtn(int value)
	{
		ko_battle_jniJNI.ko_lobby_login_rsp_t_rtn_set(swigCPtr, value);
	}

	public int getRtn()
	{
		return ko_battle_jniJNI.ko_lobby_login_rsp_t_rtn_get(swigCPtr);
	}

	public void setScore(ko_lobby_score_t value)
	{
		ko_battle_jniJNI.ko_lobby_login_rsp_t_score_set(swigCPtr, ko_lobby_score_t.getCPtr(value));
	}

	public ko_lobby_score_t getScore()
	{
		// Returns a ko_lobby_score_t that does not own its memory, so deleting that wrapper leaves
		// the memory to this object. An address of 0 gives null.
		long cPtr = ko_battle_jniJNI.ko_lobby_login_rsp_t_score_get(swigCPtr);
		return (cPtr == 0) ? null : new ko_lobby_score_t(cPtr, false);
	}

	public ko_lobby_login_rsp_t()
	{
		this(ko_battle_jniJNI.new_ko_lobby_login_rsp_t(), true);
	}
}
