/*
 * Base fragment that gives subclasses a focus highlighter on the activity's content view, a
 * controller lookup and empty lifecycle hooks. onAttach takes the FocusHighlighter from an
 * activity that implements FragmentHost. onStart then attaches it to the android.R.id.content
 * view, or builds a new one when the host supplied none. Pause and resume send the subclass's
 * simple name to StatReporter, and onDetach clears the child fragment manager by reflection.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.RequestFragment;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.focus2.FocusHighlighter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends RequestFragment {
    private static final Logger logger = Logger.getLogger(BaseFragment.class);

    public Activity activity;
    protected ViewGroup contentView;
    /**
     * Set only when the attached activity implements FragmentHost; otherwise it stays null.
     */
    private FragmentHost host;
    /**
     * Comes from the host in onAttach, or is created in onStart when the host supplied none.
     */
    protected FocusHighlighter touchHelper;

    // Clears the private mChildFragmentManager field of the fragment by reflection.
    public static void clearChildFragmentManager(Fragment fragment) {
            try {
                // When this version check fails nothing is changed, and a missing or inaccessible
                // field is only logged.
                if (AppUtils.isJellyBeanMR1UpperVersion()) {
                    Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
                    field.setAccessible(true);
                    field.set(fragment, null);
                }
                return;
            } catch (NoSuchFieldException e) {
                logger.e(e);
                return;
            } catch (IllegalAccessException e) {
                logger.e(e);
                return;
            }
    }

    public void onFragmentIndexChanged(int index) {
    }

    public final void startActivityWithIntent(Intent intent) {
        // The cast needs the host activity to be a KoCoreBaseActivity. When the fragment is
        // detached, getActivity returns null and nothing starts.
        KoCoreBaseActivity activity = (KoCoreBaseActivity) getActivity();
        if (activity != null) {
            activity.startActivityWithBlur(intent);
        }
    }

    /**
     * Empty hook, called by FocusChangeListener for the views it is set on.
     */
    protected void onFocusChanged(View view, boolean hasFocus) {
    }

    public final List<GamePad> getConnectedGamePads() {
        ArrayList<GamePad> gamePads = new ArrayList<>();
        // When the gamepad SDK is not in use the list is empty. Otherwise it holds one pad per
        // current player, in player order, and the fragment must be attached for getActivity to
        // work.
        if (VersionUtils.isShouldUseGamePadSdk()) {
            Player[] players = GamePadManager.getInstance(getActivity().getApplicationContext()).getCurrentPlayerList();
            int i = players.length;
            for (int j = 0; j < i; j++) {
                gamePads.add(players[j].getGamePad());
            }
        }
        return gamePads;
    }

    public void onFragmentShow() {

    }

    public void onFragmentHide() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if ((activity instanceof FragmentHost)) {
            this.host = ((FragmentHost) activity);
            this.touchHelper = host.getTouchHelper();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
            clearChildFragmentManager(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume both report only the subclass's simple name, through logInfo and
        // logWarning respectively.
        StatReporter.logInfo(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatReporter.logWarning(getClass().getSimpleName());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Looked up on every start, which needs the fragment to be attached.
        this.contentView = ((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        if (this.touchHelper == null) {
            this.touchHelper = new FocusHighlighter(contentView, R.drawable.ko_touch_state_bg);
            // Returning here skips attach, because the constructor already received the content
            // view and the background.
            return;
        }
        this.touchHelper.attach(contentView, R.drawable.ko_touch_state_bg);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
