package com.calvilio.engine.sdk.listener;

import com.calvilio.engine.sdk.ICalviLioEngineListener;
import com.calvilio.engine.sdk.bean.CalviLioLoginRsp;
import com.calvilio.engine.sdk.bean.CalviLioRoom;
import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.engine.sdk.protocol.CalviLioBundle;

import java.util.Vector;

/**
 * Passes each engine callback to every listener in the shared Vector, in index order, on the
 * calling thread. The Vector is held by reference, so listeners its owner adds or removes take
 * effect on the next event.
 */
public class ListenerBroadcaster implements ICalviLioEngineListener {

	private  Vector<ICalviLioEngineListener>  listeners;

	/**
	 * Null is rejected here so the dispatch loops never need to check for it.
	 */
	public ListenerBroadcaster(Vector<ICalviLioEngineListener> pOnLobbyListenerList) {
		if (pOnLobbyListenerList == null) {
			throw new NullPointerException("pOnLobbyListenerList can not be null");
		}
		listeners = pOnLobbyListenerList;
	}

	@Override
	public void onDataReceived(int nSrcUserID, CalviLioBundle calviLioBundle) {
		// The size is read again on each pass, so a listener appended during dispatch is called in
		// the same round. An exception thrown by one listener stops delivery to the listeners
		// after it.
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onDataReceived(nSrcUserID, calviLioBundle);
		}
	}

	@Override
	public void onDataReceived(int arg0, byte[] arg1) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onDataReceived(arg0, arg1);
		}

	}

	@Override
	public void onEnterLobbyRsp(CalviLioLoginRsp arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onEnterLobbyRsp(arg0);
		}

	}

	@Override
	public void onEnterRoom(int arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onEnterRoom(arg0);
		}

	}

	@Override
	public void onError(int arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onError(arg0);
		}

	}

	@Override
	public void onExitLobby() {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onExitLobby();
		}

	}

	@Override
	public void onGameOver(CalviLioScore arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onGameOver(arg0);
		}

	}

	@Override
	public void onGameStart(long arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onGameStart(arg0);
		}

	}

	@Override
	public void onRoomDelay(CalviLioRoomDelay[] arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomDelay(arg0);
		}


	}

	@Override
	public void onRoomDetailChanged(CalviLioRoom arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomDetailChanged(arg0);
		}

	}

	@Override
	public void onRoomListChanged(int arg0, int arg1, CalviLioRoom arg2) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomListChanged(arg0,arg1,arg2);
		}


	}

	@Override
	public void onRoomMasterChanged(int arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomMasterChanged(arg0);
		}


	}

	@Override
	public void onRoomUsersChanged(CalviLioRoomUserState[] arg0) {
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRoomUsersChanged(arg0);
		}

	}
}
