package cn.elreza.tv.gamebox;

/**
 * Page selection callback.
 */
interface PageSelectionListener {
    /**
     * Receives an index into the adapter's item list, not the raw pager position.
     */
    void onPageSelected(int page);
}
