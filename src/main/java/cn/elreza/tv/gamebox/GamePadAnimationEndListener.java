/*
 * When a slot animation ends, hides the slot button that matches the activity's last focused slot
 * background, and for slots three and four also removes the background layout. It then scrolls the
 * activity's scroll view to its right end.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.animation.Animation;

/**
 * 插槽动画结束监听器 
 */
final class GamePadAnimationEndListener implements Animation.AnimationListener {
    final MyGamePadActivity activity;
    private GamePadAnimationEndListener(MyGamePadActivity a) {
        activity = a;
    }

    GamePadAnimationEndListener(MyGamePadActivity a, byte ignored) {
        this(a);
    }
    
    @Override
    public final void onAnimationEnd(Animation animation) {
        // lastFocusedId holds a slot background layout id, and slotButtonIds is indexed from zero,
        // so slot_1 maps to index 0 and slot_4 to index 3; any other id changes no visibility.
        switch (activity.lastFocusedId) {
            case R.id.slot_1_bg_layout:
                activity.findViewById(MyGamePadActivity.slotButtonIds[0]).setVisibility(View.INVISIBLE);
                break;
            case R.id.slot_2_bg_layout:
                activity.findViewById(MyGamePadActivity.slotButtonIds[1]).setVisibility(View.INVISIBLE);
                break;
            case R.id.slot_3_bg_layout:
                activity.findViewById(MyGamePadActivity.slotButtonIds[2]).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.slot_3_bg_layout).setVisibility(View.GONE);
                break;
            case R.id.slot_4_bg_layout:
                activity.findViewById(MyGamePadActivity.slotButtonIds[3]).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.slot_4_bg_layout).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This runs for every id, including unmatched ones, so the view always ends scrolled fully
        // right.
        activity.scrollView.fullScroll(View.FOCUS_RIGHT); 
        activity.scrollView.focusSearch(View.FOCUS_RIGHT);
    }
    
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
