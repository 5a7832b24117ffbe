/*
 * Builds a confirm and cancel prompt from one inflated layout with a title, a message, a
 * sub-message and two buttons. The constructor inflates the view tree and wires both buttons to
 * click listener objects holding this dialog. addConfirmButton and addCancelButton show a button,
 * set its text and store the caller's listener in a package-visible field. show attaches the tree
 * as content each time, and setInterruptBackKey can make the Back key do nothing.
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

public class PromptDialog extends KoTvBaseDialog{

    private static final Logger LOG = Logger.getLogger(PromptDialog.class);

    /**
     * Used to resolve string resources for the int button overloads.
     */
    private Context mContext;

    private Button mConfirmBt, mCancelBt;

    View.OnClickListener mConfirmOnClickListener, mCancelOnClickListener;

    private TextView mMessageTv, mSubMessageTv, mTitleTv;

    private View mRootView;

    /**
     * Boxed; must not be null, because onKeyDown unboxes it whenever Back is pressed.
     */
    private Boolean mInterruptBackKey = false;

    /**
     * 默认的自定义样式
     * @param context
     */
    public PromptDialog(Context context) {
        this(context, R.style.PromptDialog);
    }

    /**
     * 自定义样式构造函数
     * @param context
     * @param theme
     */
    public PromptDialog(Context context, int theme){
        super(context, theme);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the attach flag has no effect, and the inflated root is returned
        // unattached; it becomes the content only in initView or show.
        mRootView = inflater.inflate(R.layout.ko_prompt_dialog, null, true);
        mConfirmBt = (Button) mRootView.findViewById(R.id.prompt_dialog_bt_confirm);
        mCancelBt = (Button) mRootView.findViewById(R.id.prompt_dialog_bt_cancel);
        mMessageTv = (TextView) mRootView.findViewById(R.id.prompt_dialog_tv_message);
        mSubMessageTv = (TextView) mRootView.findViewById(R.id.prompt_dialog_tv_submessage);
        mTitleTv = (TextView) mRootView.findViewById(R.id.prompt_dialog_tv_title);
        // These listener objects are set once here; the caller's listeners are stored later in the
        // fields.
        mCancelBt.setOnClickListener(new PromptCancelClickListener(this));
        mConfirmBt.setOnClickListener(new PromptConfirmClickListener(this));
    }

    public void addCancelButton(int stringRes, View.OnClickListener l) {
        // Resolves the text through the dialog's context, then behaves as the String overload.
        this.addCancelButton(mContext.getResources().getString(stringRes), l);
    }

    public void addCancelButton(String buttonText, View.OnClickListener l) {
        mCancelBt.setVisibility(View.VISIBLE);
        mCancelBt.setText(buttonText);
        // A second call replaces both the earlier text and the earlier listener.
        mCancelOnClickListener = l;
    }

    public void addConfirmButton(int stringRes,	View.OnClickListener l) {
        this.addConfirmButton(mContext.getResources().getString(stringRes), l);
    }

    public void addConfirmButton(String buttonText, View.OnClickListener l) {
        mConfirmBt.setVisibility(View.VISIBLE);
        mConfirmBt.setText(buttonText);
        mConfirmOnClickListener = l;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * 初始化UI
     *
     */
    public void initView(){
        this.setContentView(mRootView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so Dialog does not start tracking Back, and its
        // onKeyUp does not reach onBackPressed; the dialog stays open.
        if(keyCode == KeyEvent.KEYCODE_BACK && mInterruptBackKey){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @see android.app.Dialog#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    public void setInterruptBackKey(Boolean interruptBackKey){
        this.mInterruptBackKey = interruptBackKey;
    }


    public void setMessage(int stringRes) {
        mMessageTv.setText(stringRes);
    }

    public void setMessage(String message) {
        mMessageTv.setText(message);
    }

    public void setSubMessage(int stringRes){
        mSubMessageTv.setText(stringRes);
    }

    public void setSubMessage(String message){
        mSubMessageTv.setText(message);
    }

    /**
     * These title setters write to the layout's title view and do not call super, so the window
     * title is never set.
     */
    @Override
    public void setTitle(int titleId) {
        mTitleTv.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
    }

    public void setTitle(String titleString) {
        mTitleTv.setText(titleString);
    }

    @Override
    public void show() {
        super.show();
        // Sets mRootView as content after the base show, on every show, so initView is optional.
        // The base setContentView then refreshes the focus manager when one exists, and the D-pad
        // handling takes mRootView as the content view that onStart found empty.
        setContentView(mRootView);
        mContentView = mRootView;
    }

}
