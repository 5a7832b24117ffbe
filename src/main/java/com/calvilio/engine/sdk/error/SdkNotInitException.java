package com.calvilio.engine.sdk.error;

/**
 * 初始化 异常
 *
 */
public class SdkNotInitException extends CalviLioException {

	/**
	 * The message is the inherited message, when present, with a fixed suffix appended directly after it.
	 */
	@Override
	public String getMessage() {
		String parent = super.getMessage();
		return parent == null ? "sdk not be init" : parent + "sdk not be init";
	}
}
