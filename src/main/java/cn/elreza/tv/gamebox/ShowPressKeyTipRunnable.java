/*
 * Posted task that replaces the loading indicators with a "press any key" prompt. It hides the
 * status text, progress bar and time text, shows the status text again with its own color, size,
 * background and padding resources, and fades it in with the alpha-in animation.
 */
package cn.elreza.tv.gamebox;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.elreza.ko.core.R;

/**
 * 显示“按任意键进入”提示。
 */
final class ShowPressKeyTipRunnable implements Runnable {
    final MainActivity activity;

    ShowPressKeyTipRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        this.activity.loadStatusText.setVisibility(View.INVISIBLE);
        this.activity.loadProgressBar.setVisibility(View.INVISIBLE);
        this.activity.loadTimeText.setVisibility(View.INVISIBLE);
        // The status text is hidden and shown again at once; only the final state is drawn, and
        // the same view is reused for the prompt.
        this.activity.loadStatusText.setVisibility(View.VISIBLE);
        this.activity.loadStatusText.setTextColor(this.activity.getResources().getColor(R.color.ko_font_light_green_alpha100));
        this.activity.loadStatusText.setText(R.string.ko_press_any_key_to_enter);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        this.activity.loadStatusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.activity.getResources().getDimension(R.dimen.font_size30px));
        this.activity.loadStatusText.setBackgroundResource(R.drawable.ko_main_tips_bg_shape);
        int i = this.activity.getResources().getDimensionPixelSize(R.dimen.ko_view_dimen_10px);
        this.activity.loadStatusText.setPadding(i, i, i, i);
        this.activity.loadStatusText.startAnimation(AnimationUtils.loadAnimation(this.activity,
                R.anim.ko_alpha_in));
    }
}
