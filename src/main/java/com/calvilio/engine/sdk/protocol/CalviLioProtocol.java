/*
 * Writes a CalviLioBundle's map to a DataOutputStream in a tagged binary format. serializeHashMap
 * writes keys as modified UTF, and serializeValue writes each value as a one-byte type code
 * followed by its data. Maps and arrays recurse through these same two methods, and registered
 * custom types write their code from CalviLioTypes and then serialise themselves. A value of any
 * other type raises IOException.
 */
package com.calvilio.engine.sdk.protocol;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * CalviLioBundle的传输格式：条目数(int)，每条为键(UTF)加值；值为类型码(byte)加数据，数组为长度(int)加各元素，
 * 映射表递归写出，自定义类型写注册的类型码后由自身写出。
 */
public class CalviLioProtocol {

	/**
	 * These byte codes are the first byte of every value on the wire, so changing one changes the
	 * format the data is read back in.
	 */
	static final byte TYPE_NULL = 0;
	static final byte TYPE_BOOLEAN = 1;
	static final byte TYPE_BYTE = 2;
	static final byte TYPE_CHAR = 3;
	static final byte TYPE_SHORT = 4;
	static final byte TYPE_INT = 5;
	static final byte TYPE_LONG = 6;
	static final byte TYPE_FLOAT = 7;
	static final byte TYPE_DOUBLE = 8;
	static final byte TYPE_STRING = 9;
	static final byte TYPE_MAP = 10;
	static final byte TYPE_ARRAY = 11;
	static final byte TYPE_CUSTOM = 12;

	/**
	 * 写出映射表；writeCount为false时不写条目数(由外层已知)
	 */
	public static void serializeHashMap(DataOutputStream dos, Map<?, ?> map, boolean writeCount) throws IOException {
		// The count is written only when asked; nested maps always pass true. For example, {"a":
		// 5} with a count takes 12 bytes: int 1 (4 bytes), UTF "a" (2-byte length plus 1 byte),
		// code 5 (1 byte) and int 5 (4 bytes).
		if (writeCount) {
			dos.writeInt(map.size());
		}
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			// Keys go through String.valueOf, so a null key is written as "null" and non-string
			// keys as their toString. writeUTF throws UTFDataFormatException when a string encodes
			// to more than 65535 bytes.
			dos.writeUTF(String.valueOf(entry.getKey()));
			serializeValue(dos, entry.getValue());
		}
	}

	static void serializeValue(DataOutputStream dos, Object value) throws IOException {
		if (value == null) {
			dos.writeByte(TYPE_NULL);
		} else if (value instanceof Boolean) {
			dos.writeByte(TYPE_BOOLEAN);
			dos.writeBoolean((Boolean) value);
		} else if (value instanceof Byte) {
			dos.writeByte(TYPE_BYTE);
			dos.writeByte((Byte) value);
		} else if (value instanceof Character) {
			dos.writeByte(TYPE_CHAR);
			dos.writeChar((Character) value);
		} else if (value instanceof Short) {
			dos.writeByte(TYPE_SHORT);
			dos.writeShort((Short) value);
		} else if (value instanceof Integer) {
			dos.writeByte(TYPE_INT);
			dos.writeInt((Integer) value);
		} else if (value instanceof Long) {
			dos.writeByte(TYPE_LONG);
			dos.writeLong((Long) value);
		} else if (value instanceof Float) {
			dos.writeByte(TYPE_FLOAT);
			dos.writeFloat((Float) value);
		} else if (value instanceof Double) {
			dos.writeByte(TYPE_DOUBLE);
			dos.writeDouble((Double) value);
		} else if (value instanceof String) {
			dos.writeByte(TYPE_STRING);
			dos.writeUTF((String) value);
		} else if (value instanceof Map) {
			dos.writeByte(TYPE_MAP);
			serializeHashMap(dos, (Map<?, ?>) value, true);
		} else if (value.getClass().isArray()) {
			dos.writeByte(TYPE_ARRAY);
			// Arrays are read through reflection, so primitive arrays work too: each element is
			// boxed and written with its own type code. For example, int[]{1, 2} becomes 11,
			// length 2, then 5, 1, 5, 2.
			int length = Array.getLength(value);
			dos.writeInt(length);
			for (int i = 0; i < length; i++) {
				serializeValue(dos, Array.get(value, i));
			}
		} else if (value instanceof CalviLioTypes.ICustomType) {
			dos.writeByte(TYPE_CUSTOM);
			// The code comes from the exact runtime class, and a class that was never registered
			// yields -1, which is what gets written here.
			dos.writeInt(CalviLioTypes.getCustomTypeCode(value.getClass()));
			((CalviLioTypes.ICustomType) value).serialize(dos);
		} else {
			// Bytes for enclosing maps or arrays may already be in the stream when this is thrown.
			throw new IOException("Unsupported type: " + value.getClass().getName());
		}
	}
}
