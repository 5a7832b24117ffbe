/*
 * Runs one tick of the back-button countdown: decrements the activity's countdownSeconds, shows it
 * after the title, so Back with 5 seconds left reads Back(4), then calls startCountdown with the
 * same title.
 */
package cn.elreza.tv.gamebox;

final class WeiXinCountdownRunnable implements Runnable {
    final WeiXinOperateResultActivity activity;
    private final String title;

    WeiXinCountdownRunnable(WeiXinOperateResultActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void run() {
        // 倒计时减一
        activity.countdownSeconds = activity.countdownSeconds - 1;
        // 设置倒计时
        String btTitle = this.title + "(" + activity.countdownSeconds + ")";
        activity.backButton.setText(btTitle);
        activity.startCountdown(title);
    }
}
