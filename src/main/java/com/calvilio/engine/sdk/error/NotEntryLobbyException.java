package com.calvilio.engine.sdk.error;

/**
 * 进入大厅 异常
 *
 */
public class NotEntryLobbyException extends CalviLioException {

	/**
	 * The message is the inherited message, when present, with a fixed suffix appended directly after it.
	 */
	@Override
	public String getMessage() {
		String message = super.getMessage();
		return message == null ? "Not EntryLobby" : message + "Not EntryLobby";
	}
}
