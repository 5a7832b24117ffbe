/*
 * Receives lobby callbacks whose arguments are native handles passed as long values, reads their
 * fields through the ko_battle_jniJNI accessors, and forwards the results to an
 * ICalviLioEngineListener on the handler's thread. Most callbacks wrap the listener call in a
 * posted Runnable, but ko_lobby_recv copies the payload bytes and sends a Message that
 * handleMessage dispatches instead. Each callback first calls updateUI, which only does work when
 * a TextView is set and debug logging is on. The field sb is the debug text buffer that updateUI
 * shares across callbacks.
 */
package cn.elreza.battle.sdk.internal;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.elreza.battle.sdk.jni.ko_battle_jniJNI;
import cn.elreza.battle.sdk.jni.ko_lobby_t;

import com.calvilio.engine.sdk.ICalviLioEngineListener;
import com.calvilio.engine.sdk.bean.CalviLioLoginRsp;
import com.calvilio.engine.sdk.bean.CalviLioRoom;
import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.engine.sdk.bean.CalviLioUser;

import org.android.util.log.LogUtil;
import org.android.util.jni.JNIHelper;

/**
 * 游戏监听中心，将得到各种回调，并且派发通知给不同的客户端监听者
 * 
 */
public class Impko_lobby_t extends ko_lobby_t implements KOLobbyInterface{

	/**
	 * Created with no Looper argument, so it binds to the Looper of the thread that constructs
	 * this object. Every listener call runs on that thread, which must therefore have a Looper.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Only WHAT_REVE_DATA messages are dispatched here: arg1 carries the lobby message
			// type and obj carries the copied payload bytes.
			if (msg.what == WHAT_REVE_DATA) {
				byte[] av = (byte[]) msg.obj;
				// There is no null check here, because sendMessageUI is only called from
				// ko_lobby_recv after the listener has been checked for null.
				onLobbyListener.onDataReceived(msg.arg1, av);
			}
			super.handleMessage(msg);
		}
	};
	protected static final int WHAT_REVE_DATA = 0x01;
	/**
	 * 打印
	 */
	TextView tv;
	/**
	 * 监听器
	 */
	ICalviLioEngineListener onLobbyListener;

	/**
	 * 调试输出缓冲
	 */
	StringBuffer sb = new StringBuffer();
	/**
	 * This constructor leaves onLobbyListener null, so callbacks only log and refresh the debug
	 * view.
	 */
	public Impko_lobby_t(TextView tv) {
		this.tv = tv;
	}

	/**
	 * This constructor leaves tv null, so updateUI returns at once until setMsgView supplies a
	 * view.
	 */
	public Impko_lobby_t(ICalviLioEngineListener onLobbyListener) {
		this.onLobbyListener = onLobbyListener;
	}

	private void postRunnableUI(Runnable runnable) {
		handler.post(runnable);
	}
	
	/**
	 * The caller's value goes into arg1 while message.what stays fixed. For example, a type of 7
	 * produces a message with what = 1 and arg1 = 7.
	 */
	private void sendMessageUI(int what,byte[] av) {
		// Takes a Message from the framework pool instead of allocating a new one each time.
		Message message = Message.obtain();
		message.what = WHAT_REVE_DATA;
		message.arg1 = what;
		message.obj = av;
		handler.sendMessage(message);
	}

	/**
	 * 错误
	 * 
	 * @param errcode
	 *            错误码
	 */
	public void ko_lobby_err(final int errcode, long r) {
		LogUtil.d("ko_lobby_err:" + errcode);
		updateUI();
		if (onLobbyListener != null) {
			// errcode is final so that the anonymous Runnable can capture it after this method
			// returns.
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					onLobbyListener.onError(errcode);
				}
			});
		}
	}

	/**
	 * 游戏结束
	 * 
	 * @param state
	 *            分数数据
	 */
	public void ko_lobby_game_over(final long state) {
		LogUtil.d("ko_lobby_game_over");
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					CalviLioScore rsp = new CalviLioScore();
					// The score struct is taken from the state handle through the login-response
					// accessor. All three fields are read inside the Runnable, on the handler's
					// thread.
					rsp.a = ko_battle_jniJNI.ko_lobby_score_t_a_get(ko_battle_jniJNI.ko_lobby_login_rsp_t_score_get(state));
					rsp.b = ko_battle_jniJNI.ko_lobby_score_t_b_get(ko_battle_jniJNI.ko_lobby_login_rsp_t_score_get(state));
					rsp.c = ko_battle_jniJNI.ko_lobby_score_t_c_get(ko_battle_jniJNI.ko_lobby_login_rsp_t_score_get(state));
					onLobbyListener.onGameOver(rsp);
				}
			});
		}
	}

	/**
	 * 游戏开始
	 * 
	 * @param gameid
	 *            回合id
	 */
	public void ko_lobby_game_start(final long gameid) {
		LogUtil.d("ko_lobby_game_start:" + gameid);
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					onLobbyListener.onGameStart(gameid);
				}
			});
		}
	}

	/**
	 * 登录回复
	 * 
	 * @param rsp
	 *            登录数据
	 */
	public void ko_lobby_login(final long rsp) {
		LogUtil.d("ko_lobby_login:rsp"+rsp);
		// Unlike in ko_lobby_game_over, every field is read here before posting, so the Runnable
		// only captures plain ints.
		final int rtn = ko_battle_jniJNI.ko_lobby_login_rsp_t_rtn_get(rsp);
		long score = ko_battle_jniJNI.ko_lobby_login_rsp_t_score_get(rsp);
		final int scoreb = ko_battle_jniJNI.ko_lobby_score_t_b_get(score);
		final int scorec = ko_battle_jniJNI.ko_lobby_score_t_c_get(score);
		final int scorea = ko_battle_jniJNI.ko_lobby_score_t_a_get(score);
		
		LogUtil.d("ko_lobby_login:" + rtn);
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					CalviLioLoginRsp rsp = new CalviLioLoginRsp();
					rsp.rtn = rtn;
					
					CalviLioScore score = new CalviLioScore();
					score.a = scorea;
					score.b = scoreb;
					score.c = scorec;
					
					onLobbyListener.onEnterLobbyRsp(rsp);
				}
			});
		}
	}

	/**
	 * 房间变动推送
	 * 
	 * @param room
	 *            房间数据
	 */
	public void ko_lobby_news_room(final long room) {
		LogUtil.d("ko_lobby_news_room");
		// The short user count sizes the array, and a count of zero gives an empty array.
		final short usernum = ko_battle_jniJNI.ko_lobby_room_t_usernum_get(room);
		int[] users = new int[usernum];
		JNIHelper.getIntArray(ko_battle_jniJNI.ko_lobby_room_t_users_get(room), users);
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {

				@Override
				public void run() {
					CalviLioRoom rsp = new CalviLioRoom();
					rsp.ownerid = ko_battle_jniJNI.ko_lobby_room_t_ownerid_get(room);
					rsp.roomid = ko_battle_jniJNI.ko_lobby_room_t_roomid_get(room);
					rsp.status = ko_battle_jniJNI.ko_lobby_room_t_status_get(room);
					int[] users = new int[usernum];
					JNIHelper.getIntArray(ko_battle_jniJNI.ko_lobby_room_t_users_get(room), users);
					rsp.usernum = usernum;
					rsp.users = users;
					// The first two arguments are passed as constant zeros, and the room object
					// carries all of the data.
					onLobbyListener.onRoomListChanged(0, 0, rsp);
				}

			});
		}
	}

	/**
	 * 大厅用户变动推送
	 * 
	 * @param user
	 *            传入用户对象
	 */
	public void ko_lobby_news_user(final long user) {
		LogUtil.d("ko_lobby_news_user");
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					CalviLioUser rsp = new CalviLioUser();
					rsp.status = ko_battle_jniJNI.ko_lobby_user_t_status_get(user);
					rsp.userid = ko_battle_jniJNI.ko_lobby_user_t_userid_get(user);
					rsp.username = ko_battle_jniJNI.ko_str_t_data_get(ko_battle_jniJNI.ko_lobby_user_t_username_get(user));
				}
			});
		}
	}

	/**
	 * 接受数据
	 * 
	 * @param mtype
	 *            消息类型
	 * @param ctrl
	 *            数据
	 */
	public void ko_lobby_recv(final int mtype, long ctrl) {
		// The bytes are copied now and handed to the handler as a message with mtype.
		byte[] av = ko_battle_jniJNI.ko_buf_t_BYTE_get(ctrl);
		updateUI();
		if (onLobbyListener != null) {
			sendMessageUI(mtype, av);
		}
	}
	public void ko_lobby_room_change(final CalviLioRoomUserState[] murs) {
		
		// This local buffer shadows the field sb, so the room log text never reaches the debug
		// view. An empty array logs only the prefix.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < murs.length; i++) {
			sb.append("ko_lobby_room_change->userid:").append(murs[i].user_id);
			sb.append("|");
			sb.append("role_id:").append(murs[i].role_id);
			sb.append("|");
			sb.append("status:").append(murs[i].state);
			sb.append("\n");
		}
		LogUtil.d("ko_lobby_room_change:" + sb);
		
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					onLobbyListener.onRoomUsersChanged(murs);
				}
			});
		}
	}

	public void ko_lobby_room_delay(final CalviLioRoomDelay[] mrds) {
		// This builds one log line per delay entry, with its user, room and ping values separated
		// by "|".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < mrds.length; i++) {
			sb.append("ko_lobby_room_delay->userid:").append(mrds[i].user_id);
			sb.append("|");
			sb.append("room_id:").append(mrds[i].room_id);
			sb.append("|");
			sb.append("ping:").append(mrds[i].ping);
			sb.append("\n");
		}
		LogUtil.d("ko_lobby_room_delay:" + sb);
		
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					onLobbyListener.onRoomDelay(mrds);
				}
			});
		}
	}

	/**
	 * 进入房间推送
	 * 
	 * @param room
	 *            房间uuid
	 */
	
	public void ko_lobby_room_in(final int room) {
		LogUtil.d("ko_lobby_room_in:" + room);
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					onLobbyListener.onEnterRoom(room);
				}
			});
		}
	}
	/**
	 * 房主更换
	 * 
	 * @param user
	 *            用户id
	 */
	
	public void ko_lobby_room_owner(final int user) {
		LogUtil.d("ko_lobby_room_owner:" + user);
		updateUI();
		if (onLobbyListener != null) {
			postRunnableUI(new Runnable() {
				
				@Override
				public void run() {
					onLobbyListener.onRoomMasterChanged(user);
				}
			});
		}
	}
	
	/**
	 * 更新接收到消息的view
	 * @param tv
	 */
	public void setMsgView(TextView tv) {
		this.tv = tv;
	}
	
	
	/**
	 * Returns early without a view or when debug logging is off. Otherwise it posts the refresh,
	 * so tv is only touched on the handler's thread.
	 */
	protected void updateUI() {
		if (tv == null)
			return;
		if (!LogUtil.isDebug())
			return;
		handler.post(new Runnable() {
			public void run() {
				// The buffer is discarded once it exceeds 1024 characters, which keeps the
				// displayed text bounded.
				if (sb.length() > 1024)
					sb = new StringBuffer();
				sb.append("--------------\n");
				tv.setText(sb.toString());
				String[] ss = sb.toString().split("\n");
				int line = ss.length;
				// The estimated content height is the text size times the line count, and the view
				// scrolls so the last line sits near mid-height. For example, a size of 20 px with
				// 10 lines gives an offset of 200; with a height of 300 the view scrolls to 200 -
				// 150 = 50.
				int offset = (int) (tv.getTextSize() * line);
				tv.scrollTo(0, offset - (tv.getHeight() / 2));
			}
		});
	}

}
