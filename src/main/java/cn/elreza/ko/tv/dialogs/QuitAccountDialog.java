/*
 * Shows a sign-out prompt with a title, a message and confirm and cancel buttons, all from one
 * inflated layout. The constructor inflates the layout and wires both buttons to click listeners
 * that close the dialog and then call the callbacks stored by addConfirmButton and
 * addCancelButton. Callers set texts and callbacks before showing; onStart puts the layout into
 * the window on each start. A flag set through setInterruptBackKey lets the back key be ignored
 * while the dialog is up.
 */
package cn.elreza.ko.tv.dialogs;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

/**
 * 退出账号提示对话框
 * 
 */
public class QuitAccountDialog extends KoTvBaseDialog {

    private static final Logger LOG = Logger.getLogger(QuitAccountDialog.class);

    /**
     * 主显示视图
     * 
     */
    private View mRootView;

    /**
     * 主上下文
     * 
     */
    private Context mContext;

    /**
     * 确认按钮
     * 
     */
    private Button mConfirmBt;

    /**
     * 确认按钮点击事件监听器
     * 
     */
    View.OnClickListener mConfirmOnClickListener;

    /**
     * 取消按钮
     * 
     */
    private Button mCancelBt;

    /**
     * 取消按钮点击事件监听器
     * 
     */
    View.OnClickListener mCancelOnClickListener;
    /**
     * 信息
     * 
     */
    private TextView mMessageTv;
    /**
     * 标题
     * 
     */
    private TextView mTitleTv;

    /**
     * 是否拦截返回键
     */
    private Boolean mInterruptBackKey = false;

    /**
     * Uses the PromptDialog style by default.
     */
    public QuitAccountDialog(Context context) {
        this(context, R.style.PromptDialog);
    }

    public QuitAccountDialog(Context context, int resStyle) {
        super(context, resStyle);

        this.mContext = context;

        // With a null root the attach flag has no effect; the returned view is the layout's own
        // root, kept here to be set as content later.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.ko_quit_account_dialog, null, true);

        mConfirmBt = (Button) mRootView.findViewById(R.id.ko_quit_account_dialog_bt_confirm);
        mCancelBt = (Button) mRootView.findViewById(R.id.ko_quit_account_dialog_bt_cancel);
        mMessageTv = (TextView) mRootView.findViewById(R.id.ko_quit_account_dialog_tv_message);
        mTitleTv = (TextView) mRootView.findViewById(R.id.ko_quit_account_dialog_tv_title);

        // Click listeners are attached once here; the callbacks they call are fields, so they can
        // be set or replaced any time before a click.
        mCancelBt.setOnClickListener(new QuitAccountCancelClickListener(this));

        mConfirmBt.setOnClickListener(new QuitAccountConfirmClickListener(this));
    }

    /**
     * 添加取消按钮
     * 
     * @param resId 资源id
     * @param cancelOnClickListener 取消按钮点击事件监听器
     */
    @SuppressWarnings("deprecation")
    public void addCancelButton(int resId, View.OnClickListener cancelOnClickListener) {
        addCancelButton(mContext.getResources().getString(resId), cancelOnClickListener);
    }

    /**
     * 添加取消按钮
     * 
     * @param text 文本信息
     * @param cancelOnClickListener 取消按钮点击事件监听器
     */
    public void addCancelButton(String text, View.OnClickListener cancelOnClickListener) {
        // Showing, labelling and storing the callback happen together; a null listener leaves the
        // button closing the dialog with no callback.
        mCancelBt.setVisibility(View.VISIBLE);
        mCancelBt.setText(text);
        mCancelOnClickListener = cancelOnClickListener;
    }

    /**
     * 添加确认按钮
     * 
     * @param resId 资源id
     * @param confirmOnClickListener 确认按钮点击事件监听器
     */
    @SuppressWarnings("deprecation")
    public void addConfirmButton(int resId, View.OnClickListener confirmOnClickListener) {
        addConfirmButton(mContext.getResources().getString(resId), confirmOnClickListener);
    }

    /**
     * 添加确认按钮
     * 
     * @param text 文本信息
     * @param confirmOnClickListener 确认按钮点击事件监听器
     */
    public void addConfirmButton(String text, View.OnClickListener confirmOnClickListener) {
        mConfirmBt.setVisibility(View.VISIBLE);
        mConfirmBt.setText(text);
        mConfirmOnClickListener = confirmOnClickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 初始化界面数据
     * 
     */
    public void initView() {
        // The same view is set again in onStart, so calling this before show is optional.
        setContentView(mRootView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Dialog's back-key handling, so the back key
        // does not close the dialog; mInterruptBackKey must not be null, since it is unboxed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && mInterruptBackKey) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Setting the content on every start makes the inflated view appear even when initView was
        // never called.
        setContentView(mRootView);
    }

    /**
     * set view with view id
     * 
     * @param layoutResID layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * set content view
     * 
     * @param view view
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * 设置是否拦截返回事件
     * 
     * @param isInterrupt 是否拦截
     */
    public void setInterruptBackKey(Boolean isInterrupt) {
        // Passing null would make the unboxing in onKeyDown throw on the next back key press.
        mInterruptBackKey = isInterrupt;
    }

    /**
     * 设置信息
     * 
     * @param resId 资源id
     */
    public void setMessage(int resId) {
        // Uses TextView's resource overload, so resId must name a string resource.
        mMessageTv.setText(resId);
    }

    /**
     * 设置信息
     * 
     * @param text 信息
     */
    public void setMessage(String text) {
        mMessageTv.setText(text);
    }

    /**
     * 设置标题
     * 
     * @param resId 资源id
     */
    @Override
    public void setTitle(int resId) {
        // These overrides put the title into the layout's title view rather than the window title.
        mTitleTv.setText(resId);
    }

    /**
     * 设置标题
     * 
     * @param title 标题
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
    }

    /**
     * 设置标题
     * 
     * @param title 标题
     */
    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void show() {
        super.show();
    }

}
