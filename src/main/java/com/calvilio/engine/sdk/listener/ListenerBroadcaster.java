/*
 * Passes each engine callback on to every listener in a shared Vector, so the engine holds a
 * single listener object while the Vector's owner adds or removes the real listeners. The Vector
 * is kept by reference, so changes made after construction take effect on the next callback. Each
 * method walks the list by index in insertion order and hands its arguments on unchanged.
 */
package com.calvilio.engine.sdk.listener;

import com.calvilio.engine.sdk.ICalviLioEngineListener;
import com.calvilio.engine.sdk.bean.CalviLioLoginRsp;
import com.calvilio.engine.sdk.bean.CalviLioRoom;
import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.engine.sdk.protocol.CalviLioBundle;

import java.util.Vector;

public class ListenerBroadcaster implements ICalviLioEngineListener {

	/**
	 * Shared with the caller that built this object.
	 */
	private  Vector<ICalviLioEngineListener>  listeners;

	/**
	 * A null list fails here at construction, not at the first callback.
	 */
	public ListenerBroadcaster(Vector<ICalviLioEngineListener> pOnLobbyListenerList) {
		if (pOnLobbyListenerList == null) {
			throw new NullPointerException("pOnLobbyListenerList can not be null");
		}
		listeners = pOnLobbyListenerList;
	}

	@Override
	public void onDataReceived(int nSrcUserID, CalviLioBundle calviLioBundle) {
		// size() is read again on each pass, so a listener added during delivery is also called;
		// an exception thrown by one listener stops delivery to those after it.
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onDataReceived(nSrcUserID, calviLioBundle);
		}
	}

	@Override
	public void onDataReceived(int nSrcUserID, byte[] data) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onDataReceived(nSrcUserID, data);
		}

	}

	@Override
	public void onEnterLobbyRsp(CalviLioLoginRsp rsp) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onEnterLobbyRsp(rsp);
		}

	}

	@Override
	public void onEnterRoom(int roomId) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onEnterRoom(roomId);
		}

	}

	@Override
	public void onError(int errorCode) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onError(errorCode);
		}

	}

	@Override
	public void onExitLobby() {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onExitLobby();
		}

	}

	@Override
	public void onGameOver(CalviLioScore score) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onGameOver(score);
		}

	}

	@Override
	public void onGameStart(long roundId) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onGameStart(roundId);
		}

	}

	@Override
	public void onRoomDelay(CalviLioRoomDelay[] delays) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomDelay(delays);
		}


	}

	@Override
	public void onRoomDetailChanged(CalviLioRoom room) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomDetailChanged(room);
		}

	}

	@Override
	public void onRoomListChanged(int roomNum, int totalPlayerNum, CalviLioRoom room) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomListChanged(roomNum,totalPlayerNum,room);
		}


	}

	@Override
	public void onRoomMasterChanged(int userId) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomMasterChanged(userId);
		}


	}

	@Override
	public void onRoomUsersChanged(CalviLioRoomUserState[] states) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomUsersChanged(states);
		}

	}
}
