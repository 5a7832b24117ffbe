/*
 * Receives pager scroll-state, scroll and selection events forwarded by MainPagerAdapter.
 */
package cn.elreza.tv.gamebox;

interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
