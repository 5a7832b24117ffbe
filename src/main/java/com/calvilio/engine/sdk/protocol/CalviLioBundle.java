package com.calvilio.engine.sdk.protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * <div class="cn">
 * <p>
 * 使用MatchVSBundle携带网络传输的数据
 * </p>
 * </div>
 * <div class="en">
 * <p>
 * Using CalviLioBundle to carry network packets
 * </p>
 * </div>
 * <div class="annotation">
 * <p>用MatchVSBundle携带网络传输数据包<p>
 * </div>
 */
public class CalviLioBundle {
	
	/**
	 * One untyped store sits behind every getter and putter. A key holds one value, and a later
	 * put of any type replaces it. The map is not synchronized.
	 */
	private Map<String, Object> mMap = new HashMap<String, Object>();
	
	@SuppressWarnings("unused")
	private void typeWarning(String key, Object value, String className,
			Exception e) {
		typeWarning(key, value, className, "<null>", e);
	}

	@SuppressWarnings("unused")
	private void typeWarning(String key, Object value, String className,
			Object defaultValue, Exception e) {
		// Reached only with a non-null value, because casting null never throws; the
		// value.getClass() call relies on that.
		new StringBuilder("Key ").append(key)
				.append(" expected ")
				.append(className).append(" but value was a ")
				.append(value.getClass().getName()).append(".")
				.append("  The default value ").append(defaultValue)
				.append(" was returned.");
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the object that stored in the key
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the object that stored in the key
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>获取对应key存储的对象<p>
     * </div>
     */
	public Object[] getArray(String key, Object[] defaultValue) {
		// A missing key gives defaultValue, and a value that is not a reference array gives null. A primitive
		// array such as int[] is not an Object[], so it also gives null, while a String[] passes.
		Object value = mMap.get(key);
		if (value == null)
			return defaultValue;

		Object[] ret = null;
		try {
			ret = (Object[]) value;
		} catch (Exception e) {
			typeWarning(key, value, "Object[]", e);
			ret = null;
		}
		return ret;
	}

	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as bool type.
     * No setting is returned to the False default byte
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as bool type.
     * No setting is returned to the False default byte
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为bool类型时获取的字面量值,没设置返回默认字节false<p>
     * </div>
     */
	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}
	
	/**
	 * Returns defaultValue when the key is missing or holds anything other than a Boolean; a wrong
	 * type never throws.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		Object value = mMap.get(key);
		boolean ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Boolean)value;
			}catch (Exception e){
				typeWarning(key, value, "Boolean", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as bool array
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as bool array
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为bool数组时获取的字面量值<p>
     * </div>
     */
	public boolean[] getBooleanArray(String key) {
		Object value = mMap.get(key);
		boolean[] ret = null;
		
		// Accepts either boolean[] or Boolean[]. A Boolean[] is unboxed into a new array, and a
		// null element in it throws NullPointerException. A boolean[] is returned as the stored
		// instance, so writes to it change the bundle.
		if (value != null && value.getClass().isArray() && Boolean.class.equals(value.getClass().getComponentType())) {
			Boolean[] shortArray = (Boolean[])value;
			ret = new boolean[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		} else {
			try {
				// A missing key also reaches this cast, which turns it into null.
				ret = (boolean[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "boolean[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as byte type,
     * whose default byte is zero
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as byte type,
     * whose default byte is zero
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为byte类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	public byte getByte(String key) {
		return getByte(key, (byte) 0);
	}
	
	/**
	 * There is no widening: a value stored with putInt is an Integer, not a Byte, so this returns
	 * defaultValue.
	 */
	public byte getByte(String key, byte defaultValue) {
		Object value = mMap.get(key);
		byte ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Byte)value;
			}catch (Exception e){
				typeWarning(key, value, "Byte", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as byte array
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as byte array
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为byte数组时获取的字面量值<p>
     * </div>
     */
	public byte[] getByteArray(String key) {
		Object value = mMap.get(key);
		byte[] ret = null;
		
		// Handles the same two forms as getBooleanArray; putByteArray(Byte[]) is what fills the
		// boxed branch.
		if (value != null && value.getClass().isArray() && Byte.class.equals(value.getClass().getComponentType())) {
			Byte[] shortArray = (Byte[])value;
			ret = new byte[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		} else {
			try {
				ret = (byte[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "byte[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as char type,
     * whose default byte is zero
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as char type,
     * whose default byte is zero
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为char类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	public char getChar(String key) {
		return getChar(key, (char) 0);
	}
	
	/**
	 * Returns defaultValue for a missing key or for a value that is not a Character.
	 */
	public char getChar(String key, char defaultValue) {
		Object value = mMap.get(key);
		char ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Character)value;
			}catch (Exception e){
				typeWarning(key, value, "Character", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as a char array
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as a char array
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为char数组时获取的字面量值<p>
     * </div>
     */
	public char[] getCharArray(String key, char[] defaultValue) {
		Object value = mMap.get(key);
		if (value == null)
			return defaultValue;
		char[] ret = null;
		
		// A Character[] is unboxed into a new array; a stored char[] is returned as is.
		if (value != null && value.getClass().isArray() && Character.class.equals(value.getClass().getComponentType())) {
			Character[] shortArray = (Character[])value;
			ret = new char[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		}else {
			try {
				ret = (char[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "char[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get custom types
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get custom types
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>获得自定义类型<p>
     * </div>
     */
	@SuppressWarnings("unchecked")
	public <T> T getCustomType(String key, Class<T> clazz) {
		Object value = mMap.get(key);
		T ret = null;
		
		// This cast is unchecked: generics are erased, so nothing is checked here, and a wrong
		// type fails as ClassCastException at the caller's assignment.
		if (value != null)
			ret=(T)value;
		return ret;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T[] getCustomTypeArray(String key, Class<T> clazz) {
		Object value = mMap.get(key);
		if (value == null) {
			return null;
		}

		T[] ret = null;
		try {
			// T[] erases to Object[], so any reference array passes this cast; a String[] read as
			// another type fails later, at the caller.
			ret = (T[]) value;
		} catch (Exception e) {
			typeWarning(key, value, clazz.getName(), e);
			ret = null;
		}
		return ret;
	}
	/**
     * <div class="cn">
     * <p>
     * Get the literal value of the default byte 0 when key is stored as double type.
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value of the default byte 0 when key is stored as double type.
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为double类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	public double getDouble(String key) {
		return getDouble(key, 0.0);
	}
	
	/**
	 * There is no widening: a Float stored with putFloat is not a Double, so this returns
	 * defaultValue.
	 */
	public double getDouble(String key, double defaultValue) {
		Object value = mMap.get(key);
		double ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Double)value;
			}catch (Exception e){
				typeWarning(key, value, "Double", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as double
     * array
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as double
     * array
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为double数组时获取的字面量值<p>
     * </div>
     */
	public double[] getDoubleArray(String key, double[] defaultValue) {
		Object value = mMap.get(key);
		if (value == null)
			return defaultValue;
		double[] ret = null;
		
		// A Double[] is unboxed into a new array; a stored double[] is returned as is.
		if (value != null && value.getClass().isArray() && Double.class.equals(value.getClass().getComponentType())) {
			Double[] shortArray = (Double[])value;
			ret = new double[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		}else {
			try {
				ret = (double[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "double[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value of the default byte 0 when key is stored as float type.
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value of the default byte 0 when key is stored as float type.
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为float类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	public float getFloat(String key) {
		return getFloat(key, 0.0f);
	}
	
	public float getFloat(String key, float defaultValue) {
		Object value = mMap.get(key);
		float ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Float)value;
			}catch (Exception e){
				typeWarning(key, value, "Float", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as float
     * array
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as float
     * array
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为float数组时获取的字面量值<p>
     * </div>
     */
	public float[] getFloatArray(String key) {
		Object value = mMap.get(key);
		float[] ret = null;
		
		// A Float[] is unboxed into a new array; a stored float[] is returned as is.
		if (value != null && value.getClass().isArray() && Float.class.equals(value.getClass().getComponentType())) {
			Float[] shortArray = (Float[])value;
			ret = new float[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		}else {
			try {
				ret = (float[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "float[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the Map&lt;?,?&gt; collection
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the Map&lt;?,?&gt; collection
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>获得Map&lt;?,?&gt;集合<p>
     * </div>
     */
	public Map<?, ?> getHashMap(String key) {
		Object value = mMap.get(key);
		if (value == null)
			return null;

		Map<?, ?> ret = null;
		try {
			// Any Map implementation passes and is returned as the stored instance.
			ret = (Map) value;
		} catch (Exception e) {
			typeWarning(key, value, "Map<?,?>", e);
			ret = null;
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value of the default byte 0 when key is stored as int type
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value of the default byte 0 when key is stored as int type
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为int类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	
	public int getInt(String key) {
		return getInt(key, 0);
	}
	
	/**
	 * Only an Integer matches. Example: putShort("k", (short) 5) followed by getInt("k") gives 0,
	 * not 5.
	 */
	public int getInt(String key, int defaultValue) {
		Object value = mMap.get(key);
		int ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Integer)value;
			}catch (Exception e){
				typeWarning(key, value, "Integer", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value of the key correspond when store as int array.
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value of the key correspond when store as int array.
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为int数组时获取的字面量值<p>
     * </div>
     */
	
	public int[] getIntArray(String key, int[] defaultValue) {
		Object value = mMap.get(key);
		if (value == null)
			return defaultValue;
		int[] ret = null;
		
		// An Integer[] is unboxed into a new array; a stored int[] is returned as is.
		if (value != null && value.getClass().isArray() && Integer.class.equals(value.getClass().getComponentType())) {
			Integer[] shortArray = (Integer[])value;
			ret = new int[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		}else {
			try {
				ret = (int[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "int[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value when stored as 64-bit integer of type long type.
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value when stored as 64-bit integer of type long type.
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为64位整形long类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	public long getLong(String key) {
		return getLong(key, 0);
	}
	
	/**
	 * Only a Long matches. Example: putInt("k", 5) followed by getLong("k") gives 0.
	 */
	public long getLong(String key, long defaultValue) {
		Object value = mMap.get(key);
		long ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Long)value;
			}catch (Exception e){
				typeWarning(key, value, "Long", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value corresponding to the key when stored as long
     * array
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value corresponding to the key when stored as long
     * array
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为long数组时获取的字面量值<p>
     * </div>
     */
	public long[] getLongArray(String key, long[] defaultValue) {
		Object value = mMap.get(key);
		if (value == null)
			return defaultValue;
		long[] ret = null;
		
		// A Long[] is unboxed into a new array; a stored long[] is returned as is.
		if (value != null && value.getClass().isArray() && Long.class.equals(value.getClass().getComponentType())) {
			Long[] shortArray = (Long[])value;
			ret = new long[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		}else {
			try {
				ret = (long[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "long[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value when key is stored as short type. The default byte of setting return is zero
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value when key is stored as short type. The default byte of setting return is zero
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为short类型时获取的字面量值,没设置返回默认字节0<p>
     * </div>
     */
	public short getShort(String key) {
		return getShort(key, (short) 0);
	}
	
	/**
	 * Only a Short matches; a value stored with putInt gives defaultValue even when it fits in a
	 * short.
	 */
	public short getShort(String key, short defaultValue) {
		Object value = mMap.get(key);
		short ret = defaultValue;
		
		if (value != null){
			try{
				ret = (Short)value;
			}catch (Exception e){
				typeWarning(key, value, "Short", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value when key is stored as short array.
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value when key is stored as short array.
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为short数组时获取的字面量值<p>
     * </div>
     */
	public short[] getShortArray(String key) {
		Object value = mMap.get(key);
		short[] ret = null;
		
		// A Short[] is unboxed into a new array; a stored short[] is returned as is.
		if (value != null && value.getClass().isArray() && Short.class.equals(value.getClass().getComponentType())) {
			Short[] shortArray = (Short[])value;
			ret = new short[shortArray.length];
			for (int i = 0; i < shortArray.length; i++) {
				ret[i] = shortArray[i];
			}
		}else {
			try {
				ret = (short[]) value;
			} catch (Exception e) {
				typeWarning(key, value, "short[]", e);
				ret = null;
			}
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Get the literal value, default is empty string, when key is stored as string type
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value, default is empty string, when key is stored as string type
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为字符串类型时获取的字面量值,默认为空字符串<p>
     * </div>
     */
	public String getString(String key) {
		return getString(key, "");
	}
	
	/**
	 * A value that is not a String gives defaultValue, not its text.
	 */
	public String getString(String key, String defaultValue) {
		Object value = mMap.get(key);
		String ret = defaultValue;
		
		if (value != null){
			try{
				ret = (String)value;
			}catch (Exception e){
				typeWarning(key, value, "String", defaultValue, e);
				ret = defaultValue;
			}
		}
		return ret;
	}
	/**
     * <div class="cn">
     * <p>
     * Get the literal value, default null, when key is stored as string array 
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Get the literal value, default null, when key is stored as string array 
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储为字符串数组时获取的字面量值,默认为null<p>
     * </div>
     */
	public String[] getStringArray(String key) {
		Object value = mMap.get(key);
		if (value == null)
			return null;

		String[] ret = null;
		try {
			// Only a String[] instance passes; an Object[] holding strings fails the cast and
			// gives null.
			ret = (String[]) value;
		} catch (Exception e) {
			typeWarning(key, value, "String[]", e);
			ret = null;
		}
		return ret;
	}
	
	/**
     * <div class="cn">
     * <p>
     * Put the Map to CalviLioBundle class object
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Put the Map to CalviLioBundle class object
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>放入Map集合里<p>
     * </div>
     */
	public void putAll(CalviLioBundle pData) {
		// This is a shallow merge: keys from pData overwrite the same keys here, and stored arrays
		// and maps become shared by both bundles. A null pData throws NullPointerException.
		mMap.putAll(pData.mMap);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将对象放入map集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将对象放入map集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>放入对象值<p>
     * </div>
     */
	public void putArray(String key, CalviLioTypes.ICustomType[] value) {
		// Checked before anything else, so a rejected call leaves the map unchanged.
		if (value == null) {
			throw new RuntimeException("putArray : array value must not be null");
		}
		// The runtime component type is what gets checked, so an array created with a subclass
		// type needs that subclass registered.
		Class<?> clazz = value.getClass().getComponentType();

		// A code of -1 is treated as unregistered and rejected.
		if (-1 == CalviLioTypes.getCustomTypeCode(clazz)) {
			throw new RuntimeException("putArray : " + clazz.getName()
					+ " must register as a CustomType, see KOTypes.registerCustomType() ");
		}
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将数组对象放入到map中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将数组对象放入到map中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>数组对象<p>
     * </div>
     */
	public void putArray(String key, Object[] value) {
		// Unlike most put methods, this one rejects null; the others store a null value, which
		// then reads back the same as a missing key. An argument typed ICustomType[] binds to the
		// more specific overload, the one with the registration check.
		if (value == null) {
			throw new RuntimeException("putArray : array value must not be null");
		}
		mMap.put(key, value);
	}
	
	 /**
     * <div class="cn">
     * <p>
     * 将bool值存入到集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将bool值存入到集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>boolean值存储<p>
     * </div>
     */
	public void putBoolean(String key, boolean value) {
		// Autoboxed to Boolean, the only type getBoolean accepts.
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将bool数组值存入到集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将bool数组值存入到集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>boolean数组值<p>
     * </div>
     */
	public void putBooleanArray(String key, boolean[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将byte值存入到map中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将byte值存入到map中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>byte值<p>
     * </div>
     */
	public void putByte(String key, byte value) {
		// Stored as a Byte, so getInt and the other numeric getters return their default for this
		// key.
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将byte数组存入到map中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将byte数组存入到map中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>byte数组值<p>
     * </div>
     */
	public void putByteArray(String key, byte[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将Byte数组存入到map中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将Byte数组存入到map中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>Byte数组值<p>
     * </div>
     */
	public void putByteArray(String key, Byte[] value) {
		// Kept boxed; getByteArray unboxes it into a new byte[] on every read.
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将char型值存入到map集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将char型值存入到map集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>char型值<p>
     * </div>
     */
	public void putChar(String key, char value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将char数组值存入到map中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将char数组值存入到map中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>char数组值<p>
     * </div>
     */
	public void putCharArray(String key, char[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将自定义类型存入到map中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将自定义类型存入到map中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>自定义类型<p>
     * </div>
     */
	public void putCustomType(String key, CalviLioTypes.ICustomType value) {
		// A null value throws NullPointerException here, before anything is stored.
		Class<?> clazz = value.getClass();
		
		// Checks the exact runtime class of the value, not the declared interface.
		if (-1 == CalviLioTypes.getCustomTypeCode(clazz)) {
			throw new RuntimeException("putArray : " + clazz.getName()
					+ " must register as a CustomType, see KOTypes.registerCustomType() ");
		}
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将Double值存入到集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将Double值存入到集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>Double值<p>
     * </div>
     */
	public void putDouble(String key, double value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将double数组存入到集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将double数组存入到集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>double数组值<p>
     * </div>
     */
	public void putDoubleArray(String key, double[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 将Float值存入到map集合中
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 将Float值存入到map集合中
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>Float值<p>
     * </div>
     */
	public void putFloat(String key, float value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 数组存值
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 数组存值
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>数组存值<p>
     * </div>
     */
	public void putFloatArray(String key, float[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * Map集合存值
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Map集合存值
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>Map集合存值<p>
     * </div>
     */
	public void putHashMap(String key, Map<?, ?> value) {
		// Rejects null, as putArray does; the other put methods store null.
		if (value == null) {
			throw new RuntimeException(
					"putHashMap : map value must not be null");
		}
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储int类型
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储int类型
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储int类型<p>
     * </div>
     */
	public void putInt(String key, int value) {
		// Stored as an Integer, so getLong and getShort return their default for this key.
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储int数组类型
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储int数组类型
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储int数组类型<p>
     * </div>
     */
	public void putIntArray(String key, int[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储long类型
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储long类型
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储long类型<p>
     * </div>
     */
	public void putLong(String key, long value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储long类型数组
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储long类型数组
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储long类型数组<p>
     * </div>
     */
	public void putLongArray(String key, long[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储short类型
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储short类型
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储short类型<p>
     * </div>
     */
	public void putShort(String key, short value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储short数组类型
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储short数组
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储short数组类型<p>
     * </div>
     */
	public void putShortArray(String key, short[] value) {
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * 对应key存储字符串类型
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * 对应key存储字符串类型
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p></>对应key存储字符串类型<p>
     * </div>
     */
	public void putString(String key, String value) {
		mMap.put(key, value);
	}
	/**
     * <div class="cn">
     * <p>
     * Put the string array to CalviLioBundle
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Put the string array to CalviLioBundle
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>对应key存储字符串数组类型<p>
     * </div>
     */
	public void putStringArray(String key, String[] value) {
		// A null value is stored as is, unlike in putArray.
		mMap.put(key, value);
	}
	
	/**
     * <div class="cn">
     * <p>
     * Make CalviLioBundle to byte[] and use for transmit
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Make CalviLioBundle to byte[] and use for transmit
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>将MatchVSBundle序列化成byte[]用于传输<p>
     * </div>
     */
	public byte[] serialize()
	{
		byte[] data = null;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(stream);
		try {
			// An IOException is caught and ignored, and the bytes written before it are still
			// returned.
			CalviLioProtocol.serializeHashMap(dos, mMap, true);
			
		} catch (IOException e) {
		}
		// No flush is needed: DataOutputStream does not buffer, so every write is already in the
		// byte stream.
		data = stream.toByteArray();
		return data;
	}
}
