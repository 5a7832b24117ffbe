/*
 * Process-wide registry that maps ICustomType classes to the integer codes CalviLioProtocol writes
 * before a custom value's own data. Both methods are static synchronized, so registration and
 * lookup share the class lock.
 */
package com.calvilio.engine.sdk.protocol;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义类型注册表：CalviLioBundle只接受注册过的自定义类型
 */
public class CalviLioTypes {

	/**
	 * 可放入CalviLioBundle的自定义类型，自己写出传输数据
	 */
	public interface ICustomType {
		public void serialize(DataOutputStream dos) throws IOException;
	}

	private static final Map<Class<?>, Integer> sCustomTypes = new HashMap<Class<?>, Integer>();

	/**
	 * 注册自定义类型及其类型码
	 */
	public static synchronized void registerCustomType(Class<? extends ICustomType> clazz, int code) {
		// Registering a class again replaces its earlier code, and two classes may share one code.
		sCustomTypes.put(clazz, code);
	}

	/**
	 * 返回类型码，未注册返回-1
	 */
	public static synchronized int getCustomTypeCode(Class<?> clazz) {
		// The lookup is by exact Class, so an unregistered subclass of a registered type returns
		// -1.
		Integer code = sCustomTypes.get(clazz);
		return code == null ? -1 : code;
	}
}
