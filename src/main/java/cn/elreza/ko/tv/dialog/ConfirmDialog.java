/*
 * A two-button confirmation dialog built from the exit_dialog layout inside a
 * HasFocusViewRelativeLayout with animation turned off. Callers set the message, title and
 * buttons, call applyLayout to attach the layout, and then call show. Each button closes the
 * dialog before running the caller's listener. Every setContentView call wraps its content in a
 * new HasFocusViewRelativeLayout, so any content gets the same kind of focus container.
 */
package cn.elreza.ko.tv.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.views.HasFocusViewRelativeLayout;

public class ConfirmDialog extends KoDialog {
    private static final Logger LOG = Logger.getLogger(ConfirmDialog.class);
    private Button confirmButton;
    private Button cancelButton;
    private Context context;
    View.OnClickListener negativeListener;
    View.OnClickListener positiveListener;
    private TextView messageView;
    private TextView titleView;
    private HasFocusViewRelativeLayout layout;

    public ConfirmDialog(Context context) {
        this(context, (byte) 0);
    }

    /**
     * The views are looked up in the inflated layout here, so the setters work even before
     * applyLayout attaches it.
     */
    private ConfirmDialog(Context context, byte b) {
        super(context);
        this.context = context;
        this.layout = new HasFocusViewRelativeLayout(context);
        this.layout.addInflatedView(context, R.layout.exit_dialog, 0.0f, 0.0f);
        this.layout.setAnimtionDuration(0);
        this.confirmButton = (Button) this.layout.findViewById(R.id.confirm_btn);
        this.cancelButton = (Button) this.layout.findViewById(R.id.cancel_btn);
        this.messageView = (TextView) this.layout.findViewById(R.id.message_text);
        this.titleView = (TextView) this.layout.findViewById(R.id.message_title);
        // Wired across: the cancel button's handler runs negativeListener and the confirm button's
        // handler runs positiveListener. As a result, each setter's listener fires from the button
        // that the setter labels.
        this.cancelButton.setOnClickListener(new PositiveClickListener(this));
        this.confirmButton.setOnClickListener(new NegativeClickListener(this));
    }

    /**
     * Goes through the setContentView(View) override below, so the layout ends up nested inside a
     * second HasFocusViewRelativeLayout.
     */
    public final void applyLayout() {
        setContentView(this.layout);
    }

    /**
     * Makes the confirm button visible and labels it with the cancel string; a click on it runs
     * onClickListener after the dialog closes.
     */
    public final void setPositiveButton(View.OnClickListener onClickListener) {
        String string = this.context.getResources().getString(R.string.cancel);
        this.confirmButton.setVisibility(View.VISIBLE);
        this.confirmButton.setText(string);
        this.positiveListener = onClickListener;
    }

    /**
     * i is a string resource id used as the label of the cancel button, whose click runs
     * onClickListener.
     */
    public final void setNegativeButton(int i, View.OnClickListener onClickListener) {
        String string = this.context.getResources().getString(i);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.cancelButton.setText(string);
        this.negativeListener = onClickListener;
    }

    public final void setMessage(String str) {
        this.messageView.setText(str);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates the resource into a new focus container with no animation instead of setting it
        // directly.
        HasFocusViewRelativeLayout hasFocusViewRelativeLayout = new HasFocusViewRelativeLayout(this.context);
        hasFocusViewRelativeLayout.addInflatedView(this.context, layoutResID, 0.0f, 0.0f);
        hasFocusViewRelativeLayout.setAnimtionDuration(0);
        super.setContentView(hasFocusViewRelativeLayout);
    }

    @Override
    public void setContentView(View view) {
        HasFocusViewRelativeLayout hasFocusViewRelativeLayout = new HasFocusViewRelativeLayout(this.context);
        hasFocusViewRelativeLayout.addView(view);
        hasFocusViewRelativeLayout.setAnimtionDuration(0);
        super.setContentView(hasFocusViewRelativeLayout);
    }

    @Override
    public void setTitle(int titleId) {
        this.titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    @Override
    public void show() {
        super.show();
    }
}
