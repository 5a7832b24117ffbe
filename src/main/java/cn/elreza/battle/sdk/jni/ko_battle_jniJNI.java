/*
 * Declares the native entry points that the wrapper classes in this package call. Each native
 * struct has a new_ function and a delete_ function that allocate and free it by address. Each
 * field has a _get and _set pair that takes the struct's address as the first long. Nested structs
 * and pointers cross as long addresses, strings as String and byte buffers as byte[]. The
 * remaining functions are the lobby operations and the constant getters. Every method is static
 * and is bound to its native implementation when called, so the library has to be loaded first or
 * an UnsatisfiedLinkError is thrown.
 */
package cn.elreza.battle.sdk.jni;

public class ko_battle_jniJNI
{
	/**
	 * ko_lobby_t accessors: every field is read and written as a raw address, so the long a getter
	 * returns only has meaning to native code or to a wrapper built around it.
	 */
	public final static native long ko_lobby_t_ko_lobby_login_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_login_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_news_user_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_news_user_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_news_room_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_news_room_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_room_change_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_room_change_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_room_owner_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_room_owner_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_game_start_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_game_start_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_game_over_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_game_over_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_room_in_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_room_in_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_room_delay_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_room_delay_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_recv_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_recv_set(long jarg1, long jarg2);

	public final static native long ko_lobby_t_ko_lobby_err_get(long jarg1);

	public final static native void ko_lobby_t_ko_lobby_err_set(long jarg1, long jarg2);

	/**
	 * Allocates a native ko_lobby_t and returns its address. The caller owns that memory until it
	 * passes the same address to delete_ko_lobby_t.
	 */
	public final static native long new_ko_lobby_t();

	public final static native void delete_ko_lobby_t(long jarg1);

	/**
	 * roomid crosses as a signed 16-bit Java short, while ko_lobby_room_in, ko_lobby_room_out and
	 * the ko_lobby_room_users_t roomid use int. For example, an int of 40000 cast to short becomes
	 * -25536.
	 */
	public final static native short ko_lobby_room_t_roomid_get(long jarg1);

	public final static native void ko_lobby_room_t_roomid_set(long jarg1, short jarg2);

	public final static native int ko_lobby_room_t_ownerid_get(long jarg1);

	public final static native void ko_lobby_room_t_ownerid_set(long jarg1, int jarg2);

	/**
	 * users is exchanged as an address, so the Java side receives a long, not the data it points
	 * to.
	 */
	public final static native long ko_lobby_room_t_users_get(long jarg1);

	public final static native void ko_lobby_room_t_users_set(long jarg1, long jarg2);

	public final static native short ko_lobby_room_t_usernum_get(long jarg1);

	public final static native void ko_lobby_room_t_usernum_set(long jarg1, short jarg2);

	public final static native short ko_lobby_room_t_status_get(long jarg1);

	public final static native void ko_lobby_room_t_status_set(long jarg1, short jarg2);

	public final static native long new_ko_lobby_room_t();

	public final static native void delete_ko_lobby_room_t(long jarg1);

	public final static native int ko_lobby_user_t_userid_get(long jarg1);

	public final static native void ko_lobby_user_t_userid_set(long jarg1, int jarg2);

	/**
	 * username crosses as an address, unlike ko_str_t_data_get, which returns a Java String.
	 */
	public final static native long ko_lobby_user_t_username_get(long jarg1);

	public final static native void ko_lobby_user_t_username_set(long jarg1, long jarg2);

	public final static native short ko_lobby_user_t_status_get(long jarg1);

	public final static native void ko_lobby_user_t_status_set(long jarg1, short jarg2);

	public final static native long new_ko_lobby_user_t();

	public final static native void delete_ko_lobby_user_t(long jarg1);

	public final static native int ko_lobby_score_t_a_get(long jarg1);

	public final static native void ko_lobby_score_t_a_set(long jarg1, int jarg2);

	public final static native int ko_lobby_score_t_b_get(long jarg1);

	public final static native void ko_lobby_score_t_b_set(long jarg1, int jarg2);

	public final static native int ko_lobby_score_t_c_get(long jarg1);

	public final static native void ko_lobby_score_t_c_set(long jarg1, int jarg2);

	public final static native long new_ko_lobby_score_t();

	public final static native void delete_ko_lobby_score_t(long jarg1);

	/**
	 * ko_lobby_room_users_t keeps num, cmd and roomid as int fields, but userid crosses as an
	 * address.
	 */
	public final static native int ko_lobby_room_users_t_num_get(long jarg1);

	public final static native void ko_lobby_room_users_t_num_set(long jarg1, int jarg2);

	public final static native int ko_lobby_room_users_t_cmd_get(long jarg1);

	public final static native void ko_lobby_room_users_t_cmd_set(long jarg1, int jarg2);

	public final static native long ko_lobby_room_users_t_userid_get(long jarg1);

	public final static native void ko_lobby_room_users_t_userid_set(long jarg1, long jarg2);

	public final static native int ko_lobby_room_users_t_roomid_get(long jarg1);

	public final static native void ko_lobby_room_users_t_roomid_set(long jarg1, int jarg2);

	public final static native long new_ko_lobby_room_users_t();

	public final static native void delete_ko_lobby_room_users_t(long jarg1);

	public final static native int ko_lobby_login_rsp_t_rtn_get(long jarg1);

	public final static native void ko_lobby_login_rsp_t_rtn_set(long jarg1, int jarg2);

	/**
	 * The score in a login response crosses as an address; ko_lobby_login_rsp_t wraps it in a
	 * ko_lobby_score_t that does not own it.
	 */
	public final static native long ko_lobby_login_rsp_t_score_get(long jarg1);

	public final static native void ko_lobby_login_rsp_t_score_set(long jarg1, long jarg2);

	public final static native long new_ko_lobby_login_rsp_t();

	public final static native void delete_ko_lobby_login_rsp_t(long jarg1);

	/**
	 * ko_str_t keeps its size as a separate long; the data accessors convert to and from a Java
	 * String.
	 */
	public final static native long ko_str_t_size_get(long jarg1);

	public final static native void ko_str_t_size_set(long jarg1, long jarg2);

	public final static native String ko_str_t_data_get(long jarg1);

	public final static native void ko_str_t_data_set(long jarg1, String jarg2);

	public final static native long new_ko_str_t();

	public final static native void delete_ko_str_t(long jarg1);

	public final static native long ko_buf_t_size_get(long jarg1);

	public final static native void ko_buf_t_size_set(long jarg1, long jarg2);

	/**
	 * ko_buf_t content crosses as a byte[], and its length is held separately in the size field.
	 */
	public final static native byte[] ko_buf_t_BYTE_get(long jarg1);

	public final static native void ko_buf_t_BYTE_set(long jarg1, byte[] jarg2);

	public final static native long new_ko_buf_t();

	public final static native void delete_ko_buf_t(long jarg1);

	/**
	 * ko_lobby_user_state_s and ko_lobby_itf_delay_item_s hold only int fields, which are passed
	 * by value.
	 */
	public final static native int ko_lobby_user_state_s_role_id_get(long jarg1);

	public final static native void ko_lobby_user_state_s_role_id_set(long jarg1, int jarg2);

	public final static native int ko_lobby_user_state_s_user_id_get(long jarg1);

	public final static native void ko_lobby_user_state_s_user_id_set(long jarg1, int jarg2);

	public final static native int ko_lobby_user_state_s_state_get(long jarg1);

	public final static native void ko_lobby_user_state_s_state_set(long jarg1, int jarg2);

	public final static native long new_ko_lobby_user_state_s();

	public final static native void delete_ko_lobby_user_state_s(long jarg1);

	public final static native int ko_lobby_itf_delay_item_s_user_id_get(long jarg1);

	public final static native void ko_lobby_itf_delay_item_s_user_id_set(long jarg1, int jarg2);

	public final static native int ko_lobby_itf_delay_item_s_msec_get(long jarg1);

	public final static native void ko_lobby_itf_delay_item_s_msec_set(long jarg1, int jarg2);

	public final static native long new_ko_lobby_itf_delay_item_s();

	public final static native void delete_ko_lobby_itf_delay_item_s(long jarg1);

	/**
	 * In ko_lobby_auth_t, deviceid, packagename and signature cross as ko_str_t addresses, the two
	 * version fields as short, and the two ids as int.
	 */
	public final static native long ko_lobby_auth_t_deviceid_get(long jarg1);

	public final static native void ko_lobby_auth_t_deviceid_set(long jarg1, long jarg2);

	public final static native long ko_lobby_auth_t_packagename_get(long jarg1);

	public final static native void ko_lobby_auth_t_packagename_set(long jarg1, long jarg2);

	public final static native long ko_lobby_auth_t_signature_get(long jarg1);

	public final static native void ko_lobby_auth_t_signature_set(long jarg1, long jarg2);

	public final static native short ko_lobby_auth_t_version_sdk_get(long jarg1);

	public final static native void ko_lobby_auth_t_version_sdk_set(long jarg1, short jarg2);

	public final static native short ko_lobby_auth_t_version_game_get(long jarg1);

	public final static native void ko_lobby_auth_t_version_game_set(long jarg1, short jarg2);

	public final static native int ko_lobby_auth_t_game_id_get(long jarg1);

	public final static native void ko_lobby_auth_t_game_id_set(long jarg1, int jarg2);

	public final static native int ko_lobby_auth_t_develop_id_get(long jarg1);

	public final static native void ko_lobby_auth_t_develop_id_set(long jarg1, int jarg2);

	public final static native long new_ko_lobby_auth_t();

	public final static native void delete_ko_lobby_auth_t(long jarg1);

	/**
	 * These are the lobby operations; each returns an int status. Struct arguments arrive as
	 * addresses, and a wrapper that was passed as null arrives as 0.
	 */
	public final static native int ko_lobby_auth_set(long jarg1, int jarg2);

	public final static native int ko_lobby_entry();

	public final static native int ko_lobby_game_login(long jarg1);

	public final static native int ko_lobby_game_logout();

	public final static native int ko_lobby_init(long jarg1);

	public final static native int ko_lobby_leave();

	/**
	 * A Java char is an unsigned 16-bit value and is passed here unchanged.
	 */
	public final static native int ko_lobby_news_onoff_room(char jarg1);

	public final static native int ko_lobby_news_onoff_userlist(char jarg1);

	/**
	 * score is a short here; the second argument is the address of a ko_lobby_score_t.
	 */
	public final static native int ko_lobby_over(short jarg1, long jarg2);

	public final static native int ko_lobby_ready();

	public final static native int ko_lobby_room_in(int jarg1);

	public final static native int ko_lobby_room_out(int jarg1);

	/**
	 * Both arguments are struct addresses: the first is a ko_lobby_room_users_t and the second a
	 * ko_buf_t.
	 */
	public final static native int ko_lobby_send(long jarg1, long jarg2);

	public final static native int ko_lobby_uninit();

	/**
	 * Each getter returns one code, which ko_battle_jniConstants stores when it is initialized.
	 */
	public final static native int KO_BOOL_TRUE_get();

	public final static native int KO_BOOL_FALSE_get();

	public final static native int KO_OK_get();

	public final static native int KO_DONE_get();

	public final static native int KO_ERROR_get();

	public final static native int KO_SYSTEM_ERROR_get();

	public final static native int KO_AGAIN_get();

	public final static native int KO_NO_CUR_USER_get();

	public final static native int KO_LOBBY_KOMSG_get();

	public final static native int KO_LOBBY_FRAME_get();

	public final static native int KO_RTN_CONN_FAIL_get();

	public final static native int KO_RTN_CONMSG_FAIL_get();
}
