/*
 * Routes input from Android gamepads, keyboards and virtual pads to registered player listeners,
 * and translates raw key codes through a key mapping for each device. getInstance(Context) builds
 * the single instance. It sets the crypto key, loads the encrypted bundled mapping table, starts
 * statistics and starts watching input devices. A device that arrives is stored as a GamePad under
 * its device id, and the first event from a usable device turns it into a Player. The dispatch
 * methods then act on the current mode: game mode hands events to listeners and consumes them,
 * system mode converts them to navigation keys, and mapping mode passes them through raw.
 */
package cn.elreza.gamepad;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.input.InputManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import cn.elreza.gamepad.bean.Mapping;
import cn.elreza.gamepad.bean.MappingBean;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.mapping.DeviceMappingLoader;
import cn.elreza.gamepad.device.InputDeviceRegistry;
import cn.elreza.gamepad.device.LowJellyBeanInputHolder;
import cn.elreza.gamepad.filter.IKeyEventFilter;
import cn.elreza.gamepad.filter.DoubleKeyInputFilter;
import cn.elreza.gamepad.filter.EnterBackKeyInputFilter;
import cn.elreza.gamepad.filter.StartKeyFilter;
import cn.elreza.gamepad.listener.BaseGamePadDeviceListener;
import cn.elreza.gamepad.listener.InputMangerListener;
import cn.elreza.gamepad.mapping.MappingCallback;
import cn.elreza.gamepad.mapping.MappingHttpClient;
import cn.elreza.gamepad.stats.GamePadStatistics;
import cn.elreza.gamepad.stats.GamepadStatistics;
import cn.elreza.gamepad.utils.AssetFileUtils;
import cn.elreza.gamepad.utils.CryptoUtils;
import cn.elreza.gamepad.utils.DebugLog;
import cn.elreza.gamepad.utils.EnvironmentUtils;
import cn.elreza.gamepad.utils.GamePadPrefs;
import cn.elreza.gamepad.utils.InputDeviceUtils;
import cn.elreza.gamepad.utils.PlayerIdUtil;
import cn.elreza.gamepad.utils.VersionUtils2;
import cn.elreza.gamepad.virtual.IOnVGPRequestDataListenerAidl;
import cn.elreza.gamepad.virtual.VirtualGamePadManger;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public class GamePadManager {
    private static final String TAG = "GamePadManager";
    public final static int PROVIDER_ANDROID = 0;
    public final static int PROVIDER_ALIBABA = 1;
    public final static int SYSTEM_ANDROID = 1;
    public final static int SYSTEM_ALIBABA = 2;
    /**
     * Event modes set through setMode and read by both dispatch paths; the default is
     * EVENT_MODE_GAME.
     */
    public final static int EVENT_MODE_GAME = 0;
    public final static int EVENT_MODE_SYSTEM = 1;
    public final static int EVENT_MODE_MAPPING = 2;

    /**
     * Scan code that dispatchKeyEvent rejects outright, returning the invalid sentinel.
     */
    public static final int SCANCODE_FAKE = 9527;
    /**
     * Source value for events from virtual pads; setInputDeviceAlive accepts these without looking
     * up a device, and dispatchKeyEvent sends them through their own branch.
     */
    public static final int SOURCE_VIRTUAL = 9528;
    public static final int SCANCODE_MONTION2KEYEVENT = 9529;

    /**
     * Starts from the builder's static flag; config() reads it again when a builder is supplied.
     */
    static boolean DEBUG = ConfigBuilder.debug;
    /**
     * Set only by getInstance(Context); getInstance() throws until then.
     */
    private static GamePadManager mInstance = null;
    Context context;
    private InputDeviceUtils mInputDeviceUtils;
    InputMangerListener inputManger;
    /**
     * Non-null only below Jelly Bean, where each generic motion event also triggers a scan of this
     * registry.
     */
    private InputDeviceRegistry mLowJellyBeanInputManager;
    BaseGamePadDeviceListener baseGamePadDeviceListener;
    GamePadStatistics mStatisticsGamePad;

    /**
     * Keyed by device id and holding only devices that have become players, whereas GamePads holds
     * every accepted device, active or not.
     */
    private SparseArray<Player> playerDeviceIdMap = new SparseArray<Player>();
    private SparseArray<GamePad> GamePads = new SparseArray<GamePad>();
    /**
     * Every listener receives each event in insertion order; both lists allow duplicates.
     */
    private Stack<OnPlayerListener> mOnPlayerListenerList = new Stack<OnPlayerListener>();
    private Stack<OnGamePadListener> mOnGamePadListenerList = new Stack<OnGamePadListener>();

    private int mode = EVENT_MODE_GAME;

    /**
     * Sentinels returned in place of an event when the manager has consumed or rejected it, so the
     * caller can tell it apart from an event handed back for normal handling.
     */
    public static final KeyEvent UNVAILE_KEYEVENT = new KeyEvent(-1, 0);
    @SuppressLint("Recycle")
    public static final MotionEvent UNVAILE_MOTIONEVENT = MotionEvent.obtain(0L, 0L, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);

    /**
     * Static filters, shared by every instance and every event.
     */
    private static final DoubleKeyInputFilter mDoubleKeyInputFilter = new DoubleKeyInputFilter();
    private static final EnterBackKeyInputFilter mEnterBackKeyInputFilter = new EnterBackKeyInputFilter();
    private static final StartKeyFilter mStartKeyFilter = new StartKeyFilter();
    /**
     * Chosen in getInstance(Context) before construction and later compared against each bundled
     * table row's os field.
     */
    private static int system = SYSTEM_ANDROID;

    /**
     * Bundled table of mapping rows; it stays empty if initKeyMappingTables fails to read or parse
     * the asset.
     */
    private ArrayList<MappingBean> mTVHandKeyValueList = new ArrayList<MappingBean>();

    /**
     * Both flags are set only by config(), so config() must run before the first getInstance for
     * the constructor to start the virtual gamepad manager.
     */
    private static boolean isSurptVGP = false;
    private static boolean hasConfig = false;
    private static ConfigBuilder mConfigBuilder = new ConfigBuilder();

    /**
     * Only the reportInit call uses the system argument; mapping lookups read the static field of
     * the same name.
     */
    public GamePadManager(Context c, int system) {
        this.context = c;
        try {
            // The configured key is tried first; the manifest meta-data is used only when the
            // native helper returns an empty result or the literal "UNVAILEKEY".
            String akey = mConfigBuilder.getKeyKOAppKey();
            try {
                boolean hasKey = false;
                if (!TextUtils.isEmpty(akey)) {
                    String key = JNIGameHelper.key(c, akey);
                    if (!"UNVAILEKEY".equals(key) && !TextUtils.isEmpty(key)) {
                        CryptoUtils.setKey(key);
                        hasKey = true;
                    }
                }
                // Fall back to the app key declared in the manifest meta-data
                if (!hasKey) {
                    ApplicationInfo appInfo = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        throw new NullPointerException(c.getPackageName() + "is not exist");
                    } else if (appInfo.metaData == null) {
                        // The outer catch prints this IllegalAccessException and construction goes
                        // on, leaving no crypto key set from the manifest.
                        throw new IllegalAccessException(
                                " <meta-data> not exist in 'AndroidManifest.xml'. <meta-data android:name=\"KO_APP_KEY\" android:value=\"%s\"/>");
                    }
                    akey = appInfo.metaData.getString("KO_APP_KEY");
                    if (TextUtils.isEmpty(akey)) {
                        throw new IllegalAccessException(
                                "KO_APP_KEYis not exist in <meta-data> not exist in 'AndroidManifest.xml'. <meta-data android:name=\"KO_APP_KEY\" android:value=\"%s\"/>");
                    }

                    String key = JNIGameHelper.key(c, akey);
                    JNIGameHelper.key(c, akey);
                    if (!"UNVAILEKEY".equals(key) && !TextUtils.isEmpty(key)) {
                        CryptoUtils.setKey(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Must run after the key is set, because the asset is decrypted with CryptoUtils.
        initKeyMappingTables(c);

        // The virtual pad manager starts here only when config() enabled it earlier.
        if (isSurptVGP) {
            VirtualGamePadManger.getInstacnce(c.getApplicationContext());
        }

        // Statistics start before the input manager, so that reports of the devices replayed at
        // startup have a sink.
        mStatisticsGamePad = new GamepadStatistics(context);
        mStatisticsGamePad.start();

        if (mStatisticsGamePad != null) {
            mStatisticsGamePad.reportInit("", "", String.valueOf(system), String.valueOf(PROVIDER_ANDROID));
        }
        mInputDeviceUtils = new InputDeviceUtils();
        inputManger = new InputMangerListenerImpl(this);
        // Runs last, so that the mapping table, statistics and event helpers exist before the
        // devices already connected are fed through onDeviceAdded.
        initInputManager(c);
    }

    /**
     * Promotes a stored GamePad to a Player with a fresh id and marks the pad active. If no pad is
     * stored under the id, nothing is recorded, so setInputDeviceAlive tries again on the device's
     * next event.
     */
    private void addPlayer(int deviceId) {
        Player player = new Player();
        GamePad gamePad = GamePads.get(deviceId);
        if (gamePad == null) {
            DebugLog.logInfo("gamePad is null");
        } else {
            player.setGamePad(gamePad);
            player.setId(genPlayerId());
            gamePad.playerId = player.getId();
            gamePad.isActive = true;
            playerDeviceIdMap.put(deviceId, player);
            notifiPlayerAdd(player);
            if (DEBUG) DebugLog.logWarn("addPlayer,deviceID:" + deviceId);
        }

    }

    /**
     * Replaces the static builder and the flags derived from it. A null builder is ignored, and a
     * repeat call is refused only when debug is on; destory clears hasConfig so a later call is
     * accepted again.
     */
    public static void config(ConfigBuilder bulder) {
        if (hasConfig && DEBUG) {
            DebugLog.logWtf("one conifg only before desotry");
            return;
        }
        if (bulder == null) {
            if (DEBUG) DebugLog.logWtf("configBuilder is null");
            return;
        }
        mConfigBuilder = bulder;
        DEBUG = ConfigBuilder.debug;
        isSurptVGP = mConfigBuilder.isSurroptVGP();
        hasConfig = true;
    }

    /**
     * The id depends on the players currently in the map, so ids freed by removed players may be
     * handed out again depending on PlayerIdUtil.
     */
    private int genPlayerId() {
        return PlayerIdUtil.genPlayerId(playerDeviceIdMap);
    }

    public static GamePadManager getInstance() {
        if (mInstance == null) {
            throw new NullPointerException("mInstance is null,must getInstance(Context context) at first");
        }
        return mInstance;
    }

    /**
     * Picks SYSTEM_ANDROID when the environment reports no alternate system info and the other
     * system value otherwise, then builds the instance; later calls ignore the context.
     */
    public static GamePadManager getInstance(Context c) {

        if (mInstance == null) {
            system = TextUtils.isEmpty(EnvironmentUtils.getAlibabaSystemInfo()) ? SYSTEM_ANDROID : SYSTEM_ALIBABA;
            mInstance = new GamePadManager(c, system);
        }
        return mInstance;
    }

    /**
     * Reads and decrypts the asset, then parses it with Gson as a list of MappingBean. Any
     * exception, or a null parse result, is logged or printed and leaves the current table in
     * place.
     */
    private void initKeyMappingTables(Context context) {
        try {
            String json = AssetFileUtils.readString("/config.dat");
            json = CryptoUtils.decrypt(json);
            Gson gson = new Gson();
            ArrayList<MappingBean> mappings = gson.fromJson(json,
                    new MappingListToken(this).getType());
            if (mappings != null) {
                mTVHandKeyValueList = mappings;
            } else {
                if (DEBUG) DebugLog.logWtf("initKeyMappingTables fail");
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    /**
     * Statistics are reported before any listener runs; each listener gets OnPlayerEnter in list
     * order.
     */
    private void notifiPlayerAdd(Player player) {
        if (mStatisticsGamePad != null) {
            GamePad gamePad = player.getGamePad();
            mStatisticsGamePad.reportPlayerAdded(gamePad.name, gamePad.descriptor, String.valueOf(gamePad.productId), String.valueOf(gamePad.vendorId));
        }
        for (int i = 0; i < mOnPlayerListenerList.size(); i++) {
            OnPlayerListener pPlayerListener = mOnPlayerListenerList.get(i);
            pPlayerListener.OnPlayerEnter(player);
        }
    }

    /**
     * Unlike the add path, removal sends no statistics report.
     */
    private void notifiPlayerRemove(Player player) {
        for (int i = 0; i < mOnPlayerListenerList.size(); i++) {
            OnPlayerListener pPlayerListener = mOnPlayerListenerList.get(i);
            pPlayerListener.OnPlayerExit(player);
        }
    }

    /**
     * Null devices and devices that are neither gamepads nor keyboards are ignored. The mapping is
     * resolved at once and may be null while a network fetch is pending; a pad already stored
     * under the same id is replaced, and no Player is created here.
     */
    final void onInputDeviceAdded(InputDevice device) {
        if (device == null || !isUtilizableGamepad(device)) {
            return;
        }
        GamePad mGamePad = new GamePad(device);
        mGamePad.keyMapInfo = getKeyEventValueConverter(mGamePad, device);

        int deviceId = device.getId();
        GamePads.put(deviceId, mGamePad);

        // Gamepad listeners get no arguments, so they must query the manager for the new state.
        for (OnGamePadListener i : mOnGamePadListenerList) {
            i.execute();

        }

        if (DEBUG) DebugLog.logWarn("onInputDeviceAdded:" + device);

        if (mStatisticsGamePad != null) {
            mStatisticsGamePad.reportDeviceAdded(mGamePad.name, mGamePad.descriptor, String.valueOf(mGamePad.productId), String.valueOf(mGamePad.vendorId));
        }

    }

    final void removeGamePad(int deviceId) {
        GamePads.remove(deviceId);
    }

    /**
     * The Player is removed and listeners are told before the GamePad entry is dropped, so exit
     * handlers can still find the pad under its id.
     */
    final void removePlayer(int deviceId) {
        setInputDeviceDead(deviceId);
        removeGamePad(deviceId);
        if (DEBUG) DebugLog.logWarn("onInputDeviceRemoved,id:" + deviceId);
    }

    /**
     * Returns true only for virtual-source events or when this call just created a player. A
     * device that is already a player yields false, and dispatchKeyEvent relies on this together
     * with its device null check.
     */
    private boolean setInputDeviceAlive(InputEvent ev) {
        if (ev.getSource() == SOURCE_VIRTUAL) {
            return true;
        }
        InputDevice device = ev.getDevice();
        if (device == null) {
            if (DEBUG)
                DebugLog.logWtf("device is null");
            return false;
        }
        int deviceId = device.getId();

        // Example: the first event from a new gamepad with id 5 adds player 5 and returns true; a
        // second event from it finds the key and returns false.
        if (playerDeviceIdMap.indexOfKey(deviceId) < 0
                && isUtilizableGamepad(device)) {
            addPlayer(deviceId);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Does nothing when no player exists for the id; the GamePad entry is left for the caller to
     * remove.
     */
    private void setInputDeviceDead(int devicedID) {
        if (playerDeviceIdMap.get(devicedID) != null) {
            Player player = playerDeviceIdMap.get(devicedID);
            playerDeviceIdMap.remove(devicedID);
            notifiPlayerRemove(player);
            if (DEBUG) DebugLog.logWarn("setInputDeviceDead" + devicedID);
        }

    }

    /**
     * Stores the pad and registers the passed player under the pad's device id with a new id. If a
     * player already exists for that device, the existing one is kept and the passed object is not
     * stored.
     */
    public void addVirtualPlayer(Player player) {
        if (player == null) {
            if (DEBUG) DebugLog.logWarn("addVirtualPlayer,player is null");
            return;
        }

        if (player.getGamePad() != null) {
            GamePads.put(player.getGamePad().deviceId, player.getGamePad());
        }

        if (playerDeviceIdMap.get(player.getGamePad().deviceId) == null) {
            player.id = genPlayerId();
            playerDeviceIdMap.put(player.getGamePad().deviceId, player);
            notifiPlayerAdd(player);
        }
        if (DEBUG) DebugLog.logWarn("addVirtualPlayer,player:" + player.id);
    }

    /**
     * Unlike the Player overload, this builds a new Player through addPlayer, which also marks the
     * pad active.
     */
    public void addVirtualPlayer(GamePad gamePad) {
        GamePads.put(gamePad.deviceId, gamePad);
        addPlayer(gamePad.deviceId);
    }

    /**
     * Stops the virtual manager if it is enabled, allows config() again and drops the player
     * listeners. Gamepad listeners, stored pads, players and the singleton all remain.
     */
    public void destory() {
        if (mConfigBuilder != null)
            if (mConfigBuilder.isSurroptVGP()) {
                VirtualGamePadManger.getInstacnce(context).stop();
            }
        hasConfig = false;
        mOnPlayerListenerList.clear();
    }


    /**
     * Returns the invalid sentinel when it consumes the event and the original event when the
     * system should handle it.
     */
    public final MotionEvent dispatchGenericMotionEvent(MotionEvent ev) {

        if (DEBUG) DebugLog.logWarn("dispatchGenericMotionEvent start");
        InputDevice device = ev.getDevice();
        if (device == null) {
            DebugLog.logWtf("ev.getDevice() is null");
            return UNVAILE_MOTIONEVENT;
        }
        // Called for its side effect of registering the device as a player; the result is not
        // needed here.
        setInputDeviceAlive(ev);

        if (mLowJellyBeanInputManager != null) {
            // Below Jelly Bean there is no device callback, so device changes are detected by
            // scanning on input.
            mLowJellyBeanInputManager.scanner.scan();
        }

        // Motion that the helper turns into key events goes through this manager's key path
        // instead, and the motion itself is consumed.
        ArrayList<KeyEvent> listKE = mInputDeviceUtils.motionToKeyEvents(ev);
        if (listKE.size() > 0) {
            for (KeyEvent k : listKE) {
                dispatchKeyEvent(k);
            }
            return UNVAILE_MOTIONEVENT;
        }

        // In game mode motion is always consumed; only a known player with at least one listener
        // gets its events delivered.
        if (mode == EVENT_MODE_GAME) {

            if (playerDeviceIdMap.get(device.getId()) != null) {
                if (mode == EVENT_MODE_GAME && !mOnPlayerListenerList.isEmpty()) {
                    for (OnPlayerListener listener : mOnPlayerListenerList) {
                        listener.onPlayerMotionEvent(playerDeviceIdMap.get(device.getId()), ev);
                    }
                    return UNVAILE_MOTIONEVENT;
                }

            }
            return UNVAILE_MOTIONEVENT;
        } else {
            if (DEBUG) DebugLog.logError("dispatchGenericMotionEvent,re delivery to system");
        }

        // In system and mapping modes the motion is returned to the caller for normal handling.
        return ev;

    }

    /**
     * Same flow as the single-argument version, except converted key events are sent to the given
     * window callback rather than to dispatchKeyEvent directly.
     */
    public final MotionEvent dispatchGenericMotionEvent(MotionEvent ev,
                                                        Window.Callback prev) {

        InputDevice device = ev.getDevice();
        if (device == null) {
            DebugLog.logWtf("ev.getDevice() is null");
            return UNVAILE_MOTIONEVENT;
        }
        setInputDeviceAlive(ev);

        if (mLowJellyBeanInputManager != null) {
            mLowJellyBeanInputManager.scanner.scan();
        }

        ArrayList<KeyEvent> listKE = mInputDeviceUtils
                .motionToKeyEvents(ev);
        if (listKE.size() > 0) {
            for (KeyEvent k : listKE) {
                prev.dispatchKeyEvent(k);
            }
            return UNVAILE_MOTIONEVENT;
        }

        if (mode == EVENT_MODE_GAME) {

            if (playerDeviceIdMap.get(device.getId()) != null) {
                if (mode == EVENT_MODE_GAME && !mOnPlayerListenerList.isEmpty()) {
                    for (OnPlayerListener listener : mOnPlayerListenerList) {
                        listener.onPlayerMotionEvent(playerDeviceIdMap.get(device.getId()), ev);
                    }
                    return UNVAILE_MOTIONEVENT;
                }

            }
            return UNVAILE_MOTIONEVENT;
        }
        return ev;

    }

    /**
     * Checks run in order: the fake scan code, the double-key filter, unknown codes, device
     * registration, then virtual or player handling by mode. The invalid sentinel means consumed,
     * and any other return is for the system.
     */
    public final KeyEvent dispatchKeyEvent(KeyEvent event) {
        if (DEBUG) DebugLog.logWarn("dispatchKeyEvent start");
        if (event.getScanCode() == SCANCODE_FAKE) {
            if (DEBUG) DebugLog.logWtf("dispatchKeyEvent event SCanCode_FAKE");
            return UNVAILE_KEYEVENT;
        }
        if (mDoubleKeyInputFilter.filter(event) == null) {
            return UNVAILE_KEYEVENT;
        }

        // An event with a zero key code or zero scan code goes back to the system before any
        // player is registered for it.
        if (event.getKeyCode() == 0 || event.getScanCode() == 0) {
            if (DEBUG) DebugLog.logWtf("dispatchKeyEvent event keycode||ScanCode is unknow");
            return event;
        }
        // Only an event whose device is unknown and that created no new player is dropped; events
        // from existing players continue.
        if (!setInputDeviceAlive(event) && event.getDevice() == null) {
            return UNVAILE_KEYEVENT;
        }
        // May be null for virtual events whose device id has no player.
        Player player = playerDeviceIdMap.get(event.getDeviceId());

        // Virtual events in game mode with no listeners fall through to the player branch below.
        if (event.getSource() == SOURCE_VIRTUAL) {
            if (DEBUG) DebugLog.logError("dispatchVirtualKeyEvent :" + event);
            if (mode == EVENT_MODE_MAPPING) {
                if (DEBUG) DebugLog.logError("dispatchVirtualKeyEvent KeyEvent mapping<<<<");
                return event;
            } else if (mode == EVENT_MODE_SYSTEM) {
                if (DEBUG) DebugLog.logError("dispatchVirtualKeyEvent EVENT_MODE_SYSTEM");
                KeyEvent temp = (KeyEvent) mEnterBackKeyInputFilter.filter(event);
                if (temp == null) {
                    return UNVAILE_KEYEVENT;
                } else {
                    if (DEBUG) {
                        DebugLog.logError("dispatchVirtualKeyEvent KeyEvent has be Converter to an DpadCenter/Back");
                    }
                    return temp;
                }
            } else if (mode == EVENT_MODE_GAME) {
                if (!mOnPlayerListenerList.isEmpty()) {
                    for (OnPlayerListener listener : mOnPlayerListenerList) {
                        listener.onPlayerKeyEvent(player, event);
                    }
                    if (DEBUG) {
                        DebugLog.logWtf("dispatchVirtualKeyEvent KeyEvent has terminate ,beacause be Converter to an onKeyEvent");
                    }
                    return UNVAILE_KEYEVENT;
                }
            }

        }

        if (player != null) {
            if (DEBUG) DebugLog.logError("dispatchKeyEvent KeyEvent:" + event);
            if (mode == EVENT_MODE_MAPPING) {

                if (DEBUG) DebugLog.logError("dispatchKeyEvent KeyEvent mapping<<<<");
                return event;
            }

            // Game and mapping modes always convert; system mode skips conversion for keyboard
            // pads, so keyboards keep their own keys for navigation.
            KeyMapping keyMapInfo = player.getGamePad().keyMapInfo;
            if (keyMapInfo != null) {
                if (mode != EVENT_MODE_SYSTEM || player.gamePad == null || !player.gamePad.isKeyBoard) {
                    event = (KeyEvent) keyMapInfo.convertEvent(event);
                }
                // A null result from conversion means the key has no mapping, so the event is
                // consumed.
                if (event == null) {
                    return UNVAILE_KEYEVENT;
                }

            }

            if (mode == EVENT_MODE_SYSTEM) {
                if (DEBUG) {
                    DebugLog.logError("dispatchKeyEvent EVENT_MODE_SYSTEM");
                }
                // Both filters run in sequence, and a null from the filter chain consumes the
                // event; otherwise the converted navigation key goes back to the system.
                event = (KeyEvent) mEnterBackKeyInputFilter.filter(event);
                event = (KeyEvent) mStartKeyFilter.filter(event);
                if (event == null) {
                    return UNVAILE_KEYEVENT;
                } else {
                    if (DEBUG) {
                        DebugLog.logError("dispatchKeyEvent KeyEvent has be Converter to an DpadCenter/Back");
                    }
                    return event;
                }
            }

            if (mode == EVENT_MODE_GAME) {
                if (!mOnPlayerListenerList.isEmpty()) {

                    for (OnPlayerListener listener : mOnPlayerListenerList) {
                        listener.onPlayerKeyEvent(player, event);
                    }
                    if (DEBUG) {
                        DebugLog.logError("dispatchKeyEvent KeyEvent has terminate ,beacause be Converter to an onKeyEvent");
                    }
                }
            }
            // Player events in game mode, or any mode other than system or mapping, are consumed
            // even when no listener is registered.
            return UNVAILE_KEYEVENT;

        } else {
            if (DEBUG) {
                DebugLog.logWarn("dispatchKeyEvent event is not gamepad,re delivery to system");
            }
        }
        // Events from devices that are not players are returned unchanged.
        return event;
    }


    public final KeyEvent dispatchKeyEventPreIme(KeyEvent event) {
        return event;
    }

    public Player[] getCurrentPlayerList() {
        // Fills a snapshot in map key order, so it is ordered by device id.
        Player[] mPlayers = new Player[playerDeviceIdMap.size()];
        synchronized (playerDeviceIdMap) {
            for (int i = 0; i < playerDeviceIdMap.size(); i++) {
                mPlayers[i] = (playerDeviceIdMap.valueAt(i));
            }
        }
        return mPlayers;
    }

    /**
     * Lists stored pads never promoted to a player, such as a connected gamepad that has not sent
     * an event yet.
     */
    public ArrayList<GamePad> getCurrentUnaliveGamepadList() {
        ArrayList<GamePad> mGamePads = new ArrayList<GamePad>();
        synchronized (GamePads) {
            for (int i = 0; i < GamePads.size(); i++) {
                GamePad gamePad = GamePads.get(GamePads.keyAt(i));
                if (!gamePad.isActive) {
                    mGamePads.add(gamePad);
                }

            }
        }
        return mGamePads;
    }

    public String getDevice(int deviceId) {
        return InputDeviceUtils.getDescriptor(InputDevice.getDevice(deviceId));
    }

    /**
     * Lookup order: saved preferences by descriptor, then the bundled table, then the keyboard
     * loader, then a network request. Only the network path returns null; an empty descriptor also
     * yields null.
     */
    public KeyMapping getKeyEventValueConverter(GamePad gamePad,
                                                InputDevice device) {
        String descriptor = gamePad.descriptor;
        String name = gamePad.name;

        String mapInfo = "";
        if (DEBUG) {
            DebugLog.logWarn("getKeyEventValueConverter descriptor :" + descriptor);
            DebugLog.logWarn("getKeyEventValueConverter name :" + name);
        }
        if (TextUtils.isEmpty(descriptor)) {
            return null;
        }
        SharedPreferences sp = GamePadPrefs.getPrefs(context);
        if (sp != null) mapInfo = sp.getString(descriptor, "");
        KeyMapping mGVK = null;
        if (TextUtils.isEmpty(mapInfo)) {
            for (MappingBean m : mTVHandKeyValueList) {
                if (descriptor.equals(m.getDescriptor())) {
                    // When system is the non-Android value 2, a row is used only if its os string
                    // is "2"; on SYSTEM_ANDROID a row matches whatever its os field holds.
                    if (system == SYSTEM_ALIBABA && !(String.valueOf(system).equals(m.getOs()))) {
                        continue;
                    }
                    // A table match also replaces the pad's label, name and brand name with the
                    // row's values.
                    gamePad.label = m.getNickName();
                    gamePad.name = m.getName();
                    gamePad.brandName = m.getNickName();
                    ArrayList<Mapping> list = m.getMapping();

                    ArrayList<Mapping> mappingtemp = new ArrayList<Mapping>();
                    // New Mapping objects are built from each row entry, so the KeyMapping does
                    // not hold the table's own Mapping instances.
                    for (int i = 0; i < list.size(); i++) {
                        mappingtemp.add(new Mapping(list.get(i).getRawCode(), list.get(i).getKoCode()));
                    }
                    mGVK = new KeyMapping(mappingtemp);

                    if (DEBUG) {
                        DebugLog.logWarn("getKeyEventValueConverter from Table :" + mapInfo);
                    }
                    if (mStatisticsGamePad != null) {
                        mStatisticsGamePad.reportMappingFromTable(gamePad.name, gamePad.descriptor, String.valueOf(gamePad.productId), String.valueOf(gamePad.vendorId));
                    }
                    return mGVK;
                }
            }
            if (device != null && InputDeviceUtils.isKeyboard(device)) {
                mGVK = new DeviceMappingLoader().loadMapping(device);
                if (DEBUG)
                    DebugLog.logError("getKeyEventValueConverter from GeneralKeyBoradKeyValueConverter :"
                            + mGVK.toString());

                mapInfo = mGVK.toString();
                if (!TextUtils.isEmpty(mapInfo)) {
                    // The serialized mapping is saved under the descriptor the loaded mapping
                    // reports, so a later lookup by that descriptor takes the preferences branch.
                    GamePadPrefs.saveString(context, mGVK.getDescriptor(), mapInfo);
                }
                return mGVK;

            } else {
                if (DEBUG) {
                    DebugLog.logWarn("getKeyEventValueConverter from Net :" + mapInfo);
                }
                MappingCallback fetchMappingCallback = new FetchMappingCallback(this, gamePad);
                MappingBean mapping = new MappingBean();
                mapping.setDescriptor(descriptor);
                mapping.setName(name);
                mapping.setNickName(name);
                mapping.setOs(TextUtils.isEmpty(EnvironmentUtils.getAlibabaSystemInfo()) ? SYSTEM_ANDROID : SYSTEM_ALIBABA);
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(mapping);

                    // The body carries opt=get and the Gson JSON of the bean, encrypted and
                    // URL-encoded; errors before sending are passed to the callback's onFail.
                    String data = "opt=get&data=" + URLEncoder.encode(CryptoUtils.encrypt(json), "UTF-8");
                    MappingHttpClient.request(fetchMappingCallback, "http://collector.example/gpMappingCollector", data);
                } catch (Exception e) {
                    e.printStackTrace();
                    fetchMappingCallback.onFail(e.getMessage());
                }

                // The pad has no mapping until FetchMappingCallback, which holds this pad, is
                // called.
                return null;
            }

        } else {
            // Parses the string format that KeyMapping.toString produced when it was saved here or
            // in saveMapping.
            mGVK = new KeyMapping(mapInfo);
            if (DEBUG) {
                DebugLog.logWarn("getKeyEventValueConverter from SP :" + mapInfo);
            }
            if (mStatisticsGamePad != null) {
                mStatisticsGamePad.reportMappingFromPrefs(gamePad.name, gamePad.descriptor, String.valueOf(gamePad.productId), String.valueOf(gamePad.vendorId));
            }

        }

        return mGVK;
    }

    public int getMode() {
        return mode;
    }

    public Player getPlayer(int deviceId) {
        return playerDeviceIdMap.get(deviceId);
    }

    public int getPlayerId(int deviceId) {
        Player player = playerDeviceIdMap.get(deviceId);
        // Returns -1 when the device has no player.
        return player != null ? player.getId() : -1;
    }

    public VirtualGamePadManger getVirTualGameManger() {
        // Returns null unless config() enabled virtual pad support.
        return (!isSurptVGP) ? null : VirtualGamePadManger
                .getInstacnce(context);
    }

    /**
     * Scans linearly and compares the text of each virtual pad's address with the argument.
     */
    public GamePad getVirtualGamePad(String addressIP) {
        if (DEBUG) {
            DebugLog.logWtf("getVirtualGamePad:addressIP:" + addressIP);
        }
        for (int i = 0; i < GamePads.size(); i++) {
            GamePad gamePad = GamePads.valueAt(i);
            if ((gamePad.isVirtual) && gamePad.sAddress.toString().equals(addressIP)) {
                return gamePad;
            }
        }
        return null;
    }

    /**
     * Keyed by getIdentifier; pads that share an identifier leave only the last one found.
     */
    public HashMap<String, GamePad> getVirtualGamePads() {
        HashMap<String, GamePad> gamePads = new HashMap<String, GamePad>();
        for (int i = 0; i < GamePads.size(); i++) {
            GamePad gamePad = GamePads.valueAt(i);
            if (gamePad.isVirtual) {
                gamePads.put(gamePad.getIdentifier(), GamePads.valueAt(i));
            }
        }
        return gamePads;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initInputManager(Context c) {
        if (VersionUtils2.isJellyBeanOrHigher()) {
            InputManager m = (InputManager) c.getSystemService(Context.INPUT_SERVICE);
            baseGamePadDeviceListener = new InputDeviceMonitor(this, c);
            // Devices already connected are fed through the listener before it is registered, so
            // startup devices are not missed.
            for (int i = 0; i < m.getInputDeviceIds().length; i++) {
                InputDevice device = m.getInputDevice(m.getInputDeviceIds()[i]);
                baseGamePadDeviceListener.onDeviceAdded(device);
            }

            // With a null handler, Android delivers the callbacks on the calling thread's looper.
            m.registerInputDeviceListener((InputDeviceMonitor) baseGamePadDeviceListener, null);
            return;
        }
        // Below Jelly Bean the callback is added under the shared registry's lock, and it is
        // driven by the scans in the motion dispatch methods.
        baseGamePadDeviceListener = new InputDeviceCallback(this, c);
        mLowJellyBeanInputManager = LowJellyBeanInputHolder.INSTANCE;
        InputDeviceRegistry registry = mLowJellyBeanInputManager;
        BaseGamePadDeviceListener inputDevice = baseGamePadDeviceListener;
        if (inputDevice != null) {
            synchronized (registry.lock) {
                registry.listeners.add(inputDevice);
            }
        }

    }

    /**
     * Accepts a device if it is either a gamepad or a keyboard; null is rejected.
     */
    public boolean isUtilizableGamepad(InputDevice mInputDevice) {
        return mInputDevice != null && (InputDeviceUtils.isGamepad(mInputDevice) || InputDeviceUtils.isKeyboard(mInputDevice));

    }

    /**
     * Resolves every current player's mapping again with a null device, so the keyboard loader
     * branch is skipped. Pads with neither a saved nor a bundled mapping start a network fetch and
     * hold a null mapping meanwhile.
     */
    public synchronized void refreshGamePadKeyEventValueConverterofCurrentPlayer() {
        Player[] players = getCurrentPlayerList();
        for (Player p : players) {
            if (DEBUG) DebugLog.logWarn("refreshGamePadKeyEventValueConverterofCurrentPlayer:" + p.getGamePad().label);
            p.getGamePad().keyMapInfo = getKeyEventValueConverter(
                    p.getGamePad(), null);
        }
    }

    /**
     * Null is logged and ignored; adding the same listener twice makes it receive each event
     * twice.
     */
    public void registOnGamePadListener(OnGamePadListener pOnGamePadListener) {
        if (pOnGamePadListener == null) {
            DebugLog.logWtf("pOnGamePadListener is null");
        } else {
            mOnGamePadListenerList.add(pOnGamePadListener);
        }
    }

    public void registOnPlayerListener(OnPlayerListener onPlayerListenerImp) {
        if (onPlayerListenerImp == null) {
            DebugLog.logWtf("onPlayerListenerImp is null");
        } else {
            mOnPlayerListenerList.add(onPlayerListenerImp);
        }

    }

    /**
     * Uses the same removal path as a physical device, so the player is dropped before its pad.
     */
    public void removeVirtualPlayer(int deviceId) {
        removePlayer(deviceId);
    }

    /**
     * Returns true once the mapping is stored locally and the upload has been started; the upload
     * result goes only to SaveMappingCallback.
     */
    public boolean saveMapping(int playerId, String uid, final String descriptor, int[] mapping) {
        if (mStatisticsGamePad != null) {
            mStatisticsGamePad.reportSaveMappingStart("", descriptor, String.valueOf(PROVIDER_ANDROID), String.valueOf(PROVIDER_ANDROID));
        }
        boolean result = false;
        final int len = IKeyEventFilter.STAND_MAPPING_KEY_DEFINE.length;
        // The array needs at least one entry per standard mapping key, and every entry, extras
        // included, must be non-negative; for example, a -1 at index 3 fails with a report naming
        // index 3.
        if (mapping == null || mapping.length < len || TextUtils.isEmpty(descriptor)) {
            if (mStatisticsGamePad != null) {
                mStatisticsGamePad.reportSaveMappingFailed("saveMapping fail, not enough" + len, descriptor, String.valueOf(1), String.valueOf(0));
            }
            return result;
        }
        for (int i = 0; i < mapping.length; i++) {
            if (mapping[i] < 0) {
                if (mStatisticsGamePad != null) {
                    mStatisticsGamePad.reportSaveMappingFailed("saveMapping fail,not maping at " + (i) + "th", descriptor, String.valueOf(1), String.valueOf(0));
                }
                return result;
            }
        }
        KeyMapping keyMapToustTable = new KeyMapping(mapping);

        // The playerId argument is used as the device-id key of the player map; if no player is
        // found, the mapping is still saved but no live pad is updated.
        Player player = playerDeviceIdMap.get(playerId);
        String name = descriptor;
        if (player != null) {
            player.getGamePad().keyMapInfo = keyMapToustTable;
            if (!TextUtils.isEmpty(player.getGamePad().name)) {
                name = player.getGamePad().name;
            }
        }
        String mapInfo = keyMapToustTable.toString();
        if (TextUtils.isEmpty(mapInfo)) {
            return result;
        } else {
            // Saved under the given descriptor, which the preferences branch of
            // getKeyEventValueConverter reads first on the next lookup.
            GamePadPrefs.saveString(context, descriptor, mapInfo);
            if (DEBUG) {
                DebugLog.logWarn("saveMapping to sp :" + mapInfo);
            }
            MappingBean m = new MappingBean(descriptor, name, String.valueOf(system),
                    mapping);
            if (!TextUtils.isEmpty(uid)) {
                m.setUid(uid);
            }
            MappingCallback saveMappingCallback = new SaveMappingCallback(this, descriptor);
            try {
                Gson gson = new Gson();
                String json = gson.toJson(m);
                // Same encoding as the fetch path, with opt=update instead of opt=get.
                String data = "opt=update&data=" + URLEncoder.encode(CryptoUtils.encrypt(json), "UTF-8");
                MappingHttpClient.request(saveMappingCallback, "http://collector.example/gpMappingCollector", data);
            } catch (Exception e) {
                e.printStackTrace();
                saveMappingCallback.onFail(e.getMessage());
            }
            return true;
        }
    }

    /**
     * Any int is accepted; a value that matches no mode makes player key events consumed and
     * motion events returned to the system.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Ignored, apart from a debug log, unless virtual pad support was configured.
     */
    public void setVGPGameRequestDataProxy(
            IOnVGPRequestDataListenerAidl pVgpRequestDataProxy) {
        if (!isSurptVGP) {
            if (DEBUG) DebugLog.logWtf("Must congfig VGP surropt before setVGPGameRequestDataProxy ");
            return;
        }
        VirtualGamePadManger.getInstacnce(context).setVGPGameRequestDataProxy(pVgpRequestDataProxy);
    }

    /**
     * Forwards the window callback to the virtual pad manager; without virtual pad support it does
     * nothing.
     */
    public void switchContext(Window.Callback windowCallback) {
        if (DEBUG) DebugLog.logWtf("switchContext:" + windowCallback);
        if (!isSurptVGP) {
            return;
        }
        VirtualGamePadManger.getInstacnce(context).switchWindowToken(windowCallback);

    }

    /**
     * Removes one occurrence; a listener registered twice stays registered once.
     */
    public void unregistOnGamePadListener(OnGamePadListener pOnGamePadListener) {
        if (pOnGamePadListener == null) {
            DebugLog.logWtf("pOnGamePadListener is null");
        } else {
            mOnGamePadListenerList.remove(pOnGamePadListener);
        }

    }

    /**
     * Same as for gamepad listeners: removes one occurrence and logs a null argument.
     */
    public void unregistOnPlayerListener(OnPlayerListener onPlayerListenerImp) {
        if (onPlayerListenerImp == null) {
            DebugLog.logWtf("onPlayerListenerImp is null");

        } else {
            mOnPlayerListenerList.remove(onPlayerListenerImp);
        }

    }

}
