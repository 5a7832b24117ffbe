/*
 * Browses a storage folder on a TV grid in one of two modes chosen by the "file_show_mode" extra:
 * "All_Files" lists every non-hidden file, and "Game_Files" lists GameFileInfo entries. Opening a
 * folder sets currentPath, clears the old list, shows loading and starts a background load. The
 * static onLocalFilesLoaded and onGameFilesLoaded then fill files or gameFiles and attach the
 * matching adapter, while openSelectedItem and deleteSelectedItem act on the entry at
 * currentPosition. positionMemory maps each directory path to the grid index to return to, and
 * back navigation climbs to the parent until rootPath is reached.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.res.LazyResUtils;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.dialogs.FileOptionDialog;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.views.FileItemView;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.list.FocusedGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/* 文件浏览器 */
public class FileBrowserActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(FileBrowserActivity.class);

    /**
     * 各目录下记住的焦点位置
     */
    Map<String, Integer> positionMemory = new HashMap<String, Integer>();
    /**
     * 挂载点监听类
     */
    private FileBrowserPathCheckCallback mountListener = new FileBrowserPathCheckCallback(this);
    /**
     * Passed to each FileOptionDialog that the menu key opens in All_Files mode.
     */
    private FileBrowserDialogCallback optionListener = new FileBrowserDialogCallback(this);
    /**
     * 当前定位（INTO/BACK会用到）
     */
    int currentPosition = 0;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * Bottom shadow that fades out when D-pad down is pressed on the last grid row.
     */
    private TextView shadowView;
    /**
     * 列表
     */
    FocusedGridView gridView;
    /**
     * 文件列表
     */
    List<File> files;
    /**
     * Backing list for gameAdapter: openGameFolder clears it in place and onGameFilesLoaded
     * appends to it, so the adapter keeps seeing the same list instance.
     */
    List<GameFileInfo> gameFiles;
    /**
     * Null until the first non-empty All_Files load, and replaced by a new adapter on every local
     * load.
     */
    FileListAdapter fileAdapter;
    GameFileListAdapter gameAdapter;
    /**
     * 当前位置和界面的根目录
     */
    String currentPath;
    /**
     * Top of navigation, where back leaves the activity; on API 19 and above it is trimmed to the
     * storage root when it points inside /Android/data/.
     */
    String rootPath;
    private String rootName;
    /**
     * Set together with deletePosition by deleteSelectedItem, so that the next game-list load
     * selects the entry before the removed one.
     */
    boolean pendingDelete = false;
    int deletePosition;
    /**
     * Either "All_Files" or "Game_Files"; any other value makes onCreate open nothing.
     */
    String showMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_file_browser_activity);
        // On recreation the saved path is reopened instead of the root; the selection is restored
        // separately in onRestoreInstanceState.
        if (savedInstanceState != null) {
            // 还原当前的路径
            currentPath = savedInstanceState.getString("CurrentFilePath", currentPath);
        }
        // 注册挂载点监听
        StorageManager.getInstance().addListener(mountListener);
        // 初始化标题栏
        titleView = (TextView) this.findViewById(R.id.file_browser_tv_title);
        gridView = (FocusedGridView) this.findViewById(R.id.file_browser_gv_files);
        gridView.setOnItemClickListener(new FileBrowserItemClickListener(this, (byte) 0));
        footerView = (ImageView) this.findViewById(R.id.operation_iv_tips);
        ImageUtils.getInstance().showImageFromLazyRes("ico_operation_footer_type_2.png", footerView);
        gridView.setOnItemSelectedListener(new FileItemSelectionListener(this));
        gridView.setFrameRate(5);
        gridView.initFocus();
        gridView.setScale(false);
        gridView.setFocusResId(R.drawable.ko_focus_down);
        gridView.setFocusShadowResId(R.drawable.ko_focus_down);
        gridView.setFocusViewId(R.id.file_browser_item_iv_icon);
        gridView.setSelected(true);
        gridView.setScrollDuration(800);
        gridView.setFocusMode(0);
        // This column width is only the starting value: both load callbacks replace it with the
        // file_browser_item_width_540px dimension.
        int itemSize = (int) (this.getResources().getDimension(R.dimen.ko_view_dimen_380px));
        gridView.setColumnWidth(itemSize);
        gridView.setNumColumns(4);

        // The footer starts hidden; updateFooterVisibility shows it again, and only in All_Files
        // mode.
        footerView = (ImageView) this.findViewById(R.id.operation_iv_tips);
        footerView.setVisibility(View.GONE);
        shadowView = (TextView) this.findViewById(R.id.file_browser_activity_shadow_bottom);
        // 设置一下根目录并显示
        Intent intent = this.getIntent();
        rootPath = intent.getStringExtra(LaunchExtras.filePathKey);
        rootName = intent.getStringExtra(LaunchExtras.fileNameKey);
        // getExtras() is dereferenced directly, so the intent must carry extras; a missing mode
        // defaults to "Game_Files".
        showMode = intent.getExtras().getString("file_show_mode", "Game_Files");
        if (Build.VERSION.SDK_INT >= 19) {
            // 如果处在应用数据目录内，则回到其所在的存储根目录
            int idx = rootPath.indexOf("/Android/data/");
            // idx > 0 requires the marker after the first character; e.g.
            // "/storage/emulated/0/Android/data/app/files" becomes "/storage/emulated/0".
            if (idx > 0) {
                rootPath = rootPath.substring(0, idx);
            }
        }
        // A restored currentPath takes precedence over the root passed in the intent.
        String startPath = currentPath != null ? currentPath : rootPath;
        if ("All_Files".equals(showMode)) {
            openFolder(startPath, new File(startPath).getName());
        } else if ("Game_Files".equals(showMode)) {
            openGameFolder(startPath);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyBackground();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        positionMemory.clear();
        // 注销磁盘监听
        StorageManager.getInstance().removeListener(mountListener);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the saved selection replaces whatever currentPosition held when
        // the first folder load was started.
        currentPosition = savedInstanceState.getInt("currentSelectedItemPosition");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (gridView != null) {
            outState.putInt("currentSelectedItemPosition", gridView.getSelectedItemPosition());
        }
        // 存储当前的路径
        outState.putString("CurrentFilePath", currentPath);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Despite its name, lastRow holds the selected item index, not a row number.
        int lastRow = gridView.getSelectedItemPosition();
        int rowCount = gridView.getCount();
        // leftCount is the number of items in the last row: 10 items in 4 columns give 2, so
        // indexes 8 and 9 form the last row; 8 items give 0, which becomes 4, covering indexes 4
        // to 7.
        int leftCount = rowCount % gridView.getNumColumns();
        leftCount = leftCount == 0 ? gridView.getNumColumns() : leftCount;
        if (rowCount - leftCount <= lastRow && lastRow < rowCount) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Only the press starts the fade, not the release, and the event is still passed
                // on to the default dispatch.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.ko_alpha_out);
                    shadowView.setVisibility(View.VISIBLE);
                    shadowView.startAnimation(mAnimation);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes 82 and 100 are KeyEvent.KEYCODE_MENU and KEYCODE_BUTTON_Y; the options dialog
        // opens only when at least one file is listed, and otherwise the key falls through to the
        // default handling.
        if ("All_Files".equals(showMode)
                && (82 == keyCode || keyCode == 100)) {
            if ("All_Files".equals(showMode) && fileAdapter != null && fileAdapter.getCount() > 0) {
                FileOptionDialog dialog = new FileOptionDialog(this);
                dialog.setFileType(0);
                dialog.setFileOptionListener(optionListener);
                showDialog(dialog, false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Works depth-first: every child is removed before its directory, because File.delete fails on
     * a non-empty directory. A missing file returns at once, and delete results are ignored, so a
     * failed delete leaves the entry in place without any notice.
     */
    private void deleteRecursively(File file) {
        if (!file.exists())
            return;

        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
        }
        file.delete();
    }


    /**
     * Clears the current list and notifies the adapter before loading, so the old items disappear
     * while loading shows; the new list is produced on a thread started through FileBrowserThread.
     * At rootPath the title shows rootName instead of the given name.
     */
    private void openFolder(String path, String name) {
        // 设置当前路径
        currentPath = path;
        // 设置标题
        if (rootPath.equals(path)) {
            name = rootName;
        }
        titleView.setText(name);
        if (files != null) {
            files.clear();
            if (fileAdapter != null) {
                fileAdapter.notifyDataSetChanged();
            }
        }
        // 显示菊花
        showLoading();
        // 打开目录
        new FileBrowserThread(this, new FileBrowserLoadFilesRunnable(this, path)).start();
    }

    /**
     * Game-mode counterpart of openFolder: the title is rootName at the root and the folder's own
     * name elsewhere, and gameFiles is cleared in place because onGameFilesLoaded appends to it.
     */
    private void openGameFolder(String path) {
        // 游戏模式下每次进入界面都是选中第一项
        currentPosition = 0;
        currentPath = path;
        String name = "";
        if (rootPath.equals(path)) {
            name = rootName;
        } else {
            name = new File(path).getName();
        }
        titleView.setText(name);
        if (gameFiles != null) {
            gameFiles.clear();
            if (gameAdapter != null) {
                gameAdapter.notifyDataSetChanged();
            }
        }
        // 显示菊花
        showLoading();
        // 打开目录
        new FileBrowserThread(this, new FileLoadRunnable(this, path)).start();
    }

    /**
     * Acts only in All_Files mode: it shows the footer and picks one of two tip images depending
     * on hasMatchedGamePad, wrapped in the bottom out and in animations.
     */
    @Override
    public final void updateFooterVisibility() {
        if (footerView != null && "All_Files".equals(showMode)) {
            footerView.setVisibility(View.VISIBLE);
            if (hasMatchedGamePad()) {
                footerView.startAnimation(AnimationUtils.loadAnimation(FileBrowserActivity.this, R.anim.ko_bottom_out));
                ImageUtils.getInstance().showImageFromLazyRes("ico_operation_footer_type_4.png", footerView);
                footerView.startAnimation(AnimationUtils.loadAnimation(FileBrowserActivity.this, R.anim.ko_bottom_in));
            } else {
                footerView.startAnimation(AnimationUtils.loadAnimation(FileBrowserActivity.this, R.anim.ko_bottom_out));
                ImageUtils.getInstance().showImageFromLazyRes("ico_operation_footer_type_5.png", footerView);
                footerView.startAnimation(AnimationUtils.loadAnimation(FileBrowserActivity.this, R.anim.ko_bottom_in));
            }
        }
    }

    /**
     * At rootPath the activity closes. Below it, the current folder's remembered position is
     * dropped and its parent is opened in the current mode, while the parent's own entry in
     * positionMemory is kept.
     */
    @Override
    public void onBackPressed() {
        File file;
        if (rootPath.equals(currentPath)) {
            super.onBackPressed();
        } else {
            positionMemory.remove(currentPath);
            file = new File(currentPath).getParentFile();
            // 根据文件目录的显示模式来做判断
            if ("All_Files".equals(showMode)) {
                this.openFolder(file.getPath(), file.getName());
            } else if ("Game_Files".equals(showMode)) {
                openGameFolder(file.getPath());
            }
        }
    }

    /**
     * Acts only when the inherited focusId is nonzero, posting FileBrowserFocusRunnable 600 ms
     * later on a Handler for the calling thread; it is called from onResume and after each
     * game-list load.
     */
    final void applyBackground() {
        if (focusId != 0 && this.getWindow().getDecorView() != null) {
            Handler mhandler = new Handler();
            mhandler.postDelayed(new FileBrowserFocusRunnable(this), 600);
        }
    }

    private String getMimeType(File file) {
        String ext = "*/*";
        String path = file.getName();
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex >= 0) {
            // 取得扩展名
            String end = path.substring(dotIndex, path.length()).toLowerCase(Locale.getDefault());
            if (end != "") {
                // 按扩展名的类型决定MimeType，以最后一个匹配项为准
                String[] mimearray = this.getResources().getStringArray(R.array.ko_file_type_list);
                for (int i = 0; i < mimearray.length; i++) {
                    if (end.equals(mimearray[i].split("\\|")[0])) {
                        ext = mimearray[i].split("\\|")[1];
                    }
                }
            }
        }
        return ext;
    }

    /**
     * Overwrites any earlier index for the same directory path; onGameFilesLoaded looks the index
     * up by the loaded list's parent path.
     */
    private void savePosition(String path, int position) {
        positionMemory.put(path, position);
    }

    /**
     * 列出目录下所有未隐藏的文件
     */
    static List scanLocalAllFiles(String path) {
        // Returns an empty list for a null or empty path, a missing path, a non-directory, or a
        // directory whose listFiles gives null; the order is whatever listFiles returns.
        List<File> list = new ArrayList<File>();
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (child != null && !child.isHidden()) {
                            list.add(child);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 按游戏类型设置文件项的名称和图标
     */
    static void bindGameFileView(FileItemView itemView, GameFileInfo gameFile) {
        itemView.setFileName(gameFile.getName());
        String iconUrl;
        if (gameFile.isGameFile()) {
            // Types -1, 0, 1 and 5 share the arc icon, while 2, 3, 4 and 6 each get their own icon
            // and any other type gets an empty URL; entries that are not game files get the folder
            // icon.
            switch (gameFile.getGameType()) {
                case -1:
                case 0:
                case 1:
                    iconUrl = LazyResUtils.getUrl("ico_my_file_gametype_arc.png");
                    break;
                case 2:
                    iconUrl = LazyResUtils.getUrl("ico_my_file_gametype_fc.png");
                    break;
                case 3:
                    iconUrl = LazyResUtils.getUrl("ico_my_file_gametype_sfc.png");
                    break;
                case 4:
                    iconUrl = LazyResUtils.getUrl("ico_my_file_gametype_gba.png");
                    break;
                case 5:
                    iconUrl = LazyResUtils.getUrl("ico_my_file_gametype_arc.png");
                    break;
                case 6:
                    iconUrl = LazyResUtils.getUrl("ico_my_file_gametype_psp.png");
                    break;
                default:
                    iconUrl = "";
                    break;
            }
        } else {
            iconUrl = LazyResUtils.getUrl("ico_my_file_folder.png");
        }
        itemView.setIconUrl(iconUrl);
    }

    /**
     * 游戏文件加载完成
     */
    static void onGameFilesLoaded(FileBrowserActivity activity, List list) {
        // hideLoading runs first, so the spinner goes away even for an empty result, in which case
        // only a toast is shown and pendingDelete stays set.
        activity.hideLoading();
        if (list != null && !list.isEmpty()) {
            if (activity.gameFiles == null) {
                activity.gameFiles = new ArrayList<GameFileInfo>();
            }
            activity.gameFiles.addAll(list);
            // The directory key is the first entry's parent path, the same key openSelectedItem
            // uses when it saves a position.
            String dir = activity.gameFiles.get(0).getParentPath();
            int position;
            // After a delete the previous entry is selected, so deleting index 3 selects 2;
            // deleting index 0 falls back to the remembered position or to 0.
            if (activity.pendingDelete && activity.deletePosition > 0) {
                // 删除后选中被删除项的前一项
                position = activity.deletePosition - 1;
            } else {
                position = activity.positionMemory.containsKey(dir) ? activity.positionMemory.get(dir).intValue() : 0;
            }
            activity.currentPosition = position;
            // The adapter is created once and keeps the gameFiles list, so later loads only need
            // to notify it.
            if (activity.gameAdapter == null) {
                activity.gridView.setColumnWidth((int) activity.getResources()
                        .getDimension(R.dimen.file_browser_item_width_540px));
                activity.gameAdapter = new GameFileListAdapter(activity, activity, activity.gameFiles);
                activity.gridView.setAdapter(activity.gameAdapter);
            } else {
                activity.gameAdapter.notifyDataSetChanged();
            }
            activity.applyBackground();
            activity.pendingDelete = false;
        } else {
            ToastUtils.showToast(activity, R.string.ko_no_game_file);
        }
    }

    /**
     * 本地文件加载完成
     */
    static void onLocalFilesLoaded(FileBrowserActivity activity, List list) {
        // Unlike the game callback, this replaces the list, sorts it with FileComparator, builds a
        // new adapter each time and always selects index 0; an empty result changes nothing,
        // leaving the grid that openFolder cleared.
        activity.hideLoading();
        if (list != null && !list.isEmpty()) {
            if (activity.files == null) {
                activity.files = new ArrayList<File>();
            }
            activity.files.clear();
            activity.files.addAll(list);
            Collections.sort(activity.files, new FileComparator(activity, (byte) 0));
            activity.gridView.setColumnWidth((int) activity.getResources()
                    .getDimension(R.dimen.file_browser_item_width_540px));
            activity.fileAdapter = new FileListAdapter(activity, activity, activity.files);
            activity.gridView.setAdapter(activity.fileAdapter);
            activity.gridView.setSelection(0);
            activity.pendingDelete = false;
        }
    }

    /**
     * 打开当前选中的文件或目录
     */
    static void openSelectedItem(FileBrowserActivity activity) {
        // currentPosition is checked against the adapter count, so an index past the end does
        // nothing.
        if ("All_Files".equals(activity.showMode)) {
            if (activity.currentPosition < activity.fileAdapter.getCount()) {
                File item = (File) activity.fileAdapter.getItem(activity.currentPosition);
                String name = item.getName();
                if (item.isFile()) {
                    // Files that GameManager recognizes start a game; other .apk files go to the
                    // package installer, and the rest open through a VIEW intent typed by
                    // getMimeType. The position is saved only in the two intent cases, not when a
                    // game is launched.
                    GameFileInfo gameFile = GameManager.getInstance().getGameFile(item);
                    if (gameFile != null) {
                        GameLauncher.startGameFromFile(activity, gameFile);
                    } else if (item.getPath().endsWith(".apk")) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.intent.action.INSTALL_PACKAGE");
                        intent.setDataAndType(Uri.fromFile(item), "application/vnd.android.package-archive");
                        activity.startActivity(intent);
                        activity.savePosition(activity.currentPath, activity.currentPosition);
                    } else {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.intent.action.VIEW");
                        String mimeType = activity.getMimeType(item);
                        intent.setDataAndType(Uri.fromFile(item), mimeType);
                        activity.startActivity(intent);
                        activity.savePosition(activity.currentPath, activity.currentPosition);
                    }
                } else {
                    // The position is saved under the folder being left, so it can be found when
                    // the user returns to it.
                    String path = item.getPath();
                    activity.savePosition(activity.currentPath, activity.currentPosition);
                    activity.openFolder(path, name);
                }
            }
        } else if ("Game_Files".equals(activity.showMode) && activity.currentPosition < activity.gameAdapter.getCount()) {
            GameFileInfo item = (GameFileInfo) activity.gameAdapter.getItem(activity.currentPosition);
            if (item.isGameFile()) {
                GameLauncher.startGameFromFile(activity, item);
            } else {
                String name = item.getName();
                // The child path is rebuilt as parentPath + "/" + name, and the position is stored
                // under the parent path to match the lookup in onGameFilesLoaded.
                String path = new StringBuilder(String.valueOf(item.getParentPath())).append("/").append(name).toString();
                activity.savePosition(item.getParentPath(), activity.currentPosition);
                activity.openGameFolder(path);
            }
        }
    }

    /**
     * 删除当前选中的文件或目录并刷新列表
     */
    static void deleteSelectedItem(FileBrowserActivity activity) {
        // Deletes the selected entry from disk, records its index and reopens the current folder;
        // the load callback clears pendingDelete once a non-empty list arrives.
        if ("All_Files".equals(activity.showMode)) {
            if (activity.currentPosition < activity.fileAdapter.getCount()) {
                activity.deleteRecursively((File) activity.fileAdapter.getItem(activity.currentPosition));
                activity.pendingDelete = true;
                activity.deletePosition = activity.currentPosition;
                File file = new File(activity.currentPath);
                activity.openFolder(activity.currentPath, file.getName());
            }
        } else if ("Game_Files".equals(activity.showMode) && activity.currentPosition < activity.gameAdapter.getCount()) {
            GameFileInfo item = (GameFileInfo) activity.gameAdapter.getItem(activity.currentPosition);
            // Game entries carry no File, so the path is rebuilt from the parent path and name, as
            // in openSelectedItem.
            activity.deleteRecursively(new File(new StringBuilder(String.valueOf(item.getParentPath())).append("/").append(item.getName()).toString()));
            activity.pendingDelete = true;
            activity.deletePosition = activity.currentPosition;
            activity.openGameFolder(activity.currentPath);
        }
    }
}
