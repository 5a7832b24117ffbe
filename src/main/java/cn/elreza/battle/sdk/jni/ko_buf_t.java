/*
 * Wraps one native ko_buf_t by address. The public constructor allocates the buffer and owns it,
 * while the protected constructor adopts an address with a given ownership flag.
 */
package cn.elreza.battle.sdk.jni;

public class ko_buf_t
{
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected ko_buf_t(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ko_buf_t obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * Synchronized and idempotent: the address is zeroed after the first call, so a later call or
	 * finalize never frees the buffer twice, and only an owned buffer is freed.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_buf_t(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setSize(long value)
	{
		ko_battle_jniJNI.ko_buf_t_size_set(swigCPtr, value);
	}

	public long getSize()
	{
		return ko_battle_jniJNI.ko_buf_t_size_get(swigCPtr);
	}

	public void setBYTE(byte[] value)
	{
		ko_battle_jniJNI.ko_buf_t_BYTE_set(swigCPtr, value);
	}

	public byte[] getBYTE()
	{
		return ko_battle_jniJNI.ko_buf_t_BYTE_get(swigCPtr);
	}

	public ko_buf_t()
	{
		this(ko_battle_jniJNI.new_ko_buf_t(), true);
	}
}
