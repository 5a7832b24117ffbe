/*
 * Singleton facade over the native battle lobby library ko_battle_jni. init loads the library and
 * registers an Impko_lobby_t that forwards lobby callbacks to a ListenerBroadcaster over the
 * shared listener Vector. Calls must follow the order init, enterLobby, then room and game calls,
 * with exitLobby and uninit to tear down. Two flags, isInit and isEnterLobby, guard that order:
 * checkInit and checkLobby throw when a step is skipped. Results of room and game calls arrive
 * asynchronously through ICalviLioEngineListener rather than as return values.
 */
package com.calvilio.engine.sdk;

import android.app.Application;
import android.provider.Settings;

import cn.elreza.battle.sdk.internal.Impko_lobby_t;
import cn.elreza.battle.sdk.jni.ko_battle_jni;
import cn.elreza.battle.sdk.jni.ko_lobby_auth_t;
import cn.elreza.battle.sdk.jni.ko_lobby_score_t;
import cn.elreza.battle.sdk.jni.ko_str_t;
import cn.elreza.ko.log.Logger;

import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.engine.sdk.error.NotEntryLobbyException;
import com.calvilio.engine.sdk.error.SdkNotInitException;
import com.calvilio.engine.sdk.listener.ListenerBroadcaster;

import java.util.Vector;

/**
 * 对战大厅引擎：封装大厅库ko_battle_jni，大厅回调经Impko_lobby_t在主线程派发给所有监听者
 */
public class CalviLioEngine {

	private static final Logger LOG = Logger.getLogger(CalviLioEngine.class);

	/**
	 * 大厅库名
	 */
	private static final String LIB_NAME = "ko_battle_jni";

	/**
	 * SDK版本号
	 */
	private static final short VERSION_SDK = 1;

	/**
	 * Created lazily by the synchronized getInstance, so concurrent first calls still share one
	 * engine.
	 */
	private static CalviLioEngine instance;

	/**
	 * The broadcaster reads this same Vector, so listeners added or removed later are seen by
	 * callbacks still to come.
	 */
	private final Vector<ICalviLioEngineListener> mListeners = new Vector<ICalviLioEngineListener>();

	private final ListenerBroadcaster mBroadcaster = new ListenerBroadcaster(mListeners);

	/**
	 * 大厅回调对象；大厅库在ko_lobby_init时从这里取得它
	 */
	private Impko_lobby_t mLobby;

	private Application mApplication;

	/**
	 * Set only when ko_lobby_init returns KO_OK. It stays false after a library load failure or a
	 * failed native init.
	 */
	private boolean isInit = false;

	/**
	 * Set only after authentication, lobby entry and game login have all returned KO_OK in
	 * enterLobby, and cleared by exitLobby.
	 */
	private boolean isEnterLobby = false;

	public static synchronized CalviLioEngine getInstance() {
		if (instance == null) {
			instance = new CalviLioEngine();
		}
		return instance;
	}

	public boolean isInit() {
		return isInit;
	}

	public boolean isEnterLobby() {
		return isEnterLobby;
	}

	/**
	 * 加载大厅库并初始化；须在有Looper的线程(主线程)调用，回调都派发到该线程
	 */
	public void init(Application application) {
		// A missing or incompatible native library is logged and init returns early. mApplication
		// and mLobby stay unset and isInit stays false.
		try {
			System.loadLibrary(LIB_NAME);
		} catch (UnsatisfiedLinkError e) {
			LOG.e("Failed to load lib" + LIB_NAME, e);
			return;
		}
		mApplication = application;
		mLobby = new Impko_lobby_t(mBroadcaster);
		// The lobby object must be built before ko_lobby_init, because the native side takes its
		// callback target from it.
		int ret = ko_battle_jni.ko_lobby_init(mLobby);
		LOG.d("ko_lobby_init: " + ret);
		isInit = ret == ko_battle_jni.KO_OK;
	}

	public void uninit() {
		// Leaving the lobby first lets listeners receive onExitLobby before the native lobby is
		// torn down.
		if (isEnterLobby) {
			exitLobby();
		}
		ko_battle_jni.ko_lobby_uninit();
		mLobby.delete();
		mLobby = null;
		isInit = false;
	}

	/**
	 * A listener that is already registered is not added a second time, so it receives each
	 * callback once.
	 */
	public void addCalviLioEngineListener(ICalviLioEngineListener listener) {
		if (!mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

	public void removeCalviLioEngineListener(ICalviLioEngineListener listener) {
		mListeners.remove(listener);
	}

	/**
	 * 登录大厅，结果由onEnterLobbyRsp通知
	 *
	 * @param developId   开发者标识
	 * @param userId      用户id
	 * @param gameId      游戏id
	 * @param gameVersion 游戏版本号
	 * @param token       用户token
	 */
	public void enterLobby(int developId, int userId, int gameId, int gameVersion, String token) {
		// Throws SdkNotInitException before any native call when init has not succeeded.
		checkInit();
		ko_lobby_auth_t auth = new ko_lobby_auth_t();
		auth.setDevelop_id(developId);
		auth.setGame_id(gameId);
		// The version is narrowed to a short, so values above 32767 wrap. For example, 40000
		// becomes -25536.
		auth.setVersion_game((short) gameVersion);
		auth.setVersion_sdk(VERSION_SDK);
		auth.setPackagename(newStr(mApplication.getPackageName()));
		auth.setDeviceid(newStr(Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID)));
		// Three native steps run in order and each later step runs only if the earlier ones
		// returned KO_OK. If game login fails after a successful entry, ko_lobby_leave undoes the
		// entry, so no half-entered lobby remains.
		int ret = ko_battle_jni.ko_lobby_auth_set(auth, userId);
		if (ret == ko_battle_jni.KO_OK) {
			ret = ko_battle_jni.ko_lobby_entry();
		}
		if (ret == ko_battle_jni.KO_OK) {
			ret = ko_battle_jni.ko_lobby_game_login(newStr(token));
			if (ret != ko_battle_jni.KO_OK) {
				ko_battle_jni.ko_lobby_leave();
			}
		}
		LOG.d("enterLobby userId:" + userId + " gameId:" + gameId + " ret:" + ret);
		// Any non-OK code from whichever step failed goes to listeners as onError. On success, the
		// login reply itself arrives later through onEnterLobbyRsp.
		if (ret == ko_battle_jni.KO_OK) {
			isEnterLobby = true;
		} else {
			mBroadcaster.onError(ret);
		}
	}

	public void exitLobby() {
		// Calling this when not in the lobby does nothing and sends no onExitLobby.
		if (!isEnterLobby) {
			return;
		}
		ko_battle_jni.ko_lobby_game_logout();
		ko_battle_jni.ko_lobby_leave();
		isEnterLobby = false;
		mBroadcaster.onExitLobby();
	}

	/**
	 * 进入房间，0为自动匹配；房间号由onEnterRoom通知
	 */
	public void enterRoom(int roomId) {
		checkLobby();
		ko_battle_jni.ko_lobby_room_in(roomId);
	}

	public void exitRoom(int roomId) {
		// Unlike enterRoom, this returns silently outside the lobby instead of throwing.
		if (!isEnterLobby) {
			return;
		}
		ko_battle_jni.ko_lobby_room_out(roomId);
	}

	/**
	 * 换房间：大厅先离开当前房间，再匹配另一个
	 */
	public void changeRoom() {
		checkLobby();
		// Room id 0 asks the lobby to auto-match, the same value enterRoom treats as automatic
		// matching.
		ko_battle_jni.ko_lobby_room_in(0);
	}

	/**
	 * 准备就绪，全员就绪后由onGameStart通知开始
	 */
	public void gameReady() {
		checkLobby();
		ko_battle_jni.ko_lobby_ready();
	}

	/**
	 * 结束本局，结果由onGameOver通知
	 */
	public void gameOver(short roomId, CalviLioScore score) {
		checkLobby();
		// The native score struct is filled from the three score fields, passed to ko_lobby_over,
		// and freed right after the call with delete.
		ko_lobby_score_t result = new ko_lobby_score_t();
		result.setA(score.a);
		result.setB(score.b);
		result.setC(score.c);
		ko_battle_jni.ko_lobby_over(roomId, result);
		result.delete();
	}

	/**
	 * Wraps a Java string for the native API, with size set to String.length(), which is the char
	 * count, or 0 for null.
	 */
	private static ko_str_t newStr(String value) {
		ko_str_t str = new ko_str_t();
		str.setData(value);
		str.setSize(value == null ? 0 : value.length());
		return str;
	}

	private void checkInit() {
		if (!isInit) {
			throw new SdkNotInitException();
		}
	}

	/**
	 * checkInit runs first, so an uninitialised engine reports SdkNotInitException rather than
	 * NotEntryLobbyException.
	 */
	private void checkLobby() {
		checkInit();
		if (!isEnterLobby) {
			throw new NotEntryLobbyException();
		}
	}
}
