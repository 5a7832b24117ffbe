/*
 * Routes focus changes among four exercise-guide views by id. On focus gain it records the view's
 * id in the activity's focusViewId. Losing focus does not clear focusViewId.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;

final class ExerciseGuideFocusListener implements View.OnFocusChangeListener {
    final BNetExerciseGuideActivity activity;

    private ExerciseGuideFocusListener(BNetExerciseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int viewId = view.getId();
        // The first two views delegate to the activity's focus and blur helpers for person one and
        // person two.
        if (R.id.battle_net_excrise_guide_single_game_layout == viewId) {
            if (hasFocus) {
                this.activity.focusViewId = viewId;
                BNetExerciseGuideActivity.focusPersonOne(this.activity);
            } else {
                BNetExerciseGuideActivity.blurPersonOne(this.activity);
            }
        } else if (R.id.battle_net_excrise_guide_excrise_layout == viewId) {
            if (hasFocus) {
                this.activity.focusViewId = viewId;
                BNetExerciseGuideActivity.focusPersonTwo(this.activity);
            } else {
                BNetExerciseGuideActivity.blurPersonTwo(this.activity);
            }
        } else if (R.id.battle_net_excrise_guide_fighter_moves_view == viewId) {
            // The last two views each hide their own background on focus gain and show it again on
            // focus loss.
            if (hasFocus) {
                this.activity.focusViewId = viewId;
                BNetExerciseGuideActivity.setViewVisible(this.activity.threeLastBgView, false);
                // Returning here skips the line that shows the background, which only the
                // focus-loss path runs.
                return;
            }
            BNetExerciseGuideActivity.setViewVisible(this.activity.threeLastBgView, true);
        } else if (R.id.battle_net_excrise_guide_fresh_guide_view != viewId) {
        } else {
            // Reached only for the fresh-guide view. Any id matching none of the four branches
            // falls through with no effect.
            if (hasFocus) {
                this.activity.focusViewId = viewId;
                BNetExerciseGuideActivity.setViewVisible(this.activity.fourLastBgView, false);
                return;
            }
            BNetExerciseGuideActivity.setViewVisible(this.activity.fourLastBgView, true);
        }
    }

    ExerciseGuideFocusListener(BNetExerciseGuideActivity bNetExerciseGuideActivity, byte b) {
        this(bNetExerciseGuideActivity);
    }
}
