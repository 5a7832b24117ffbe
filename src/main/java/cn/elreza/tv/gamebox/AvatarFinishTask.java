/*
 * When run, calls finish on the ModifyAvatarActivity given to its constructor, from whichever
 * thread executes it.
 */
package cn.elreza.tv.gamebox;

/**
 * avatar finish
 */
final class AvatarFinishTask implements Runnable {

    final ModifyAvatarActivity activity;

    AvatarFinishTask(ModifyAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }

}
