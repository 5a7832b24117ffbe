/*
 * Abstract base for gamepad monitors. It keeps a static SparseArray of recognised pads keyed by
 * device id, a per-instance map of suspected pads (identifier to device id to pad), and a
 * per-instance listener list. Subclasses supply startMonitoring, stopMonitoring and
 * createKeyHandler. Adding a pad assigns a playerId, applies a locally stored key map, notifies
 * listeners and, for a non-virtual pad without a map, starts an asynchronous download. Removing a
 * pad renumbers playerIds by position. Listeners are called synchronously on the caller's thread.
 */
package cn.elreza.ko.gp;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.elreza.ko.gp.events.AbstractInputHandler;
import cn.elreza.ko.gp.keymap.KeyMapStore;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class GamePadManager {
    static final Logger logger = Logger.getLogger(GamePadManager.class);

    /**
     * Used only when excludedPrefixes is empty at the time isExcludedPackage runs.
     */
    private static final String[] defaultExcludedPrefixes = {"alitv", "MELE", "meleinput", "FlydigiKeyboard", "STB_Demo"}; //不使用的黑名单

    /**
     * Static, so it is not tied to any instance; SparseArray keeps keys in ascending order, which
     * fixes the order used for playerId renumbering.
     */
    private static SparseArray<GamePad> gamePads = new SparseArray<>(); //当前已识别的手柄集合，key-DeviceId， value-GamePad

    protected Context context;

    /**
     * Null until the first addListener; every notifier checks for null and empty before looping.
     */
    private List<GamePadListener> listeners;

    /**
     * Filled with the defaults on the first isExcludedPackage call if still empty, so subclasses
     * adding prefixes beforehand replace the defaults entirely.
     */
    protected List<String> excludedPrefixes = new ArrayList<>(); //不使用的黑名单前缀，为空时使用defaultExcludedPrefixes


    protected AbstractInputHandler gamePadHandler;

    /**
     * A null or empty descriptor yields an empty list. Otherwise a linear scan collects every
     * device id whose identifier equals it, since one identifier can belong to several connected
     * devices.
     */
    public static List<GamePad> getGamePadsByIdentifier(String pDescriptor) {
        List<GamePad> result = new ArrayList<>();
        int pGamePadSize = gamePads.size();
        if (TextUtils.isEmpty(pDescriptor)) {
            return result;
        }
        for (int i = 0; i < pGamePadSize; i++) {
            GamePad gamePad = gamePads.valueAt(i);
            if (pDescriptor.equals(gamePad.getIdentifier())) {
                result.add(gamePad);
            }
        }
        return result;
    }

    /**
     * Per instance, unlike the static registry; inner SparseArrays are created on demand and stay
     * in the map even after they become empty.
     */
    private HashMap<String, SparseArray<GamePad>> suspectedGamePads = new HashMap<>(); //可疑列表，表示不确定是否属于系统的无用手柄，key-Descriptor，value-，key-DeviceId， value-GamePad

    /**
     * 当前运行的手柄管理器(GamePadController启动的那个)，未启动时为null
     */
    public static GamePadManager getInstance() {
        // Returns null when the controller has not started a manager or has stopped it.
        return GamePadController.getInstance().getManager();
    }

    public GamePadManager(Context context) {
        this.context = context;
        // Called from the base constructor, so it runs before the subclass's own field
        // initialisers and constructor body.
        this.gamePadHandler = createKeyHandler();
    }

    /**
     * 手柄列表变更后，通知上层UI
     */
    private void notifyGamePadChanged() {
        if (this.listeners != null && !this.listeners.isEmpty()) {
            for (GamePadListener listener : this.listeners) {
                listener.onGamePadsRefreshed();
            }
        }
    }

    /**
     * Null is ignored; an existing entry with the same deviceId is replaced without a playerId,
     * key map lookup or notification.
     */
    public static void registerGamePad(GamePad gamePad) {
        if (gamePad != null) {
            gamePads.put(gamePad.deviceId, gamePad);
        }
    }

    /**
     * 重排序并通知手柄变更
     * @param gamePad 变更手柄
     */
    private void reindexAndNotifyRemoved(GamePad gamePad, boolean pNeedNotify) {
        if (gamePad != null) {
            int size = gamePads.size();
            for (int i = 0; i < size; i++) {
                GamePad item = gamePads.valueAt(i);
                if (item != null) {
                    item.playerId = i;
                }
            }
            if (this.listeners != null && !this.listeners.isEmpty()) {
                if (pNeedNotify) {
                    for (GamePadListener listener : this.listeners) {
                        listener.onGamePadRemoved2(gamePad);
                    }
                }
            }
        }
    }

    /**
     * 根据DeviceId获得{@link GamePad}对象
     *
     * @param deviceId 被查找的手柄的DeviceId
     * @return 手柄对象.
     */
    public static GamePad getGamePad(int deviceId) {
        return gamePads.get(deviceId);
    }

    /**
     * A null key map leaves the pad untouched. With fitGamePad present, the map's brand, label and
     * name overwrite the pad's own.
     */
    static void applyKeyMap(GamePad gamePad, KOKeyMap keyMap) {
        if (gamePad != null && keyMap != null) {
            gamePad.keyMap = keyMap;
            if (gamePad.keyMap.fitGamePad != null) {
                gamePad.brandName = keyMap.fitGamePad.brandName;
                gamePad.label = keyMap.fitGamePad.label;
                gamePad.name = keyMap.fitGamePad.name;
            }
        }
    }

    /**
     * 当发现一个新的可疑{@link cn.elreza.ko.gp.vo.GamePad}添加到列表里面，通知上层
     *
     */
    private void notifySuspectedGamePadsFound(String pDescriptor) {
        if (this.listeners != null && !this.listeners.isEmpty()) {
            List<GamePad> gamePads = new ArrayList<>();
            SparseArray<GamePad> gamePadSparseArray= suspectedGamePads.get(pDescriptor);
            if (gamePadSparseArray != null) {
                int size = gamePadSparseArray.size();

                for(int i=0; i<size; i++){
                    gamePads.add(gamePadSparseArray.valueAt(i));
                }
            }

            for (GamePadListener listener : this.listeners) {
                listener.onGamePadsLoaded(gamePads);
            }
        }
    }

    /**
     * 获得已识别的手柄列表
     *
     * @return 当前已识别的手柄列表
     */
    public static List<GamePad> getSortedGamePads() {
        List<GamePad> result = new ArrayList<>();
        int pGamePadsSize = gamePads.size();
        for (int i = 0; i < pGamePadsSize; i++) {
            result.add(gamePads.valueAt(i));
        }
        // Order comes from GamePad's own compareTo, not from device id.
        Collections.sort(result);
        return result;
    }

    /**
     * 获得手柄数量
     *
     * @return 手柄数量.
     */
    public static int getGamePadCount() {
        return gamePads.size();
    }

    /**
     * 清除已识别的手柄列表
     */
    public static void clearGamePads() {
        // No listener is notified.
        gamePads.clear();
    }


    /**
     * 从内存列表中删除一个{@link cn.elreza.ko.gp.vo.GamePad}
     *
     * @param pGamePad   需要删除的手柄
     * @param pNeedNotify 是否需要通知客户端，true:客户端有反馈、false:不需要反馈
     */
    public int removeGamePad(GamePad pGamePad, boolean pNeedNotify) {
        int pDeviceId = 0;
        if (pGamePad != null) {
            // SparseArray.indexOfValue matches by identity, so an equal but different GamePad
            // object is not found.
            int pIndex = gamePads.indexOfValue(pGamePad);
            if (pIndex >= 0) {
                pDeviceId = gamePads.keyAt(pIndex);
                gamePads.removeAt(pIndex);
            }
            reindexAndNotifyRemoved(pGamePad, pNeedNotify);
        }
        // Returns the removed device id, or 0 when the pad is null or not registered.
        return pDeviceId;
    }

    public final GamePad getSuspectedGamePad(String pDescriptor, int pDeviceId) {
        GamePad pGamePad = null;
        SparseArray<GamePad> pGamePads = suspectedGamePads.get(pDescriptor);
        if (pGamePads != null) {
            pGamePad = pGamePads.get(pDeviceId);
        }
        return pGamePad;
    }

    /**
     * 开始监控的具体实现
     */
    public abstract void startMonitoring();

    /**
     * 根据指定的deviceId，从当前已识别的列表中删掉对应的手柄
     *
     * @param pDeviceId 被删除的手柄的DeviceId
     */
    public void removeGamePadByDeviceId(int pDeviceId) {
        GamePad pGamePad = getGamePad(pDeviceId);
        if (pGamePad != null) {
            gamePads.remove(pDeviceId);
            reindexAndNotifyRemoved(pGamePad, true);
        }
    }

    public final void addListener(GamePadListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        // Duplicates are allowed, and a listener added twice is notified twice.
        this.listeners.add(listener);
    }

    /**
     * 将指定的 DeviceId 对应的手柄的映射关系更新为 pKOKeyMap
     *
     * @param gamePad   被更新的手柄
     * @param pKOKeyMap 被应用的映射关系
     */
    public final void updateKeyMap(GamePad gamePad, KOKeyMap pKOKeyMap) {
        gamePad.keyMap = pKOKeyMap;
        if (this.listeners != null && !this.listeners.isEmpty()) {
            for (GamePadListener listener : this.listeners) {
                listener.onGamePadKeyMapChanged2(gamePad);
            }
        }
    }

    /**
     * 增加一个手柄到当前列表
     *
     * @param pNewGamePad 新的手柄
     */
    public final boolean addGamePad(GamePad pNewGamePad) {
        // A device id already registered returns false and changes nothing.
        if (gamePads.indexOfKey(pNewGamePad.deviceId) >= 0) {
            return false;
        }
        //重新生成PlayerId
        pNewGamePad.playerId = getGamePadCount();

        gamePads.put(pNewGamePad.deviceId, pNewGamePad);

        // The stored map is applied before listeners hear onGamePadAdded2, so they see it already
        // set.
        KOKeyMap keyMap = KeyMapStore.findKeyMapLocal(context, pNewGamePad.getIdentifier());
        applyKeyMap(pNewGamePad, keyMap);
        if (this.listeners != null && !this.listeners.isEmpty()) {
            for (GamePadListener listener : this.listeners) {
                listener.onGamePadAdded2(pNewGamePad);
            }
        }

        // For a non-virtual pad with a map, onGamePadKeyMapChanged2 fires right after
        // onGamePadAdded2. Without a map it is marked active until the download callback clears
        // it.
        if (!pNewGamePad.virtual) {
            //虚拟手柄，不需要下载KeyMap
            if (pNewGamePad.keyMap == null) {
                pNewGamePad.active = true;
                KeyMapStore.downloadKeyMapAsync(context, pNewGamePad.getIdentifier(), pNewGamePad.name,
                        new KeyMapDownloadCallback(this, this.context, pNewGamePad));
            } else {
                updateKeyMap(pNewGamePad, pNewGamePad.keyMap);
            }
        }
        return true;
    }

    public final void removeSuspectedGamePad(int pDeviceId) {
        // Removes the id from the first descriptor that holds it and stops there; the now possibly
        // empty SparseArray stays in the map.
        for (Map.Entry<String, SparseArray<GamePad>> entry : suspectedGamePads.entrySet()) {
            SparseArray<GamePad> gamePads = entry.getValue();
            if (gamePads != null && gamePads.indexOfKey(pDeviceId) >= 0) {
                gamePads.remove(pDeviceId);
                notifyGamePadChanged();
                break;
            }
        }
    }


    public final void removeListener(GamePadListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Null or empty names count as excluded. Matching is a case-sensitive prefix test:
     * "meleinput.x" and "MELEpad" are both excluded, "mele" is not.
     */
    public final boolean isExcludedPackage(String pPackageName) {
        boolean isExcluded = true;
        if (!TextUtils.isEmpty(pPackageName)) {
            if (excludedPrefixes.size() == 0) {
                excludedPrefixes.addAll(Arrays.asList(defaultExcludedPrefixes));
            }
            for (String prefix : excludedPrefixes) {
                if (pPackageName.startsWith(prefix)) {
                    return true;
                }
            }
            isExcluded = false;
        }
        return isExcluded;
    }

    /**
     * 结束监控的具体实现
     */
    public abstract void stopMonitoring();

    /**
     * 将pSuspectedGamePad添加到真实列表
     *
     * @param pSuspectedGamePad 可疑手柄
     */
    public final void moveToSureList(GamePad pSuspectedGamePad) {
        // If the device id is already registered this add does nothing, but the pad is still taken
        // out of the suspected list below.
        addGamePad(pSuspectedGamePad);
        String pDescriptor = pSuspectedGamePad.getIdentifier();
        int pDeviceId = pSuspectedGamePad.deviceId;
        SparseArray<GamePad> gamePads = suspectedGamePads.get(pDescriptor);
        if (gamePads != null && gamePads.indexOfKey(pDeviceId) >= 0) {
            gamePads.remove(pDeviceId);
            notifyGamePadChanged();
        }
    }

    public void resumeHandler() {
        if(gamePadHandler!=null) {
            gamePadHandler.start();
        }
    }

    /**
     * 将pCommonGamePad添加到可疑列表
     *
     * @param pCommonGamePad 待加入到可疑列表中的手柄
     */
    public final void moveToSuspectedList(GamePad pCommonGamePad) {
        // A pad with a null or empty identifier is not recorded as suspected but still goes
        // through removeGamePad.
        if (pCommonGamePad != null && !TextUtils.isEmpty(pCommonGamePad.getIdentifier())) {
            SparseArray<GamePad> gamePads = suspectedGamePads.get(pCommonGamePad.getIdentifier());
            if (gamePads == null) {
                gamePads = new SparseArray<>();
                suspectedGamePads.put(pCommonGamePad.getIdentifier(), gamePads);
            }

            gamePads.put(pCommonGamePad.deviceId, pCommonGamePad);
            notifySuspectedGamePadsFound(pCommonGamePad.getIdentifier());
        }
        // Removed from the registry without the removed notification, though remaining playerIds
        // are still renumbered.
        removeGamePad(pCommonGamePad, false);
    }

    public final void setPaused(boolean paused) {
        if (paused) {
            pauseHandler();
        } else {
            resumeHandler();
        }
    }

    /**
     * 保存手柄映射表并应用到对应的手柄
     */
    public final void saveGamePadKeyMap(Context context, String descriptor, KOKeyMap keyMap) {
        // Goes through the controller singleton, which acts on its own running manager and throws
        // if the descriptor or map is invalid.
        GamePadController.getInstance().setKeyMap(context, descriptor, keyMap);
    }

    public void pauseHandler() {
        if(gamePadHandler!=null) {
            gamePadHandler.stop();
        }
    }

    /**
     * 创建一个对应当前类型的处理事件的处理类{@link AbstractInputHandler}
     *
     * @return {@link AbstractInputHandler}
     */
    public abstract AbstractInputHandler createKeyHandler();

    public final Context getContext() {
        return context;
    }

    public final List<GamePad> getAllSuspectedGamePads() {
        List<GamePad> gamePads = new ArrayList<>();
        // HashMap iteration order is unspecified, so pads from different descriptors come back in
        // no fixed order.
        Iterator<SparseArray<GamePad>> iterator = suspectedGamePads.values().iterator();
        while (iterator.hasNext()) {
            SparseArray<GamePad> pGamePads = iterator.next();
            if (pGamePads != null) {
                int size = pGamePads.size();
                for (int i = 0; i < size; i++) {
                    gamePads.add(pGamePads.valueAt(i));
                }
            }
        }
        return gamePads;
    }

    public final AbstractInputHandler getKeyHandler() {
        return gamePadHandler;
    }
}
