/*
 * A details panel that shows one GameItem either as an app (type, language, file size, free space)
 * or as a game (platform, category, language, size, icon, controller QR code and play-type icons).
 * Separately, it reports whether the selected storage has room to install the item. setGameInfo
 * must run before updateStorageInfo, because the latter reads the game field that setGameInfo
 * stores. Storage figures come from EmulatorPathManager's currently selected storage, fetched
 * again on each use rather than trusted from the constructor. Play-type icons are rebuilt from the
 * digits of the game's play-type number on every call.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.model.AppGameItem;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.text.JustifiedTextView;

import java.util.List;

public class GameDetailsView extends RelativeLayout {
    private static final Logger logger = Logger.getLogger(GameDetailsView.class);
    private ImageView iconView;
    private TextView platformText;
    private TextView sizeText;
    private TextView categoryText;
    private JustifiedTextView introText;
    private GameItem game;
    private boolean pendingLoad = false;
    private TextView langText;
    /**
     * Platform display names indexed directly by the game's platform number. Only the two-argument
     * constructor loads them, and the one-argument constructor chains through it.
     */
    private String[] platforms = null;
    private ImageView storageIcon;
    private TextView freeSpaceText;
    private TextView noMemoryText;
    private TextView installSizeText;
    private TextView deviceUnavailableText;
    private ImageView qrCodeView;
    /**
     * Storage snapshot refreshed at the start of updateStorageInfo; its path is compared with the
     * SD card path there.
     */
    private StorageInfo storageInfo;
    private LinearLayout playTypeLayout;
    /**
     * Icon file names for play-type digits 1 to 3; digit d maps to index d - 1.
     */
    private String[] playTypeIcons = new String[]{"ico_game_type_1.png", "ico_game_type_2.png", "ico_game_type_3.png"};

    private Context context;

    private LinearLayout gameLayout;
    private LinearLayout appLayout;
    private TextView appTypeText;
    private TextView appLangText;
    private TextView appSizeText;
    private TextView appMemoryText;


    public GameDetailsView(Context context) {
        this(context, null);
        this.context = context;
    }

    public GameDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        platforms = getResources().getStringArray(
                R.array.ko_platform);
    }

    /**
     * Performs the inflation and view lookups. It assigns context itself, so the field is set
     * whichever constructor is used.
     */
    public GameDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ko_game_details_view,
                this, true);
        iconView = (ImageView) this
                .findViewById(R.id.game_details_view_iv_game_icon);
        platformText = (TextView) this
                .findViewById(R.id.game_details_view_tv_platform);
        introText = (JustifiedTextView) this
                .findViewById(R.id.game_details_view_tv_game_intro);
        sizeText = (TextView) this
                .findViewById(R.id.game_details_view_tv_size);
        langText = (TextView) this
                .findViewById(R.id.game_details_view_tv_lang);
        categoryText = (TextView) this
                .findViewById(R.id.game_details_view_tv_category);

        storageIcon = (ImageView) this
                .findViewById(R.id.game_details_view_iv_storage_name);
        freeSpaceText = (TextView) this
                .findViewById(R.id.game_details_view_tv_avalable);
        noMemoryText = (TextView) this
                .findViewById(R.id.game_details_view_tv_no_menmery);
        deviceUnavailableText = (TextView) this
                .findViewById(R.id.game_details_view_tv_device_not_avalable);
        installSizeText = (TextView) this
                .findViewById(R.id.game_details_view_tv_install_size);
        qrCodeView = (ImageView) this
                .findViewById(R.id.game_details_view_iv_hand_code);

        playTypeLayout = (LinearLayout) this
                .findViewById(R.id.game_details_view_ll_play_type);

        // Initial snapshot; updateStorageInfo replaces it before using it.
        storageInfo = EmulatorPathManager.getInstance(context).getSelectedStorage(context);

        gameLayout = (LinearLayout) this.findViewById(R.id.game_details_view_main_game_lyt);
        appLayout = (LinearLayout) this.findViewById(R.id.game_details_view_main_app_lyt);

        appTypeText =  (TextView) this
                .findViewById(R.id.app_details_view_tv_type);

        appLangText =  (TextView) this
                .findViewById(R.id.app_details_view_tv_lang);

        appSizeText =  (TextView) this
                .findViewById(R.id.app_details_view_tv_size);
        appMemoryText =  (TextView) this
                .findViewById(R.id.app_details_view_tv_memeory);
    }
    /**
     * Formats the selected storage's available bytes as a readable size. It fetches the storage
     * anew instead of reading the storageInfo field.
     */
    private String getStorageSpace(){
        return FileSystemUtils.getHumanReadableSize(EmulatorPathManager.getInstance(context).getSelectedStorage(context).getAvailableSize(), false);
    }
    /**
     * 更新存放位置显示
     */

    public final void updateStorageInfo() {

        // Refreshed so the path comparison below uses the storage selected now, not the one from
        // construction.
        storageInfo = EmulatorPathManager.getInstance(context).getSelectedStorage(context);
        String storageSpace = FileSystemUtils.getHumanReadableSize(storageInfo.getAvailableSize(), false);

        // Required space is 1.2 times package size plus source size, truncated to long. For
        // example, sizes 500 and 300 give 960.
        long temp = (long) ((game.getSize() + game.getSourceSize()) * 1.2);

        String installSizeStr = FileSystemUtils.getHumanReadableSize(temp, false);
        // Every indicator is hidden first, so when space is sufficient the panel shows none of
        // them. Each can reappear only in the insufficient branch below.
        storageIcon.setVisibility(View.GONE);
        noMemoryText.setVisibility(View.GONE);
        deviceUnavailableText.setVisibility(View.GONE);
        installSizeText.setVisibility(View.GONE);
        freeSpaceText.setVisibility(View.GONE);

        // 0: 存储空间不够，1: 存储空间足够
        int storageActionType = -1;
        int platform = game.getPlatform();

        // Compares against a freshly fetched storage's free bytes, and equality counts as enough.
        // For example, 960 free against a 960 requirement gives type 1 and shows nothing.
        if ((EmulatorPathManager.getInstance(context).getSelectedStorage(context).getAvailableSize() < temp)) {
            storageActionType = 0;
        } else {
            storageActionType = 1;
        }

        if (storageActionType == 0) {
            List<StorageInfo> storageList = StorageManager.getInstance().getStorages();
            String mSDPath = FileSystemUtils.getSDCardPath(context);
            // A single storage, or a selection on the SD card path, gets the built-in icon. Any
            // other storage loads the second icon asynchronously from a drawable URI.
            if ((storageList.size() == 1) || mSDPath.equals(storageInfo.getPath())) {
                storageIcon.setImageResource(R.drawable.ko_ico_save_type_1);

            } else {
                String uriStr = ResourceLoader.getDrawableUriString("ico_save_type_2.png");
                ImageUtils.getInstance().showImage(uriStr, storageIcon);
            }
            storageIcon.setVisibility(View.VISIBLE);

            // 存储空间不够 并且 此游戏不是视频游戏 ，现实出“存储空间不够”
            if (TextUtils.isEmpty(game.getVideoUrl())
                    && -1 == game.getDownloadType()) {

                // The no-memory note needs all three: short space, no video URL and download type
                // -1 (not started).
                noMemoryText.setVisibility(View.VISIBLE);
            }
            // CPU少于4核且平台为6时，标注设备不可用
            if (TextUtils.isEmpty(game.getVideoUrl())) {
                // Fewer than four cores on platform 6 gives type 0. For example, 2 cores on
                // platform 6 with download type -1 shows the unavailable note, while 4 cores or
                // any other platform never does. This check runs only when space is short.
                int cpuCount = DeviceUtils.getCpuCount();
                int type = cpuCount < 4 && platform == 6 ? 0 : 1;
                if (type == 0 && -1 == game.getDownloadType()) {
                    deviceUnavailableText.setVisibility(View.VISIBLE);
                }
            }
            // 显示安装所需空间
            if (TextUtils.isEmpty(game.getVideoUrl()) && 6 == game.getPlatform()) {
                // Shows the 1.2-scaled figure computed above, not the raw file size, and only for
                // platform 6 items without a video URL that have not started downloading.
                if (-1 == game.getDownloadType()) {
                    installSizeText.setText(this.getResources().getString(
                            R.string.ko_install_space, installSizeStr));
                    installSizeText.setVisibility(View.VISIBLE);
                }
            }

            // Free space is shown whenever space is short, regardless of video URL or download
            // type.
            freeSpaceText.setText(this.getResources().getString(
                    R.string.ko_freespace, storageSpace));
            freeSpaceText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置游戏信息显示
     */
    public final void setGameInfo(GameItem game) {
        // Stored for updateStorageInfo before the app or game layout is chosen; exactly one of the
        // two layouts is left visible.
        this.game = game;

        // Platform 7 with version code 1 is drawn as an app. The cast requires such items to be
        // AppGameItem instances, or it throws ClassCastException.
        if(this.game.getPlatform() == 7 && this.game.getVersionCode()==1) {/*应用*/
            gameLayout.setVisibility(GONE);
            appLayout.setVisibility(VISIBLE);
            AppGameItem item = (AppGameItem)this.game;
            ImageUtils.getInstance().showImageRounded(item.getDisplayName(), this.iconView, R.drawable.ko_item_default_bg_big_shape, context.getResources()
                    .getDimensionPixelSize(R.dimen.radius10px));

            appTypeText.setText(this.getResources().getString(
                    R.string.ko_gametype, this.getResources().getString(R.string.ko_platform_apps)));
            appLangText.setText(this.getResources().getString(
                    R.string.ko_gamelang, this.game.getLanguage() == null ? "": this.game.getLanguage()));
            // The app branch reports the source size, while the game branch below reports getSize.
            appSizeText.setText( this.getResources().getString(
                    R.string.ko_file_size,
                    FileSystemUtils.getHumanReadableSize(this.game.getSourceSize(),
                            false)));
            // Free space here comes from getStorageSpace, independent of updateStorageInfo.
            appMemoryText.setText( this.getResources().getString(R.string.ko_freespace, getStorageSpace()));
            this.introText
                    .setText(this.game.getIntro() == null ? "" : this.game.getIntro());
        }else {/*游戏*/
            gameLayout.setVisibility(VISIBLE);
            appLayout.setVisibility(GONE);

            String fileSize = FileSystemUtils.getHumanReadableSize(
                    this.game.getSize(), false);
            // Platform -1 shows an empty label. Any other value indexes platforms directly, so it
            // must lie within the array.
            if (this.game.getPlatform() == -1) {
                this.platformText.setText("");
            } else {
                this.platformText.setText(this.getResources().getString(
                        R.string.ko_platform, platforms[this.game.getPlatform()]));
            }
            this.introText
                    .setText(this.game.getIntro() == null ? "" : this.game.getIntro());
            this.langText.setText(this.getResources().getString(
                    R.string.ko_gamelang, this.game.getLanguage() == null ? "": this.game.getLanguage()));
            this.categoryText.setText(this.getResources().getString(
                    R.string.ko_gametype, this.game.getCategories()));
            this.sizeText.setText(this.getResources().getString(
                    R.string.ko_file_size, fileSize));
            ImageUtils.getInstance().showImageRounded(this.game.getPreferredIcon(), this.iconView, R.drawable.ko_item_default_bg_big_shape, context.getResources()
                    .getDimensionPixelSize(R.dimen.radius10px));

            // 显示手柄二维码
            if(String.valueOf(this.game.getPlayType()).contains("2") || this.game.getPlatform() <7) {
                // The QR image loads when the play-type digits include 2 or the platform is below
                // 7, and the system language picks the Chinese or English image. Otherwise
                // qrCodeView is untouched and keeps any image from an earlier call.
                if (I18NUtils.isChineseSystem()) {
                    // 简体中文
                    ImageUtils.getInstance().showImageRounded("http://tv.qrcodes.example/images/qrcode/pic_info_handle_code_zh_cn.png", this.qrCodeView, R.drawable.ko_item_default_bg_big_shape, context.getResources()
                            .getDimensionPixelSize(R.dimen.radius10px));
                } else {
                    // 英文
                    ImageUtils.getInstance().showImageRounded("http://tv.qrcodes.example/images/qrcode/pic_info_handle_code_en_us.png", this.qrCodeView, R.drawable.ko_item_default_bg_big_shape, context.getResources()
                            .getDimensionPixelSize(R.dimen.radius10px));
                }
            }
            // 显示游戏支持的操控方式
            int type = this.game.getPlayType();
            // Decimal form of the play type; each character is treated as one play-type digit.
            String playTypeStr = new StringBuilder(String.valueOf(type)).toString();

            // Below platform 7, digits 1 and 2 are appended when absent. For example, play type 3
            // becomes 312, while 21 stays 21.
            if (!playTypeStr.contains("1") && this.game.getPlatform() <7) {
                playTypeStr = new StringBuilder(String.valueOf(playTypeStr)).append("1").toString();
            }
            if (!playTypeStr.contains("2") && this.game.getPlatform() <7) {
                playTypeStr = new StringBuilder(String.valueOf(playTypeStr)).append("2").toString();
            }
            // At most three characters are used, one icon each. For example, 1234 is cut to 1, 2
            // and 3.
            int len = playTypeStr.length() <= playTypeIcons.length ? playTypeStr
                    .length() : playTypeIcons.length;
            // playTypeLayout is emptied here, so each call shows only the current game's icons.
            playTypeLayout.removeAllViews();
            for (int i = 0; i < len; i++) {
                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int magin = 10;
                mLayoutParams.setMargins(0, 0, magin, 0);

                iv.setLayoutParams(mLayoutParams);
                // A character outside 1 to 3 throws: 0 indexes -1, 4 or more runs past the array,
                // and a minus sign fails parsing. The error is logged, and that icon is skipped
                // without being added.
                try {
                    int index = Integer
                            .parseInt(String.valueOf(playTypeStr.charAt(i)));
                    String uriStr = ResourceLoader
                            .getDrawableUriString(playTypeIcons[index - 1]);
                    ImageUtils.getInstance().showImage(uriStr, iv);

                    playTypeLayout.addView(iv);
                } catch (Exception e) {
                    logger.e("play type index error!");
                }
            }
        }

    }
}
