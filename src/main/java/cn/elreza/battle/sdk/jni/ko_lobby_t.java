/*
 * Holds a native lobby record made of eleven callback pointer fields, each with a getter and a
 * setter that pass nativePtr to ko_battle_jniJNI. Getters return opaque SWIGTYPE wrappers over the
 * stored function address, and setters store the address carried by such a wrapper. Java code here
 * never calls these functions; it only moves addresses in and out. The public constructor
 * allocates and owns the record, and delete releases it once.
 */
package cn.elreza.battle.sdk.jni;

public class ko_lobby_t {
	/**
	 * Native address of the record. It is 0 after delete, and every accessor passes it on
	 * unchecked.
	 */
	private long nativePtr;
	/**
	 * True only while this object must free the native record; delete sets it false before
	 * freeing.
	 */
	protected boolean swigCMemOwn;

	protected ko_lobby_t(long cPtr, boolean owner) {
		this.swigCMemOwn = owner;
		this.nativePtr = cPtr;
	}

	protected static long getCPtr(ko_lobby_t obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	/**
	 * Synchronized so that two threads, or a thread and the finalizer, cannot both see the flag
	 * set and free the record twice.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ko_battle_jniJNI.delete_ko_lobby_t(nativePtr);
			}
			nativePtr = 0;
		}
	}

	/**
	 * Finalization calls delete as a fallback. Native memory is held until the collector runs
	 * unless delete is called earlier.
	 */
	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Allocates the record natively and takes ownership, so delete or finalize will free it.
	 */
	public ko_lobby_t() {
		this(ko_battle_jniJNI.new_ko_lobby_t(), true);
	}

	public SWIGTYPE_p_f_int_p_struct_ko_buf_s__void getKo_lobby_err() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_err_get(nativePtr);
		// Each getter wraps the stored address with owner false, so the returned object never
		// frees the callback. A field holding 0 yields null.
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_int_p_struct_ko_buf_s__void(cPtr, false);
	}

	public SWIGTYPE_p_f_p_struct_ko_lobby_score_s__void getKo_lobby_game_over() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_game_over_get(nativePtr);
		return (cPtr == 0) ? null	: new SWIGTYPE_p_f_p_struct_ko_lobby_score_s__void(cPtr, false);
	}

	public SWIGTYPE_p_f_long_long__void getKo_lobby_game_start() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_game_start_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_long_long__void(cPtr, false);
	}

	public SWIGTYPE_p_f_p_struct_ko_lobby_login_rsp_s__void getKo_lobby_login() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_login_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_struct_ko_lobby_login_rsp_s__void(cPtr, false);
	}

	public SWIGTYPE_p_f_p_struct_ko_lobby_room_s__void getKo_lobby_news_room() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_news_room_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_struct_ko_lobby_room_s__void(cPtr, false);
	}

	public SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void getKo_lobby_news_user() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_news_user_get(nativePtr);
		return (cPtr == 0) ? null :  new SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void(cPtr, false);
	}

	public SWIGTYPE_p_f_int_p_struct_ko_buf_s__void getKo_lobby_recv() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_recv_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_int_p_struct_ko_buf_s__void(cPtr, false);
	}

	public SWIGTYPE_p_f_p_struct_ko_lobby_user_state_s_int__void getKo_lobby_room_change() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_change_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_struct_ko_lobby_user_state_s_int__void(cPtr, false);
	}

	public SWIGTYPE_p_f_int_p_struct_ko_lobby_itf_delay_item_s_int__void getKo_lobby_room_delay() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_delay_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_int_p_struct_ko_lobby_itf_delay_item_s_int__void(cPtr, false);
	}

	/**
	 * getKo_lobby_room_in and getKo_lobby_room_owner share the SWIGTYPE_p_f_int__void type, and
	 * the err and recv getters share theirs. A wrapper read from one field can therefore be stored
	 * into its pair.
	 */
	public SWIGTYPE_p_f_int__void getKo_lobby_room_in() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_in_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_int__void(cPtr, false);
	}

	public SWIGTYPE_p_f_int__void getKo_lobby_room_owner() {
		long cPtr = ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_owner_get(nativePtr);
		return (cPtr == 0) ? null : new SWIGTYPE_p_f_int__void(cPtr, false);
	}

	/**
	 * Passing null stores address 0 in the field, since getCPtr maps null to 0.
	 */
	public void setKo_lobby_err(SWIGTYPE_p_f_int_p_struct_ko_buf_s__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_err_set(nativePtr, SWIGTYPE_p_f_int_p_struct_ko_buf_s__void.getCPtr(value));
	}

	public void setKo_lobby_game_over(SWIGTYPE_p_f_p_struct_ko_lobby_score_s__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_game_over_set(nativePtr, SWIGTYPE_p_f_p_struct_ko_lobby_score_s__void.getCPtr(value));
	}

	public void setKo_lobby_game_start(SWIGTYPE_p_f_long_long__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_game_start_set(nativePtr, SWIGTYPE_p_f_long_long__void.getCPtr(value));
	}

	public void setKo_lobby_login(SWIGTYPE_p_f_p_struct_ko_lobby_login_rsp_s__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_login_set(nativePtr, SWIGTYPE_p_f_p_struct_ko_lobby_login_rsp_s__void.getCPtr(value));
	}

	public void setKo_lobby_news_room(SWIGTYPE_p_f_p_struct_ko_lobby_room_s__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_news_room_set(nativePtr, SWIGTYPE_p_f_p_struct_ko_lobby_room_s__void.getCPtr(value));
	}

	public void setKo_lobby_news_user(SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_news_user_set(nativePtr, SWIGTYPE_p_f_p_struct_ko_lobby_user_s__void.getCPtr(value));
	}

	public void setKo_lobby_recv(SWIGTYPE_p_f_int_p_struct_ko_buf_s__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_recv_set(nativePtr, SWIGTYPE_p_f_int_p_struct_ko_buf_s__void.getCPtr(value));
	}

	public void setKo_lobby_room_change(SWIGTYPE_p_f_p_struct_ko_lobby_user_state_s_int__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_change_set(nativePtr, SWIGTYPE_p_f_p_struct_ko_lobby_user_state_s_int__void.getCPtr(value));
	}

	/**
	 * The wrapper argument stays a separate Java object; storing its address here does not change
	 * its ownership flag.
	 */
	public void setKo_lobby_room_delay(SWIGTYPE_p_f_int_p_struct_ko_lobby_itf_delay_item_s_int__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_delay_set(nativePtr, SWIGTYPE_p_f_int_p_struct_ko_lobby_itf_delay_item_s_int__void.getCPtr(value));
	}

	public void setKo_lobby_room_in(SWIGTYPE_p_f_int__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_in_set(nativePtr, SWIGTYPE_p_f_int__void.getCPtr(value));
	}

	public void setKo_lobby_room_owner(SWIGTYPE_p_f_int__void value) {
		ko_battle_jniJNI.ko_lobby_t_ko_lobby_room_owner_set(nativePtr, SWIGTYPE_p_f_int__void.getCPtr(value));
	}

}
