/*
 * Lazily created singleton that fronts one platform GamePadManager and one VirtualGamePadManager,
 * both created in startMonitor. Most methods are no-ops or return null/0 while the matching
 * manager field is null, that is, before startMonitor or after stopMonitor. The registry of
 * recognised pads is static state in GamePadManager, so the getters here read it only when a
 * manager exists. The same InputEventListener is applied to the local key handler and to the
 * virtual manager's handler. replaceKeyEventListener saves the previous local listener and
 * restoreKeyEventListener puts it back on both. setKeyMap validates, persists and broadcasts a key
 * map for every pad that shares an identifier.
 */
package cn.elreza.ko.gp;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import cn.elreza.gpsocket.CallbackRegistry;
import cn.elreza.gpsocket.GameListProvider;
import cn.elreza.ko.gp.events.AbstractInputHandler;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.events.VirtualPadInputHandler;
import cn.elreza.ko.gp.keymap.KeyMapStore;
import cn.elreza.ko.gp.vo.DeviceInfo;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtil;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GamePadController {
	
	private static final Logger logger = Logger.getLogger(GamePadController.class);
	
	/**
	 * Created on first getInstance and never reset, so the same controller is reused across
	 * stopMonitor and startMonitor cycles.
	 */
	private static GamePadController instance;
	
	/**
	 * Set only by startMonitor for provider 0 or 1 and cleared in stopMonitor; its null check
	 * gates nearly every method below.
	 */
	private GamePadManager manager;
	
	//手柄事件处理对象
	private AbstractInputHandler keyHandler;
	//远程手柄事件
	private VirtualPadInputHandler remoteKeyHandler;

	//手柄事件回调
	private InputEventListener keyEventListener;

	/**
	 * Created for any non-null context whatever the provider value, so virtual pads are monitored
	 * even when no platform manager was chosen.
	 */
	private VirtualGamePadManager monitorService;
	
	public static GamePadController getInstance() {
		if(instance == null) {
			instance = new GamePadController();
		}
		return instance;
	}

	public static void registerCallback(GameListProvider callback) {
		CallbackRegistry.getInstance().registerCallback(callback);
	}

	/**
	 * Hands the removed device id to both handlers' setEventMode; either handler may be absent.
	 */
	public final void onDeviceRemoved(int pDeviceId) {
		if(this.keyHandler != null) {
			this.keyHandler.setEventMode(pDeviceId);
		}

		if(this.remoteKeyHandler != null) {
			this.remoteKeyHandler.setEventMode(pDeviceId);
		}
	}

	/**
	 * A null context does nothing. Provider values other than 0 and 1 leave the manager field as
	 * it was.
	 */
	public final void startMonitor(Context context, int provider){
		if (context != null) {
			//依据不同的平台，启用不同的监控模式
			switch (provider) {
				case 0://内嵌手柄，获取手柄模式
					if(DeviceUtil.isInputManagerAvailable()) {
						this.manager = new InputGamePadManager(context);
					} else {
						this.manager = new InputDeviceGamePadManager(context);
					}
					break;

				case 1://模拟器
					this.manager = new EmulatorGamePadManager(context);
					break;

				default:
					break;
			}

			if (this.manager != null) {
				// The static registry is emptied before monitoring starts, so pads from an earlier
				// session do not stay registered.
				GamePadManager.clearGamePads();
				this.manager.startMonitoring();
				this.keyHandler = this.manager.getKeyHandler();
			}
			
			this.monitorService = new VirtualGamePadManager(context);
			this.monitorService.startMonitoring();
			// The cast requires the virtual manager's handler to be a VirtualPadInputHandler; any
			// other type would throw ClassCastException here.
			this.remoteKeyHandler = (VirtualPadInputHandler) this.monitorService.getKeyHandler();
		}
	}

	public final GamePad getGamePad(int deviceId) {
		GamePad gamePad = null;
		if(this.manager != null) {
			gamePad = GamePadManager.getGamePad(deviceId);
		}

		return gamePad;
	}

	/**
	 * Preconditions: a manager is running, the descriptor matches at least one registered pad, and
	 * the key map has at least one entry. Otherwise IllegalArgumentException is thrown, and the
	 * descriptor is checked first. Example: two pads sharing the identifier get the same map, but
	 * listeners hear onGamePadKeyMapChanged2 only for the first.
	 */
	public final void setKeyMap(Context context, String descriptor, KOKeyMap keyMap) {
		List<GamePad> gamePads = null;
		if(this.manager != null) {
			gamePads = GamePadManager.getGamePadsByIdentifier(descriptor);
		}

		if (gamePads == null || gamePads.isEmpty()) {
			throw new IllegalArgumentException("GamePad is not found by pDescriptor!");
		}

		GamePad gamePad = gamePads.get(0);
		if (keyMap == null || keyMap.entries == null || keyMap.entries.size() <= 0) {
			throw new IllegalArgumentException("KOKeyMap is empty!");
		}
		// fitGamePad is filled from the first matching pad so that a later
		// GamePadManager.applyKeyMap, on reload or download, copies these names back onto pads.
		if (keyMap.fitGamePad == null) {
			keyMap.fitGamePad = new DeviceInfo();
			keyMap.fitGamePad.brandName = gamePad.brandName;
			keyMap.fitGamePad.label = gamePad.label;
			keyMap.fitGamePad.name = gamePad.name;
			keyMap.fitGamePad.descriptor = gamePad.getIdentifier();
		}

		// Persisted before listeners are notified, so a listener that reads the stored map sees
		// the new one.
		KeyMapStore.saveKeyMapLocal(context, keyMap);

		if(this.manager != null) {
			this.manager.updateKeyMap(gamePad, keyMap);
		}
		
		// Includes the first pad again, which updateKeyMap has already set.
		for (GamePad pGamePad : gamePads) {
			pGamePad.keyMap = keyMap;
		}
	}

	//设置手柄回调
	public final void setKeyEventListener(InputEventListener keyEventListener){
		AbstractInputHandler keyHandler = getKeyHandler();
		if (keyHandler != null) {
			keyHandler.setListener(keyEventListener);
		}

		// The remote handler gets the listener even when no local handler exists.
		applyKeyEventListener(keyEventListener);
		
		// The saved listener used by restoreKeyEventListener is cleared only for null; a non-null
		// argument leaves it unchanged.
		if(keyEventListener == null) {
			this.keyEventListener = null;
		}
	}

	//添加手柄服务的回调
	public final void addListener(GamePadListener listener){
		// The listener is added to both managers and so receives notifications from each of them.
		if(this.manager != null) {
			this.manager.addListener(listener);
		}
		if(this.monitorService != null) {
			this.monitorService.addListener(listener);
		}
	}

	/**
	 * 设置手柄服务是否可用
	 *
	 * @param enabled 是否可用.
	 */
	public final void setEnabled(boolean enabled) {
		// Only the platform handler is switched; the virtual manager's handler is not touched.
		if (this.manager != null) {
			AbstractInputHandler keyHandler = this.manager.getKeyHandler();
			if (keyHandler != null) {
				keyHandler.setConvertKeys(enabled);
			}
		}
	}

	/**
	 * 添加一个新的手柄到列表中
	 *
	 * @param newGamePad 手柄
	 */
	public final boolean addGamePad(GamePad newGamePad) {
		// Callers get false whatever the manager did with the pad.
		if (this.manager != null) {
			this.manager.addGamePad(newGamePad);
		}
		return false;
	}


	public final void notifyGameEntered(String descriptor, int emuType) {
		if(this.monitorService != null) {
			VirtualGamePadManager.sendToVirtualGamePad(descriptor, emuType);
		}
	}

	/**
	 * Neither the static registry nor the keyHandler and remoteKeyHandler fields are cleared here;
	 * clearAll empties the registries.
	 */
	public final void stopMonitor(){
		if(manager != null) {
			manager.stopMonitoring();
			manager = null;
		}
		if(this.monitorService != null) {
			this.monitorService.stopMonitoring();
			this.monitorService = null;
		}
	}

	public final void removeListener(GamePadListener listener){
		if(this.manager != null) {
			this.manager.removeListener(listener);
		}
		if(this.monitorService != null) {
			this.monitorService.removeListener(listener);
		}
	}

	public final void updateGamePad(GamePad pNewGamePad) {
		if (this.manager != null) {
			// Puts the pad under its deviceId, replacing any entry with that id, without notifying
			// listeners or changing playerId.
			GamePadManager.registerGamePad(pNewGamePad);
		}
	}

	/**
	 * Acts only when the argument is null, and then clears the listener on both handlers and the
	 * saved one.
	 */
	public final void clearKeyEventListener(InputEventListener pListener){
		AbstractInputHandler pKeyHandler = getKeyHandler();
		if (pKeyHandler != null) {
			pKeyHandler.getListener();
		}

		if (pListener == null) {
			setKeyEventListener((InputEventListener) null);
		}
	}

	public final void clearAll(){
		if(this.manager != null){
			GamePadManager.clearGamePads();
		}
		if(this.monitorService != null){
			VirtualGamePadManager.clearGamePads();
		}
	}

	public final void refreshGamePad(GamePad pTargetGamePad){
		if(this.manager != null){
			// The removal notifies listeners (onGamePadRemoved2) and renumbers playerIds of the
			// remaining pads.
			this.manager.removeGamePad(pTargetGamePad, true);
		}
	}


	public final void replaceKeyEventListener(InputEventListener pKeyEventListener){
		AbstractInputHandler pKeyHandler = getKeyHandler();
		if (pKeyHandler != null) {
			// Only the local handler's previous listener is saved; whatever the remote handler had
			// is lost and is replaced by this saved one on restore.
			this.keyEventListener = pKeyHandler.getListener();
			pKeyHandler.setListener(pKeyEventListener);
		}

		applyKeyEventListener(pKeyEventListener);
	}

	/**
	 * Returns null, not an empty list, when no manager is running.
	 */
	public final List<GamePad> getGamePads(){
		List<GamePad> gamePads = null;
		if(this.manager != null){
			gamePads = GamePadManager.getSortedGamePads();
		}
		return gamePads;
	}

	public final void applyKeyEventListener(InputEventListener pKeyEventListener){
		if (this.monitorService != null) {
			AbstractInputHandler pRemoteKeyHandler = this.monitorService.getKeyHandler();
			if (pRemoteKeyHandler != null) {
				pRemoteKeyHandler.setListener(pKeyEventListener);
			}
		}
	}

	public final List<GamePad> getSuspectedGamePads(){
		List<GamePad> gamePads = null;
		if(this.manager != null){
			gamePads = this.manager.getAllSuspectedGamePads();
		}
		return gamePads;
	}

	public final int getGamePadCount(){
		int pCount = 0;
		if(this.manager != null) {
			pCount = GamePadManager.getGamePadCount();
		}
		return pCount;
	}

	final GamePadManager getManager() {
		return manager;
	}

	public final AbstractInputHandler getKeyHandler(){
		AbstractInputHandler pKeyHandler = null;
		if(this.manager != null) {
			pKeyHandler = this.manager.getKeyHandler();
		}
		return pKeyHandler;
	}

	/**
	 * The saved listener is set only by replaceKeyEventListener, and setKeyEventListener(null)
	 * clears it. Calling this without a prior replace therefore sets null on both handlers.
	 */
	public final void restoreKeyEventListener() {
		AbstractInputHandler pKeyHandler = getKeyHandler();
		if (pKeyHandler != null) {
			pKeyHandler.setListener(this.keyEventListener);
		}

		applyKeyEventListener(this.keyEventListener);
	}

	/**
	 * 离开游戏，并通知监控服务
	 */
	public final void leaveGameMode() {
		if(this.monitorService != null) {
			VirtualGamePadManager.notifyGameExited();
		}
	}

	/**
	 * Game mode resumes and pauses both handlers, while the activity callbacks below touch only
	 * the virtual manager's handler.
	 */
	public final void enterGameMode(){
		if(this.manager != null) {
			this.manager.resumeHandler();
		}
		if(this.monitorService != null){
			this.monitorService.resumeHandler();
		}
	}
	
	public final void suspendGameMode(){
		if(this.manager != null) {
			this.manager.pauseHandler();
		}

		if(this.monitorService != null){
			this.monitorService.pauseHandler();
		}
	}

	public final void onActivityResumed(){
		if(this.monitorService != null){
			this.monitorService.resumeHandler();
		}
	}

	public final void onActivityPaused(){
		if(this.monitorService != null){
			this.monitorService.pauseHandler();
		}
	}

	/**
	 * A pad's active flag is true while its key map download is running (set in
	 * GamePadManager.addGamePad, cleared by KeyMapDownloadCallback). So this reports a pad still
	 * waiting for its map.
	 */
	public final boolean hasPendingGamePad() {
		List<GamePad> gamePads = getGamePads();
		if(gamePads != null && gamePads.size() > 0) {
			for(GamePad pad : gamePads) {
				if(pad != null && pad.active) {
					return true;
				}
			}
		}
		return false;
	}
}
