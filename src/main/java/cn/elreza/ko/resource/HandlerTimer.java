/*
 * Runs an optional task repeatedly on the Looper of the thread that built it. start posts message
 * 0x1001, and each time that message is handled the task runs and the message is reposted after
 * intervalMs. stop removes every pending message, which ends the loop. The running flag stops
 * start from creating a second loop and makes handleMessage ignore a message that arrives after
 * stop.
 */
package cn.elreza.ko.resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.elreza.ko.log.Logger;

public class HandlerTimer implements Handler.Callback {
	private final static Logger logger = Logger.getLogger(HandlerTimer.class);
	private boolean running = false;
	protected Handler handler = null;
	private Runnable task = null;
	private int intervalMs = 1000;

	/**
	 * 
	 * @param intervalMs
	 *            定时器心跳间隔，单位：毫秒
	 * @param task
	 *            任务，允许为null
	 */
	public HandlerTimer(int intervalMs, Runnable task) {
		this.intervalMs = intervalMs;
		this.task = task;

		// Handler(this) binds to the current thread's Looper, so without one the timer could never
		// tick.
		if (Looper.myLooper() == null) {
			throw new RuntimeException(
					"Can not create HandlerTimer instance inside thread that has not Looper instance.");
		}

		handler = new Handler(this);
	}

	private int tickCount = 0;

	public final void start() {
		if (!running) {
			running = true;
			handler.sendEmptyMessage(0x1001);
		}
	}

	public final void restart() {
		stop();
		start();
	}

	public final void stop() {
		if (running) {
			// A null token removes every pending message and callback on this handler, including
			// the queued tick.
			handler.removeCallbacksAndMessages(null);
			running = false;
		}
	}

	public final void clearTask() {
		task = null;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (running) {
			switch (msg.what) {
			case 0x1001:
				// The task may be null or cleared by clearTask; the timer keeps rescheduling
				// either way.
				Runnable r = task;
				if (r != null) {
					r.run();
				}
				int delayMs = intervalMs;
				handler.sendEmptyMessageDelayed(0x1001, delayMs);
				break;

			default:
				break;
			}
		}
		return true;
	}

	public final boolean isRunning() {
		return running;
	}
}
