/*
 * Handles clicks for a StorageSpaceItem: the storage row opens the file browser on that storage,
 * and the set-default row makes its path the root path of EmulatorPathManager.
 */
package cn.elreza.ko.tv.views;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.FileBrowserActivity;

final class StorageSpaceClickListener implements View.OnClickListener {
    final StorageSpaceItem item;

    private StorageSpaceClickListener(StorageSpaceItem item) {
        this.item = item;
    }

    StorageSpaceClickListener(StorageSpaceItem item, byte b) {
        this(item);
    }

    @Override
    public final void onClick(View view) {
        // One instance serves both rows, which are told apart by view id.
        int viewId = view.getId();
        if (viewId == R.id.storage_space_item_rly_storage) {
            Intent browser = new Intent();
            browser.setClass(this.item.context, FileBrowserActivity.class);
            browser.putExtra(LaunchExtras.fileNameKey, this.item.storage.getName());
            browser.putExtra(LaunchExtras.filePathKey, this.item.storage.getPath());
            browser.putExtra("file_show_mode", this.item.showMode);
            this.item.context.startActivity(browser);
        } else if (viewId == R.id.storage_space_item_lyt_setdefaul && !this.item.isDefault) {
            // A toast appears only on success; the item's own default state changes only when
            // updateDefaultState runs.
            if (EmulatorPathManager.getInstance(this.item.context).setRootPath(this.item.context, this.item.storage.getPath())) {
                ToastUtils.showToast(this.item.context, R.string.ko_set_default_location_succeed);
            }
        }
    }
}
