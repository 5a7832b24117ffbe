/*
 * Runs one tick of a CountdownButton countdown and reposts itself each second while seconds
 * remain. With a timeout of 10, the label shows (10) down to (1), then the eleventh tick restores
 * the prefix and calls the listener.
 */
package cn.elreza.ko.widget.button;

/**
 * 计时任务
 * 
 */
final class CountdownTask implements Runnable {
	final CountdownButton owner;

	CountdownTask(final CountdownButton button) {
		owner = button;
	}

	@Override
	public final void run() {
		// 判断剩余时间
		if (owner.remainingSeconds > 0) {
			// 重新放入消息队列中
			owner.handler.postDelayed(owner.countdownTask, 1000L);
			// 设置按钮上的文本
			owner.setText(String.format("%s (%s)", owner.countingPrefix,
					owner.remainingSeconds));
			owner.remainingSeconds--;
		} else {

			owner.setText(owner.countingPrefix);
			// 调用超时监听
			if (owner.timeoutListener != null) {
				owner.timeoutListener.onButtonClick();
			}
		}

	}
}
