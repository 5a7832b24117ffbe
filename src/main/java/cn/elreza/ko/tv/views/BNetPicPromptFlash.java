/*
 * Inflates a vertical layout with one image view and builds two 400 ms alpha animations chained so
 * that each fade in is followed by a fade out. showPrompt posts a PicPromptLoadRunnable 1500 ms
 * later, and initView also builds a HandlerTimer from 800 and a PicPromptFlashRunnable, each given
 * this view. animationView, the animations, timer, currentIndex, limit and promptImageNames are
 * package-private, so classes in this package can reach them.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.HandlerTimer;

public class BNetPicPromptFlash extends LinearLayout {
    private Activity activity;
    private Context context;
    ImageView animationView;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    HandlerTimer timer;
    /**
     * Holds four file names, so valid indexes are 0 to 3.
     */
    static final String[] promptImageNames = {"pic_prompt_leftup.png", "pic_prompt_rightup.png", "pic_prompt_leftdown.png", "pic_prompt_rightdown.png"};

    public BNetPicPromptFlash(Context context) {
        super(context);
        bindContext(context);
        initView(context, this);
    }

    public BNetPicPromptFlash(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        bindContext(context);
        initView(context, this);
    }

    public BNetPicPromptFlash(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindContext(context);
        initView(context, this);
    }

    /**
     * activity stays null when the context is not an Activity, for example an application context.
     */
    private void bindContext(Context context) {
        this.context = context;
        if ((context instanceof Activity)) {
            this.activity = ((Activity) context);
        }
    }

    private void initView(Context context, ViewGroup root) {
        // With attachToRoot true, the layout's children are added straight into this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.ko_bnet_pic_prompt_view, root, true);
        setOrientation(LinearLayout.VERTICAL);
        // In the layout editor the method stops here, so animationView, both animations and timer
        // stay null.
        if (isInEditMode()) {
            return;
        }
        this.animationView = ((ImageView) findViewById(R.id.animationIV));
        this.fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.ko_alpha_in);
        // setDuration replaces whatever duration the anim resource declares, so one fade in plus
        // fade out lasts 800 ms, the same number given to HandlerTimer.
        this.fadeInAnimation.setDuration(400L);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.ko_alpha_out);
        this.fadeOutAnimation.setDuration(400L);
        // Each fade in ends by starting the fade out.
        this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationView.startAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The timer is only constructed here; nothing in this class starts it.
        this.timer = new HandlerTimer(800, new PicPromptFlashRunnable(this));
    }

    public final void showPrompt(int index) {
        // Negative values are ignored. Any other value resets currentIndex to 0, and the load is
        // posted on the image view 1500 ms later.
        if (index < 0) {
            return;
        }
        this.currentIndex = 0;
        // animationView is null in edit mode, so this call needs a view built at run time.
        this.animationView.postDelayed(new PicPromptLoadRunnable(this, index), 1500L);
    }

    /**
     * Field initializers run before any constructor body, whatever their position in the class, so
     * limit is 6 and currentIndex is 0 before initView runs.
     */
    int limit = 6;
    int currentIndex = 0;
}
