/*
 * Carries a reference to an ActivityCenterActivity so that item listeners can reach that screen
 * through the adapter's callbacks field.
 */
package cn.elreza.tv.gamebox;

final class ActivityCenterHelper {
    final ActivityCenterActivity activity;

    private ActivityCenterHelper(ActivityCenterActivity activity) {
        this.activity = activity;
    }

    ActivityCenterHelper(ActivityCenterActivity activityCenterActivity, byte b) {
        this(activityCenterActivity);
    }
}
