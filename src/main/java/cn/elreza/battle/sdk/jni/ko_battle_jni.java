/*
 * Exposes the lobby's native operations as static methods. Each one turns any struct argument into
 * its native address with getCPtr, passes it along with the primitive arguments to
 * ko_battle_jniJNI, and returns the native int status unchanged. The codes in
 * ko_battle_jniConstants are inherited through the implemented interface.
 */
package cn.elreza.battle.sdk.jni;

public class ko_battle_jni implements ko_battle_jniConstants
{
	/**
	 * A null auth reaches native code as address 0. The wrapper must not be deleted before the
	 * call returns, because only its raw address is passed.
	 */
	public static int ko_lobby_auth_set(ko_lobby_auth_t auth, int arg1)
	{
		return ko_battle_jniJNI.ko_lobby_auth_set(ko_lobby_auth_t.
				getCPtr(auth), arg1);
	}

	public static int ko_lobby_entry()
	{
		return ko_battle_jniJNI.ko_lobby_entry();
	}

	public static int ko_lobby_game_login(ko_str_t userid)
	{
		return ko_battle_jniJNI.ko_lobby_game_login(ko_str_t.getCPtr(userid));
	}

	public static int ko_lobby_game_logout()
	{
		return ko_battle_jniJNI.ko_lobby_game_logout();
	}

	public static int ko_lobby_init(ko_lobby_t lobby)
	{
		return ko_battle_jniJNI.ko_lobby_init(ko_lobby_t.getCPtr(lobby));
	}

	public static int ko_lobby_leave()
	{
		return ko_battle_jniJNI.ko_lobby_leave();
	}

	/**
	 * onoff is a 16-bit Java char, passed through unchanged.
	 */
	public static int ko_lobby_news_onoff_room(char onoff)
	{
		return ko_battle_jniJNI.ko_lobby_news_onoff_room(onoff);
	}

	public static int ko_lobby_news_onoff_userlist(char onoff)
	{
		return ko_battle_jniJNI.ko_lobby_news_onoff_userlist(onoff);
	}

	public static int ko_lobby_over(short score, ko_lobby_score_t result)
	{
		return ko_battle_jniJNI.ko_lobby_over(score, ko_lobby_score_t.
				getCPtr(result));
	}

	public static int ko_lobby_ready()
	{
		return ko_battle_jniJNI.ko_lobby_ready();
	}

	/**
	 * roomid is an int here, while ko_lobby_room_t stores it as a short.
	 */
	public static int ko_lobby_room_in(int roomid)
	{
		return ko_battle_jniJNI.ko_lobby_room_in(roomid);
	}

	public static int ko_lobby_room_out(int roomid)
	{
		return ko_battle_jniJNI.ko_lobby_room_out(roomid);
	}

	public static int ko_lobby_send(ko_lobby_room_users_t headandhead, ko_buf_t body)
	{
		return ko_battle_jniJNI.ko_lobby_send(ko_lobby_room_users_t.getCPtr(
				headandhead), ko_buf_t.getCPtr(body));
	}

	public static int ko_lobby_uninit()
	{
		return ko_battle_jniJNI.ko_lobby_uninit();
	}
}
