/*
 * Shows a countdown in the button's label. startCountdown resets remainingSeconds to
 * timeoutSeconds and posts a CountdownTask on a Handler one second later. That task reposts itself
 * each second and rewrites the text as the prefix plus the remaining seconds; at zero it restores
 * the prefix and calls timeoutListener. The task reads remainingSeconds, handler, countdownTask,
 * countingPrefix and timeoutListener directly. cancelCountdown removes the pending task and
 * restores the prefix.
 */
package cn.elreza.ko.widget.button;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;

/**
 * 可以显示倒计时的按钮
 * 
 * 
 */
public class CountdownButton extends Button {
	private static final Logger logger = Logger
			.getLogger(CountdownButton.class);
	/** 默认计数的初始值 */
	private int timeoutSeconds = 10;
	/** 剩余秒数 */
	int remainingSeconds = timeoutSeconds;
	/** 定时任务句柄 */
	Handler handler;
	/** 定时任务 */
	CountdownTask countdownTask;
	/** 按钮计数时，显示的文本的前缀 */
	String countingPrefix;
	/** 是否启动倒计时 */
	private boolean countdownEnabled = true;

	/** 倒计时结束的监听器 */
	OnButtonClickListener timeoutListener;

	public CountdownButton(Context context) {
		super(context);

	}

	/**
	 * The label set in layout XML becomes the counting prefix, so the countdown text keeps that
	 * label in front of the number.
	 */
	public CountdownButton(Context context, AttributeSet attr) {
		super(context, attr);
		if (getText() != null) {
			setCountingTextPrefix(getText().toString());
		}
	}

	public CountdownButton(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		if (getText() != null) {
			setCountingTextPrefix(getText().toString());
		}
		setBackgroundResource(R.drawable.ko_focus_down);
	}

	/** 启动定时任务 */
	public final void startCountdown() {
		// When disabled, startCountdown does nothing. The flag is checked only here, so disabling
		// it does not stop a countdown that is already running.
		if (countdownEnabled) {
			if (countdownTask == null) {
				countdownTask = new CountdownTask(this);
			}
			if (handler == null) {
				handler = new Handler();
			}
			// 初始化剩余秒数为超时时间
			remainingSeconds = timeoutSeconds;
			// 1秒后启动定时任务
			handler.removeCallbacks(countdownTask);
			// Because pending callbacks are removed first, calling startCountdown again restarts
			// the count instead of queuing a second tick per second.
			handler.postDelayed(countdownTask, 1000L);
		}
	}

	/** 取消计时 */
	public final void cancelCountdown() {
		// If startCountdown never created a handler, there is nothing to remove and the label is
		// left unchanged.
		if (handler != null) {
			// 从消息队列中移除计时任务
			handler.removeCallbacks(countdownTask);
			// 计时结束后，恢复默认文本
			setText(countingPrefix);
		}
	}

	/** 获取计数时的前缀内容 */
	public String getCountingTextPrefix() {
		return countingPrefix;
	}

	/** 获取超时时间 */
	public int getTimeoutInSeconds() {
		return timeoutSeconds;
	}

	public void setCountdownEnable(boolean enable) {
		this.countdownEnabled = enable;
	}

	/** 设置计数时的前缀文本 */
	public void setCountingTextPrefix(int strId) {
		if (getResources().getText(strId) != null) {
			this.countingPrefix = getResources().getText(strId).toString();
		}
	}

	/** 设置计数时的前缀文本 */
	public void setCountingTextPrefix(String text) {
		this.countingPrefix = text;
	}

	/** 设置超时时间 */
	public void setTimeoutInSeconds(int seconds) {
		this.timeoutSeconds = seconds;
	}

	/** 设置超时的监听器 */
	public void setTimeoutListener(OnButtonClickListener listener) {
		timeoutListener = listener;
	}

}
