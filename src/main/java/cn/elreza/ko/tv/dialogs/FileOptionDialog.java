/*
 * Shows a small options menu for a file entry, placed with top-left window gravity, whose buttons
 * depend on the file type set before showing. Plain files and games get open and delete; APK games
 * get open, clean cache, clean data and uninstall. Each button gets its own click listener object
 * holding this dialog, and the caller's FileOptionListener is kept in a package-visible field.
 */
package cn.elreza.ko.tv.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;

public class FileOptionDialog extends KoTvBaseDialog{

    private LinearLayout mOpenView, mDeleteView, mCleanCacheView, mCleanDataView,mUninstallView;

    /**
     * File type values read by initView; FILE_TYPE_FILE is also the type used when setFileType is
     * never called.
     */
    public static final int FILE_TYPE_FILE = 0;
    public static final int FILE_TYPE_GAME = 1;
    public static final int FILE_TYPE_APK_GAME = 2;

    private int mFileType;

    FileOptionListener mFileOptionListener;

    public FileOptionDialog(Context context) {
        super(context, R.style.FileOptionDialogTheme);
        // The window exists once the Dialog constructor has run, so its gravity is set here,
        // before any show.
        initDialogGravity();
    }

    private void initDialogGravity(){
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        dialogWindow.setAttributes(lp);
    }

    private void initView(){
        mOpenView = (LinearLayout) findViewById(R.id.file_option_dialog_bt_open);
        mDeleteView = (LinearLayout) findViewById(R.id.file_option_dialog_bt_delete);
        mCleanCacheView = (LinearLayout) findViewById(R.id.file_option_dialog_bt_clean_cache);
        mCleanDataView = (LinearLayout) findViewById(R.id.file_option_dialog_bt_clean_data);
        mUninstallView = (LinearLayout) findViewById(R.id.file_option_dialog_bt_uninstall);
        // Any other type value leaves each button's visibility as the layout gives it, but all
        // listeners are still set.
        switch (mFileType){
            case FILE_TYPE_FILE:
            case FILE_TYPE_GAME:
                mCleanCacheView.setVisibility(View.GONE);
                mCleanDataView.setVisibility(View.GONE);
                mUninstallView.setVisibility(View.GONE);
                mOpenView.setVisibility(View.VISIBLE);
                mDeleteView.setVisibility(View.VISIBLE);
                break;
            case FILE_TYPE_APK_GAME:
                mDeleteView.setVisibility(View.GONE);
                mOpenView.setVisibility(View.VISIBLE);
                mCleanCacheView.setVisibility(View.VISIBLE);
                mCleanDataView.setVisibility(View.VISIBLE);
                mUninstallView.setVisibility(View.VISIBLE);
                break;
        }
        mOpenView.setOnClickListener(new FileOptionFirstClickListener(this));
        mDeleteView.setOnClickListener(new FileOptionSecondClickListener(this));

        mCleanCacheView.setOnClickListener(new FileOptionFirstDismissListener(this));
        mCleanDataView.setOnClickListener(new FileOptionSecondDismissListener(this));
        mUninstallView.setOnClickListener(new FileOptionThirdDismissListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_file_option_dialog_view);
    }

    @Override
    public void onStart() {
        // Runs on every start, before super.onStart. A type changed between shows therefore takes
        // effect, and the buttons' visibility is settled before the base class reads the content
        // view and first builds its FocusManager.
        initView();
        super.onStart();
    }

    public void setFileOptionListener(FileOptionListener fileOptionListener) {
        this.mFileOptionListener = fileOptionListener;
    }

    /**
     * Read only in onStart, so it must be called before show to affect the next showing.
     */
    public void setFileType(int fileType) {
        this.mFileType = fileType;
    }


}
