/*
 * A horizontal progress bar made of two inflated inner layouts, one for the main progress and one
 * for the secondary progress. Each setter clamps its value to [0, max], stores it, and resizes its
 * inner layout in proportion to the width of the whole bar. The width is known only after the
 * first layout, so onLayout records it once and applies both stored values again.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;

public class KOHProgressBar  extends LinearLayout{

    private static final Logger logger = Logger.getLogger(KOHProgressBar.class);
    private LinearLayout progressBar;
    private LinearLayout secondProgressBar;
    /**
     * This is the full bar width in pixels, set on the first layout. It is 0 until then, so
     * earlier setters produce zero-width bars.
     */
    private int barWidth;
    /**
     * max is fixed at 100 in initView, and nothing in this class changes it.
     */
    private float max;
    private float progress;
    private float secondProgress;
    private boolean initialized = false;

    public KOHProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public KOHProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KOHProgressBar(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The ratio passed in is max / progress, so dividing the full width by it yields the filled
     * width. A ratio of 0 means there is no progress.
     */
    private void updateProgressWidth(float pRatio) {
        ViewGroup.LayoutParams params = progressBar
                .getLayoutParams();
        if (pRatio > 0) {
            // For example, with barWidth 400 and progress 25 of 100, the ratio is 4 and the width
            // is 400 / 4 = 100 px.
            params.width = (int) (barWidth / pRatio);
        } else {
            params.width = 0;
        }
        progressBar.setLayoutParams(params);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout directly to this bar, so
        // findViewById can find the inner bars next.
        inflater.inflate(R.layout.ko_h_progressbar_layout, this);

        progressBar = (LinearLayout) findViewById(R.id.h_progressbar_lyt_progress);
        secondProgressBar = (LinearLayout) findViewById(R.id.h_progressbar_lyt_second_progress);
        max = 100;
    }

    /**
     * This works the same way as updateProgressWidth, but resizes the secondary bar.
     */
    private void updateSecondProgressWidth(float pRatio) {
        ViewGroup.LayoutParams params = secondProgressBar
                .getLayoutParams();
        if (pRatio > 0) {
            params.width = (int) (barWidth / pRatio);
        } else {
            params.width = 0;
        }
        secondProgressBar.setLayoutParams(params);
    }

    public float getProgress() {
        return progress;
    }

    public float getSecondProgress() {
        return secondProgress;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only on the first layout. barWidth keeps that width from then on, and both bars
        // show the progress stored so far.
        if (!initialized) {
            barWidth = getWidth();
            setProgress(progress);
            setSecondProgress(secondProgress);
            initialized = true;
        }
    }

    public void setProgress(float pProgress) {
        if (pProgress > max) {
            pProgress = max;
        }
        if (pProgress < 0) {
            pProgress = 0;
        }
        progress = pProgress;
        // Zero is mapped to a ratio of 0 so it never divides by zero. Negative values were already
        // clamped to 0 above, so a zero ratio always gives an empty bar.
        float mRatio = (pProgress == 0) ? 0 : max / pProgress;
        updateProgressWidth(mRatio);
    }

    public void setSecondProgress(float pProgress) {
        if (pProgress > max) {
            pProgress = max;
        }
        if (pProgress < 0) {
            pProgress = 0;
        }
        secondProgress = pProgress;
        // As in setProgress, a progress of 0 gives a ratio of 0, and the secondary bar collapses
        // to zero width.
        float mRatio = (pProgress == 0) ? 0 : max / pProgress;
        updateSecondProgressWidth(mRatio);
    }
}
