package cn.elreza.battle.sdk.internal;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;

/**
 * Callbacks from the native lobby. Most long arguments are native struct addresses that are read
 * through ko_battle_jniJNI accessors, not plain values.
 */
public interface KOLobbyInterface {
	
	/**
	 * 收到错误
	 */
	public void ko_lobby_err(int errno, long ud);

	/**
	 * 游戏结束
	 */
	public void ko_lobby_game_over(long score);

	/**
	 * 开始游戏
	 */
	public void ko_lobby_game_start(long udp);

	/**
	 * 登录回复
	 */
	public void ko_lobby_login(long l);

	/**
	 * 添加房间
	 */
	public void ko_lobby_news_room(long l);

	/**
	 * 添加用户
	 */
	public void ko_lobby_news_user(long roomid);

	/**
	 * 收到数据
	 */
	public void ko_lobby_recv(int pid, long data);
	
	/**
	 * 收到房间用户切换
	 */
	public void ko_lobby_room_change(CalviLioRoomUserState[] murs);
	
	/**
	 * 通知房间玩家延时
	 * @param b 玩家延时数据
	 */
	public void ko_lobby_room_delay(CalviLioRoomDelay[] b);
	
	
	/**
	 * 用户进入房间
	 * @param roomid 房间id
	 */
	public void ko_lobby_room_in(int roomid);
	
	/**
	 * 房主变更
	 * @param userid 用户id
	 */
	public void ko_lobby_room_owner(int userid);

}
