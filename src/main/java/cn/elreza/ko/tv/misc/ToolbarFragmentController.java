/*
 * Adds and removes one ToolBarControlFragment in a container through fragment transactions, using
 * a single process-wide instance. getInstance points that instance at the current activity's
 * FragmentManager. show and hide each begin a new transaction and commit it with state loss
 * allowed. visible follows those calls, while shown is set only by ShowToolbarTask.
 * scheduleAutoToggle posts a show and a later hide on the handler, and release removes any posts
 * still pending.
 */
package cn.elreza.ko.tv.misc;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Handler;
import android.view.KeyEvent;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.fragments.ToolBarControlFragment;

public class ToolbarFragmentController {
    private static final Logger logger = Logger.getLogger(ToolbarFragmentController.class);
    public boolean visible = false;
    /**
     * Bound to the looper of the thread that builds the controller, so the posted tasks run on
     * that thread.
     */
    public Handler handler = new Handler();
    public boolean shown;
    ToolBarControlFragment fragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private int containerId;
    private static ToolbarFragmentController instance;

    public ToolbarFragmentController(FragmentManager fragmentManager, int containerId,
            ToolBarControlFragment fragment) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        // show and hide each begin their own transaction before use, so this one is only replaced.
        this.transaction = this.fragmentManager.beginTransaction();
        this.fragment = fragment;
    }

    /**
     * The first activity fixes the container and the fragment. Later calls only swap in the new
     * FragmentManager and reuse that fragment.
     */
    public static synchronized ToolbarFragmentController getInstance(Activity activity) {
        if (null == instance) {
            instance = new ToolbarFragmentController(activity.getFragmentManager(), R.id.main_frame_toolbar,
                    ToolBarControlFragment.newInstance());
        } else {

            instance.fragmentManager = activity.getFragmentManager();
            instance.transaction = instance.fragmentManager.beginTransaction();
        }
        return instance;
    }


    /**
     * Returns -1 when there is no fragment, otherwise its focused index.
     */
    private int getFragmentState() {
        int state = -1;
        if (null != fragment){
            state = fragment.getFocusedIndex();
        }
        return state;
    }

    public final boolean isShown() {
        return shown;
    }

    /**
     * Returns true for DPAD_LEFT when the focus index is 0, or 4 in the simple menu (5 otherwise).
     * Returns true for DPAD_RIGHT when the index is 0 or 1. For example, index 5 in the full menu
     * with LEFT gives true, and index 2 with RIGHT gives false.
     */
    public final boolean handlesKeyCode(int keyCode) {
        return (getFragmentState() == 0 || fragment.getFocusedIndex() == (fragment.isSimpleMenu() ? 4 : 5))
                && keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || (getFragmentState() == 0 || fragment.getFocusedIndex() == 1)
                && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    /**
     * 显示Toolbar
     */
    public final void show() {
        visible = true;

        // A FragmentTransaction can be committed only once, so each show needs a fresh one.
        transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.ko_top_in, R.animator.ko_top_alpha_out);

        if (null == fragment) {
            fragment = ToolBarControlFragment.newInstance();
        }

        // replace clears whatever is in the container first, so two shows in a row still leave one
        // toolbar.
        transaction.replace(containerId, fragment);
        transaction.commitAllowingStateLoss();


    }

    /**
     * 隐藏Toolbar
     */
    public final void hide() {

        visible = false;
        transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.ko_top_in, R.animator.ko_top_alpha_out);
        // With no fragment nothing is removed, but visible is still cleared.
        if (null != fragment) {
            fragment.cancelFirstFocus();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

    }

    public final boolean isFragmentReady() {
        boolean ready = false;
        if (null != fragment) {
            ready = fragment.isToolbarFocused();
        }
        return ready;
    }

    public final void pauseFragment() {
        if (null != fragment) {
            fragment.hideFocusBg();
        }
    }

    /**
     * Removes every pending show and hide post after hiding, so a scheduled toggle cannot bring
     * the toolbar back later.
     */
    public final void release() {
        pauseFragment();
        hide();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 定时出现和隐藏toolbar
     */

    public final void scheduleAutoToggle() {
        // Both delays count from this call, not from each other. The toolbar shows at 3000 ms and
        // hides at 6000 ms, so it stays up for about 3 seconds.
        handler.postDelayed(new ShowToolbarTask(this), 3000);
        handler.postDelayed(new HideToolbarTask(this), 6000);
    }
}
