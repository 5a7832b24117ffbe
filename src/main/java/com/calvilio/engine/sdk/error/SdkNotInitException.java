package com.calvilio.engine.sdk.error;

/**
 * 初始化 异常
 *
 */
public class SdkNotInitException extends CalviLioException {

	/**
	 * The message is the inherited message with a fixed suffix appended directly after it.
	 */
	@Override
	public String getMessage() {
		return super.getMessage() + "sdk not be init";
	}
}
