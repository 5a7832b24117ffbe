/*
 * Shows every storage location from StorageManager as a horizontal row of StorageSpaceItem views
 * and marks the one EmulatorPathManager reports as selected. onCreate registers listener objects
 * holding this activity with both managers, and onDestroy removes them. updateGamePadCount throws
 * the row away and builds it again, while refreshStorageItems only updates the marks on items that
 * already exist. The paused and pendingRefresh flags let a rebuild wait until onResume.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.views.StorageSpaceHorizontalScrollView;
import cn.elreza.ko.tv.views.StorageSpaceItem;
import cn.elreza.ko.util.DisplayUtils;
import cn.elreza.ko.util.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 存储空间管理Activity
 */
public class StorageSpacesActivity extends KoCoreBaseActivity {

    private static final Logger logger = Logger.getLogger(StorageSpacesActivity.class);

    private StorageSpaceHorizontalScrollView storageScrollView;
    private LinearLayout rootLayout;
    /**
     * Listener given to EmulatorPathManager; registered in onCreate and removed in onDestroy.
     */
    private StorageSpacesSearchListener storageStateListener = new StorageSpacesSearchListener(this);
    private String fileShowMode;

    /**
     * Listener given to StorageManager; registered and removed together with storageStateListener.
     */
    private StorageSpacesCallback storageListListener = new StorageSpacesCallback(this);

    /**
     * Replaced by a new list on every rebuild, so it only ever holds the items currently shown.
     */
    List<StorageSpaceItem> storageSpaceItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_storage_space_activity);
        // Null when the launching intent has no such extra; every item receives it unchanged.
        fileShowMode = getIntent().getStringExtra("file_show_mode");
        EmulatorPathManager.getInstance(this).addListener(storageStateListener);
        StorageManager.getInstance().addListener(storageListListener);
        rootLayout = (LinearLayout) findViewById(R.id.storage_space_hfv_root);
        storageScrollView = (StorageSpaceHorizontalScrollView) findViewById(R.id.storage_space_sshs_root);
        footerView = (ImageView) findViewById(R.id.operation_iv_tips);
        String url = ResourceLoader.getDrawableUriString("ico_operation_footer_type_2.png");

        ImageUtils.getInstance().showImage(url, footerView);
        // The footer image is loaded but starts out hidden.
        footerView.setVisibility(View.GONE);

        // The first build runs only after every view above has been looked up, because the rebuild
        // uses rootLayout and storageScrollView.
        updateGamePadCount();
    }


    /**
     * Checked in onResume: when true, the row is rebuilt once and the flag is reset.
     */
    boolean pendingRefresh = false;
    /**
     * Set before super.onPause, so it is already true while the base class pauses, and cleared
     * only after super.onResume.
     */
    boolean paused = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each remove matches an add in onCreate, so neither manager keeps a listener that points
        // to this destroyed activity.
        EmulatorPathManager.getInstance(this).removeListener(storageStateListener);
        StorageManager.getInstance().removeListener(storageListListener);
    }

    @Override
    protected void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (pendingRefresh) {
            updateGamePadCount();
            pendingRefresh = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    /**
     * The item list is replaced and all child views are removed before the empty check, so a null
     * or empty storage list leaves a blank row and an empty storageSpaceItems.
     */
    final void updateGamePadCount() {
        List<StorageInfo> storages = StorageManager.getInstance().getStorages();
        storageSpaceItems = new ArrayList<StorageSpaceItem>();
        rootLayout.removeAllViews();
        if (storages == null || storages.isEmpty()) {
            return;
        }
        // Sorts the returned list in place by StorageInfo's natural order, which sets the
        // left-to-right order of the items.
        Collections.sort(storages);
        StorageInfo selectInfo = EmulatorPathManager.getInstance(StorageSpacesActivity.this).getSelectedStorage(StorageSpacesActivity.this);
        // Fewer than 4 items: the row is fixed at the display width, e.g. 3 items on a 1920 px
        // screen share a 1920 px row. Four or more: a spacer view is added first, the row matches
        // its parent, and the scroll view's left padding becomes the spacer width plus one item's
        // right padding.
        if (storages.size() < 4) {
            int w = DisplayUtils.getDisplayWidth(StorageSpacesActivity.this);
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            View paddingRight = new View(StorageSpacesActivity.this);
            paddingRight.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.storage_space_paddingview_width_260px), ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.addView(paddingRight);
            storageScrollView.setLeftPadding(getResources().getDimensionPixelOffset(R.dimen.storage_space_paddingview_width_260px) + getResources().getDimensionPixelOffset(R.dimen.storage_space_item_padding_right_53px));
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0, s = storages.size(); i < s; i++) {
            StorageInfo info = storages.get(i);
            StorageSpaceItem storageSpaceItem = new StorageSpaceItem(StorageSpacesActivity.this, info, fileShowMode);
            // Each item gets the selected path so it can mark itself as the chosen location.
            storageSpaceItem.updateDefaultState(selectInfo.getPath());
            rootLayout.addView(storageSpaceItem.itemView);
            storageSpaceItems.add(storageSpaceItem);
        }
        rootLayout.postInvalidate();
        // The focus runnable is posted 200 ms late so that it runs after the views just added.
        rootLayout.postDelayed(new StorageSpacesFocusRunnable(this), 200);
    }

    /**
     * Refreshes the items already built (their default-location marks) without building them
     * again, so the focus runnable that calls it is not posted again.
     */
    final void refreshStorageItems() {
        // Looks up the selected storage on every call; the items must already have been built by
        // updateGamePadCount.
        String selectedPath = EmulatorPathManager.getInstance(this).getSelectedStorage(this).getPath();
        for (StorageSpaceItem item : storageSpaceItems) {
            item.updateDefaultState(selectedPath);
        }
    }
}
