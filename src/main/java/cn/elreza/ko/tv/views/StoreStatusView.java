/*
 * One storage row. The constructor inflates the row layout and applies a background, equal padding
 * on all sides and LinearLayout params with a top margin. setStorage fills the label, the
 * free-space text and a progress bar from a StorageInfo.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.util.FileSystemUtils;

/**
 * View to show status of TCard Line, which is consist of Card's name,
 * available space, available rate...
 */
public class StoreStatusView extends RelativeLayout {

    /** StorageInfo Object of this Card Line View */
    private StorageInfo storage;

    /** Card's Name */
    private TextView nameView;

    /** Card's Status */
    private TextView statusView;

    /** ProgressBar to display Available Rate */
    private ProgressBar progressBar;

    public StoreStatusView(Context context) {
        this(context, null, 0);
    }

    public StoreStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int ko_store_status_layout = R.layout.ko_store_status_layout;
        LayoutInflater.from(context).inflate(ko_store_status_layout, this, true);
        int ko_store_status_bg = R.drawable.ko_store_status_bg;
        setBackgroundResource(ko_store_status_bg);
        int ko_dimen_12px = R.dimen.ko_view_dimen_12px;
        int item_padding = (int) getResources().getDimension(ko_dimen_12px);
        setPadding(item_padding, item_padding, item_padding, item_padding);
        // LinearLayout params match the LinearLayout the rows are added to; the same local is then
        // reused to read the 10px dimension for the top margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        ko_dimen_12px = R.dimen.ko_view_dimen_10px;
        int item_marginTop = (int) getResources().getDimension(ko_dimen_12px);
        lp.setMargins(0, item_marginTop, 0, 0);
        setLayoutParams(lp);
        nameView = (TextView) findViewById(R.id.store_tv_name);
        statusView = (TextView) findViewById(R.id.store_tv_status);
        progressBar = (ProgressBar) findViewById(R.id.store_pb_status);
    }

    public void setStorage(StorageInfo storage) {
        this.storage = storage;
        // A null storage leaves all three views as they were.
        if (this.storage != null) {
            nameView.setText(this.storage.getUserLabel());
            long totalSpace = this.storage.getTotalSpace();
            long availableSpace = this.storage.getAvailableSpace();
            String spaceText = FileSystemUtils.getHumanReadableSize(availableSpace, false);
            // A zero total skips the bar and leaves its previous progress, so no division by zero
            // happens.
            if (totalSpace != 0) {
                // The bar shows the used share: 30 free of 120 gives percent (int)(30 * 100 / 120)
                // = 25 and progress 75; the int cast truncates, so 1 free of 3 gives 33 and
                // progress 67.
                int percent = (int) ((availableSpace) * 100.0f / totalSpace);
                this.progressBar.setProgress(100 - percent);
            }
            // The status string takes the formatted free space as its only argument.
            String statusTxt = this.getContext().getString(R.string.ko_available_space, spaceText);
            statusView.setText(statusTxt);
        }
    }
}
