/*
 * When run, calls finish on the ModifyAvatarActivity passed to its constructor, on whatever thread
 * or handler runs it.
 */
package cn.elreza.tv.gamebox;

/**
 * finish the avatar activity
 */
final class AvatarFinishRunnable implements Runnable {

    AvatarFinishRunnable(ModifyAvatarActivity activity) {
        this.activity = activity;
    }

    final ModifyAvatarActivity activity;

    @Override
    public final void run() {
        activity.finish();
    }

}
