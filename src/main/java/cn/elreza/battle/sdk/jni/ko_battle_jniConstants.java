/*
 * Publishes the lobby's status and flag codes. Each code is read once from native code through its
 * getter when the interface is initialized, so the native library must already be loaded or the
 * first access fails.
 */
package cn.elreza.battle.sdk.jni;

public interface ko_battle_jniConstants
{
	/**
	 * These values are not compile-time constants, so they cannot be used as switch case labels.
	 */
	public final static int KO_BOOL_TRUE = ko_battle_jniJNI.KO_BOOL_TRUE_get();
	public final static int KO_BOOL_FALSE = ko_battle_jniJNI.KO_BOOL_FALSE_get();
	public final static int KO_OK = ko_battle_jniJNI.KO_OK_get();
	public final static int KO_DONE = ko_battle_jniJNI.KO_DONE_get();
	public final static int KO_ERROR = ko_battle_jniJNI.KO_ERROR_get();
	public final static int KO_SYSTEM_ERROR = ko_battle_jniJNI.KO_SYSTEM_ERROR_get();
	public final static int KO_AGAIN = ko_battle_jniJNI.KO_AGAIN_get();
	public final static int KO_NO_CUR_USER = ko_battle_jniJNI.KO_NO_CUR_USER_get();
	public final static int KO_LOBBY_KOMSG = ko_battle_jniJNI.KO_LOBBY_KOMSG_get();
	public final static int KO_LOBBY_FRAME = ko_battle_jniJNI.KO_LOBBY_FRAME_get();
	public final static int KO_RTN_CONN_FAIL = ko_battle_jniJNI.KO_RTN_CONN_FAIL_get();
	public final static int KO_RTN_CONMSG_FAIL = ko_battle_jniJNI.KO_RTN_CONMSG_FAIL_get();
}
