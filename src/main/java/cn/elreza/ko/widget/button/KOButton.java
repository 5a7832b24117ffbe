/*
 * Builds a focusable, clickable RelativeLayout holding one centered TextView, configured from
 * KOButton XML attributes for text, pixel size, color, style and four compound drawables. setText
 * keeps the text field and the TextView in step and hides the label when the text is empty. While
 * the view has focus the label carries a dark shadow, which is removed when focus leaves. A
 * KOButtonFocusListener is also registered as the focus-change listener.
 */
package cn.elreza.ko.widget.button;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;

/**
 * @description: KO 通用按钮
 * @notes: 获得焦点时文字显示阴影
 */
public class KOButton extends RelativeLayout {
    private Context context;
    private String text;
    private int textSize;
    private ColorStateList textColor;
    private int drawableTopResId;
    private int drawableBottomResId;
    private int drawableLeftResId;
    private int drawableRightResId;
    private int textStyle;
    private KOButtonFocusListener focusListener = new KOButtonFocusListener(this);
    private Activity activity;
    TextView textView;

    public KOButton(Context context) {
        super(context);
        bindContext(context);
        applyAttributes(context, null);
    }

    public KOButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindContext(context);
        applyAttributes(context, attrs);
    }

    public KOButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindContext(context);
        applyAttributes(context, attrs);
    }

    /**
     * activity stays null when the view is built from a context that is not an Activity instance.
     */
    private void bindContext(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Without attrs (the one-argument constructor), every field keeps its default: null text
        // hides the label, the size stays 0, a null color keeps the TextView's own color, the
        // style is 0 and there are no drawables.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KOButton);
            text = a.getString(R.styleable.KOButton_text);
            text = text == null ? "" : text;
            // The default of 12 counts as pixels, not sp, because the size is later applied with
            // COMPLEX_UNIT_PX.
            textSize = a.getDimensionPixelSize(R.styleable.KOButton_textSize, 12);
            textColor = a.getColorStateList(R.styleable.JustifiedTextView_textColor);
            textStyle = a.getInt(R.styleable.KOButton_textStyle, 0);
            // Resource id 0 means no drawable on that side when passed to
            // setCompoundDrawablesWithIntrinsicBounds.
            drawableTopResId = a.getResourceId(R.styleable.KOButton_drawableTop, 0);
            drawableBottomResId = a.getResourceId(R.styleable.KOButton_drawableBottom, 0);
            drawableLeftResId = a.getResourceId(R.styleable.KOButton_drawableLeft, 0);
            drawableRightResId = a.getResourceId(R.styleable.KOButton_drawableRight, 0);
            // The TypedArray must be recycled, and every value was already copied into fields
            // above.
            a.recycle();
        }
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        setFocusable(true); //可聚焦
        setClickable(true);
        setOnFocusChangeListener(focusListener);
        setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTypeface(null, textStyle);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeftResId, drawableTopResId, drawableRightResId, drawableBottomResId);
        // TextUtils.isEmpty treats null and "" alike. A GONE TextView also hides its compound
        // drawables.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当焦点改变时调用
     *
     * @param gainFocus       if gain focus
     * @param direction       direction
     * @param previouslyFocus rectangle of previous focused view
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocus) {
        if (gainFocus) {
            // Shadow of radius 1 with a 1px offset in translucent black while focused; radius 0
            // below clears the shadow layer.
            textView.setShadowLayer(1, 1, 1, 0xAA000000);
        } else {
            textView.setShadowLayer(0, 0, 0, 0);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocus);
    }

    public void setText(int textResId) {
        // Resolves the string resource and goes through setText(String), so the same rule applies:
        // empty text hides the label.
        setText(getResources().getString(textResId));
    }

    /**
     * Empty text hides the label, as in applyAttributes; other text shows it.
     */
    public void setText(String text) {
        this.text = text;
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int textColorResId) {
        // Takes a color resource id, not a color value; an unknown id makes getColor throw.
        int color = getResources().getColor(textColorResId);
        textView.setTextColor(color);
    }

    public void setTextColor(ColorStateList textColor) {
        // A null list is ignored and keeps the current color; this is how a missing XML color ends
        // up.
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }

    public void setTextSize(int textSizeResId) {
        // Takes a dimension resource id; the pixel value is stored in textSize and applied in
        // pixels.
        textSize = getResources().getDimensionPixelSize(textSizeResId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
