/*
 * Builds and holds the view for one storage location without being a View itself; callers place
 * itemView in their layout. The constructor inflates the item, sets its icons and background, and
 * attaches one shared click listener, which reads context, storage, showMode and isDefault at
 * click time. updateDefaultState must then be called with the current default path to set the
 * label, the flag, the head text and whether the set-default row can take focus.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;

public class StorageSpaceItem {
    public View itemView;
    /**
     * Package-visible fields read by StorageSpaceClickListener.
     */
    Context context;
    StorageInfo storage;
    String showMode;
    /**
     * Stays false until updateDefaultState finds a matching path.
     */
    boolean isDefault = false;
    public RelativeLayout storageLayout;
    private TextView titleView;
    private StoreStatusView statusView;
    private TextView setDefaultText;
    private ImageView bgView;
    private ImageView iconView;
    private TextView headView;
    private LinearLayout setDefaultLayout;
    private ImageView setDefaultIcon;
    private ImageView flagView;

    public StorageSpaceItem(Context context, StorageInfo storage, String showMode) {
        this.context = context;
        this.showMode = showMode;
        // A throwaway FrameLayout lets the root's layout attributes resolve without attaching the
        // view anywhere.
        this.itemView = LayoutInflater.from(context).inflate(R.layout.ko_storage_space_item, new FrameLayout(context), false);
        this.iconView = (ImageView) itemView.findViewById(R.id.storage_space_item_iv_icon);
        // The local-storage icon serves as a start; it is replaced below once the storage type is
        // known.
        String local = ResourceLoader.getDrawableUriString("ico_my_local.png");
        ImageUtils.getInstance().showImage(local, iconView);
        this.flagView = (ImageView) itemView.findViewById(R.id.storage_space_item_iv_flag);
        String flag = ResourceLoader.getDrawableUriString("ico_my_select_tag.png");
        ImageUtils.getInstance().showImage(flag, flagView);
        this.headView = (TextView) itemView.findViewById(R.id.storage_space_item_tv_head);
        this.storageLayout = (RelativeLayout) itemView.findViewById(R.id.storage_space_item_rly_storage);
        this.titleView = (TextView) itemView.findViewById(R.id.storage_space_item_tv_title);
        this.setDefaultLayout = (LinearLayout) itemView.findViewById(R.id.storage_space_item_lyt_setdefaul);
        this.statusView = (StoreStatusView) itemView.findViewById(R.id.storage_space_item_ssv_status);
        this.setDefaultText = (TextView) itemView.findViewById(R.id.storage_space_item_tv_setdefaul);
        this.setDefaultIcon = (ImageView) itemView.findViewById(R.id.storage_space_item_ico_setdefaul);
        String select = ResourceLoader.getDrawableUriString("ico_my_btn_select.png");
        ImageUtils.getInstance().showImage(select, setDefaultIcon);
        bgView = (ImageView) itemView.findViewById(R.id.storage_space_item_iv_bg);
        StorageSpaceClickListener listener = new StorageSpaceClickListener(this, (byte) 0);
        storageLayout.setOnClickListener(listener);
        setDefaultLayout.setOnClickListener(listener);
        String itemBg = ResourceLoader.getDrawableUriString("bg_grid_sub.png");
        // The corner radius comes from the radius8px dimension, in pixels.
        ImageUtils.getInstance().showImageRounded(itemBg, bgView, 0, context.getResources().getDimensionPixelSize(R.dimen.radius8px));
        // Set after the listener is built, which works because the listener reads storage only
        // when clicked.
        this.storage = storage;
        // With a null storage the item keeps the local icon and an empty title; updateDefaultState
        // reads storage.getPath() and so needs a non-null storage.
        if (storage != null) {
            statusView.setStorage(storage);
            titleView.setText(storage.getName());
            // Type 1 keeps the local icon. Other storages pick the SD card icon when the name
            // contains SDCard, case-sensitive, so "External SDCard" gets it and "sdcard" does not.
            if (1 == storage.getType()) {
                String home = ResourceLoader.getDrawableUriString("ico_my_local.png");
                ImageUtils.getInstance().showImage(home, iconView);
            } else {
                String uri = storage.getName().indexOf("SDCard") != -1 ? ResourceLoader.getDrawableUriString("ico_my_sdcard.png") : ResourceLoader.getDrawableUriString("ico_my_store_space.png");
                ImageUtils.getInstance().showImage(uri, iconView);
            }
        }
    }

    public final void updateDefaultState(String defaultStoragePath) {
        // This is an exact string comparison: /storage/a and /storage/a/ count as different.
        boolean isDefault = this.storage.getPath().equals(defaultStoragePath);
        this.isDefault = isDefault;
        if (isDefault) {
            setDefaultText.setText(R.string.ko_is_default_location);
            flagView.setVisibility(View.VISIBLE);
            String select = ResourceLoader.getDrawableUriString("ico_my_btn_select.png");
            ImageUtils.getInstance().showImage(select, setDefaultIcon);
            headView.setVisibility(View.GONE);
        } else {
            setDefaultText.setText(R.string.ko_set_default_location);
            flagView.setVisibility(View.GONE);
            String unselect = ResourceLoader.getDrawableUriString("ico_my_btn_unselect.png");
            ImageUtils.getInstance().showImage(unselect, setDefaultIcon);
            headView.setVisibility(View.VISIBLE);
        }
        // On read-only storage, the set-default row cannot take focus.
        setDefaultLayout.setFocusable(!this.storage.isReadOnly());
    }
}
