/*
 * Base fragment for the TV screens that reports stats keyed by its simple class name, flushing
 * events on resume and tracking on pause, and offers a focus-change hook fed by
 * FocusChangeForwarder. Attach, destroy and detach are final and only call super, so subclasses
 * cannot override them.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.app.TaskFragment;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.report.StatsReporter;

public class TvBaseFragment extends TaskFragment {

    private static final Logger logger = Logger.getLogger(TvBaseFragment.class);

    /**
     * Returns 0 here; the onCreateView shown does not read it.
     */
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Empty hook that subclasses override to react to focus changes forwarded by
     * FocusChangeForwarder.
     */
    protected void onFocusChanged(View view, boolean focused) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsReporter.flushEvents(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatsReporter.track(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    public final void startActivityBlurred(Intent intent) {
        // getActivity returns null once the fragment is detached, and nothing starts then; a host
        // that is not a TvBaseActivity makes the cast throw.
        TvBaseActivity activity = (TvBaseActivity) getActivity();
        if (activity != null) {
            activity.startActivityBlurred(intent);
        }
    }
}
