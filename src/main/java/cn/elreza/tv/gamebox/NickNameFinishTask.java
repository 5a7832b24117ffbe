/*
 * When run, calls finish on the ModifyNickNameActivity given to its constructor, from whichever
 * thread executes it.
 */
package cn.elreza.tv.gamebox;

/**
 * nickname finish
 */
final class NickNameFinishTask implements Runnable {

    final ModifyNickNameActivity activity;

    NickNameFinishTask(ModifyNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
