/*
 * Displays a game's screenshots as swipeable pages with a row of dot indicators beneath them.
 * onCreate reads the game item and the starting screenshot from the launch extras. It builds one
 * full-size ImageView page per snapshot for a PictureBrowserAdapter, and one indicator ImageView
 * per picture in the index container. A PageIndicatorListener shares the indicator array with the
 * activity. setGamePadMode moves the pager and repaints the dots, so the pages and indicators must
 * exist before it is called.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a game's screenshots; expects the game item and the start screenshot index in the launch extras.
 */
public class PictureBrowserActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(PictureBrowserActivity.class);
    GameItem gameInfo;
    private ViewPager picturePager;
    private ImageView[] indicatorViews;
    private PageIndicatorListener pageChangeListener;
    private PictureBrowserAdapter pagerAdapter;
    /**
     * Defaults to 1 so the indicator row has one dot even when the game has no snapshots; onCreate
     * replaces it with the snapshot count when there are any.
     */
    private int pictureCount = 1;
    private ViewGroup indexContainer;
    private int startIndex = 0;

    /**
     * Moves the pager to currentPosition, refreshes the adapter, then repaints every dot: each one
     * gets the plain icon, and the dot equal to currentPosition is redrawn with the focused icon.
     * For example, position 2 of 4 leaves dots 0, 1 and 3 plain and dot 2 focused. A position
     * outside the indicator range leaves all dots plain.
     */
    private void setGamePadMode(int currentPosition) {
        picturePager.setCurrentItem(currentPosition);
        pagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < indicatorViews.length; ++i) {
            ImageUtils.getInstance().showImageFromLazyRes("ico_info_photopage.png", indicatorViews[i]);
            if (currentPosition == i) {
                ImageUtils.getInstance().showImageFromLazyRes("ico_info_photopage_foc.png", indicatorViews[i]);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(LaunchExtras.rootKeyA)) {
            this.gameInfo = (GameItem) bundle.getSerializable(LaunchExtras.rootKeyA);
            // A missing "screenshot" key makes getInt return 0, so browsing starts at the first
            // picture.
            this.startIndex = bundle.getInt("screenshot");
        }
        setContentView(R.layout.ko_game_show_reference_pictures);
        picturePager = (ViewPager) findViewById(R.id.vshow_pic);
        indexContainer = (LinearLayout) findViewById(R.id.game_show_reference_pic_image_index_group);
        if (gameInfo != null && gameInfo.getSnapshots() != null && gameInfo.getSnapshots().length > 0) {
            pictureCount = gameInfo.getSnapshots().length;
        }
        // Cleared first so the container holds only the dots built below.
        indexContainer.removeAllViews();
        indicatorViews = new ImageView[pictureCount];
        for (int i = 0; i < pictureCount; i++) {
            indicatorViews[i] = new ImageView(this);
            indexContainer.addView(indicatorViews[i]);
        }

        List<View> views = new ArrayList<View>();
        for (int i = 0; gameInfo.getSnapshots() != null && i < gameInfo.getSnapshots().length; ++i) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.add(img);
        }
        pagerAdapter = new PictureBrowserAdapter(this, views);
        picturePager.setAdapter(pagerAdapter);
        pageChangeListener = new PageIndicatorListener(this, indicatorViews);
        picturePager.setOnPageChangeListener(pageChangeListener);

        // Must come after the adapter and the indicator array are set up, since it uses both.
        setGamePadMode(this.startIndex);//start index set
        // Two fixed index images from the layout get a focused and a plain icon, apart from the
        // dots built above.
        ImageView index0 = (ImageView) findViewById(R.id.btshow_index0);
        ImageUtils.getInstance().showImageFromLazyRes("ico_info_photopage_foc.png", index0);
        ImageView index1 = (ImageView) findViewById(R.id.btshow_index1);
        ImageUtils.getInstance().showImageFromLazyRes("ico_info_photopage.png", index1);
    }

}
