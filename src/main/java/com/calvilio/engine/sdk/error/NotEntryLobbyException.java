package com.calvilio.engine.sdk.error;

/**
 * 进入大厅 异常
 *
 */
public class NotEntryLobbyException extends CalviLioException {

	/**
	 * The message is the inherited message with a fixed suffix appended directly after it.
	 */
	@Override
	public String getMessage() {
		return super.getMessage() + "Not EntryLobby";
	}
}
