package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ImageUtils;

/**
 * List row for one file, showing a name, an icon and an APK icon slot. The row itself is not
 * focusable.
 */
public class FileItemView extends RelativeLayout {
    private static final Logger logger = Logger.getLogger(FileItemView.class);

    /** 文件的文件名. */
    private String fileName;
    /** 文件的图标地址. */
    private String iconUrl;

    /** 文件的文件名控件 */
    private TextView fileNameView;
    /** 文件的图标控件 */
    private ImageView iconView;
    /** apk文件的图标控件. */
    private ImageView apkIconView;

    /** 用于防止文件未改变时的无用处理. */
    private GameFileInfo file;

    /**
     * Instantiates a new File browser item.
     *
     * @param context the context
     */
    public FileItemView(Context context) {
        this(context, (byte) 0);
    }

    private FileItemView(Context context, byte b) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.ko_file_browser_item, this, true);
        // Keeps the row from taking focus in touch mode as well as in key navigation.
        setFocusable(false);
        setFocusableInTouchMode(false);
        this.fileNameView = (TextView) findViewById(R.id.file_browser_item_tv_name);
        this.iconView = (ImageView) findViewById(R.id.file_browser_item_iv_icon);
        this.apkIconView = (ImageView) findViewById(R.id.file_browser_item_iv_apk_icon);
    }

    /**
     * Gets apk icon view.
     *
     * @return the apkIconView apk icon view
     */
    public ImageView getApkIconView() {
        return apkIconView;
    }

    /**
     * Gets file name view.
     *
     * @return the fileNameView file name view
     */
    public TextView getFileNameView() {
        return fileNameView;
    }

    /**
     * Sets file name.
     *
     * @param fileName the fileName
     */
    public void setFileName(String fileName) {
        // Skips setText when the name is unchanged. Passing null after a non-null name stores null
        // and clears the text.
        if (this.fileName == null || !this.fileName.equals(fileName)) {
            this.fileName = fileName;
            this.fileNameView.setText(this.fileName);
        }
    }

    /**
     * Sets icon url.
     *
     * @param iconUrl the iconUrl
     */
    public void setIconUrl(String iconUrl) {
        if (this.iconUrl != null && fileName.equals(iconUrl)) {
            return;
        }
        // Corner radius is the radius8px dimension in pixels, and ko_item_default_bg_big_shape is
        // passed along with it.
        ImageUtils.getInstance().showImageRounded(iconUrl, this.iconView, R.drawable.ko_item_default_bg_big_shape, getContext().getResources().getDimensionPixelSize(R.dimen.radius8px));
    }

    /**
     * Sets kO file.
     *
     * @param file the file
     */
    public void setKOFile(GameFileInfo file) {
        // This is an identity check. The same object is skipped even if its name changed since the
        // last bind, while an equal but distinct object is rebound.
        if (this.file != null && this.file == file) {
            return;
        }
        // file must be non-null, or getName throws NullPointerException.
        this.file = file;
        this.fileNameView.setText(this.file.getName());
    }
}
