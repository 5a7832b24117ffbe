/*
 * Forwards socket input events to a VirtualPadInputHandler, packing the client peer and the event
 * into a two-element array before dispatch.
 */
package cn.elreza.ko.gp.events;

import cn.elreza.gpsocket.ClientPeer;
import cn.elreza.gpsocket.InputEvent;
import cn.elreza.gpsocket.InputListener;

/**
 * 客户端输入事件的处理
 * 
 */
final class KeyEventHandler implements InputListener {
	
	final VirtualPadInputHandler manager;
	
	KeyEventHandler(VirtualPadInputHandler owner){
		manager = owner;
	}

	@Override
	public final void onInputEvent(ClientPeer clientPeer, InputEvent event) {// 按事件类型分发：按键事件或其他事件
		Object[] params = new Object[]{clientPeer, event};
		// Type 1 goes to the key path. Every other type, including unknown ones, goes to the
		// motion path.
		if(event.type == 1) // 按键事件
			manager.handleKeyEvent(params);
		else
			manager.handleMotionEvent(params);
	}
}
