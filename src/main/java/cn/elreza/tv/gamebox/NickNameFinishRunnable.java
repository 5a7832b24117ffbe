/*
 * When run, calls finish on the ModifyNickNameActivity passed to its constructor.
 */
package cn.elreza.tv.gamebox;

/**
 * nickname finish
 */
final class NickNameFinishRunnable implements Runnable {

    NickNameFinishRunnable(ModifyNickNameActivity activity) {
        this.activity = activity;
    }

    final ModifyNickNameActivity activity;

    @Override
    public final void run() {
        activity.finish();
    }
}
