package cn.elreza.tv.gamebox;

/**
 * Selected page change implementation, which changes bottom tab highlight status.
 */
final class PageSelectionForwarder implements PageSelectionListener {
    final MainFrameActivity activity;
    PageSelectionForwarder(MainFrameActivity host) {
        activity = host;
    }

    @Override
    public final void onPageSelected(int page) {
        // The adapter passes an index into its item list, not the raw pager position, so it maps
        // straight to a tab.
        activity.navigationBars.setSelectedIndex(page);
    }
}
