/*
 * Renders an int's decimal digits as a horizontal row of images, one image per digit, using one of
 * five image sets chosen by style. Values come from XML attributes at construction, or later from
 * setNumber and setNumberBackground. Each change calls refreshViews, which removes every child and
 * rebuilds the row from number, minLength, dashOnly and style. Each digit is an ImageView wrapped
 * in its own LinearLayout cell, so the background and spacing apply per cell. Image sizes are read
 * through the context field, so that field must be set before the first rebuild.
 */
package cn.elreza.ko.widget.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;

/**
 * 数字UI，用于显示数字，代替简单的TextView。<br>
 * 优点包括：<br>
 * 1. 样式丰富，图会使界面更好看；<br>
 * 2. 位置更灵活，会自动水平排列，尽可能不需要另加layout；<br>
 *
 */
public class NumberView extends LinearLayout {

    /**
     * Each table maps a digit value 0–9 to the drawable at the same index, with index 10 holding
     * the dash image. addNumberView picks the table by style: 0 normal, 1 white, 2 big, 3 big
     * white, 4 red.
     */
    private static final int[] numberIcons = new int[11];
    private static final int[] bigNumberIcons = new int[11];
    private static final int[] whiteNumberIcons = new int[11];
    private static final int[] bigWhiteNumberIcons = new int[11];
    private static final int[] redNumberIcons = new int[11];

    private Context context;
    private Activity activity;
    /**
     * Value shown when dashOnly is false; it defaults to 0, so a view built without attributes
     * shows a single zero image.
     */
    private int number = 0;
    /**
     * Minimum number of cells. Shorter values are left-padded with zero images; in dash mode it is
     * exactly the number of dashes drawn, so 0 there draws nothing.
     */
    private int minLength = 0;
    private boolean dashOnly;
    /**
     * Drawable resource id set as the background of every digit cell; 0, the attribute default,
     * means no background.
     */
    private int numberBackground;
    private int numberSpacing;
    /**
     * Selects both the image table and the cell size in getNumberLayoutParams. Values outside 0–4
     * give wrap-content images with icon id 0.
     */
    private int style = 0;

    static {
        numberIcons[0] = R.drawable.ko_vs_ico_number_0;
        numberIcons[1] = R.drawable.ko_vs_ico_number_1;
        numberIcons[2] = R.drawable.ko_vs_ico_number_2;
        numberIcons[3] = R.drawable.ko_vs_ico_number_3;
        numberIcons[4] = R.drawable.ko_vs_ico_number_4;
        numberIcons[5] = R.drawable.ko_vs_ico_number_5;
        numberIcons[6] = R.drawable.ko_vs_ico_number_6;
        numberIcons[7] = R.drawable.ko_vs_ico_number_7;
        numberIcons[8] = R.drawable.ko_vs_ico_number_8;
        numberIcons[9] = R.drawable.ko_vs_ico_number_9;
        numberIcons[10] = R.drawable.ko_vs_ico_number_dash;

        bigNumberIcons[0] = R.drawable.ko_vs_ico_number_big_0;
        bigNumberIcons[1] = R.drawable.ko_vs_ico_number_big_1;
        bigNumberIcons[2] = R.drawable.ko_vs_ico_number_big_2;
        bigNumberIcons[3] = R.drawable.ko_vs_ico_number_big_3;
        bigNumberIcons[4] = R.drawable.ko_vs_ico_number_big_4;
        bigNumberIcons[5] = R.drawable.ko_vs_ico_number_big_5;
        bigNumberIcons[6] = R.drawable.ko_vs_ico_number_big_6;
        bigNumberIcons[7] = R.drawable.ko_vs_ico_number_big_7;
        bigNumberIcons[8] = R.drawable.ko_vs_ico_number_big_8;
        bigNumberIcons[9] = R.drawable.ko_vs_ico_number_big_9;
        bigNumberIcons[10] = R.drawable.ko_vs_ico_number_big_dash;

        whiteNumberIcons[0] = R.drawable.ko_vs_ico_number_white_0;
        whiteNumberIcons[1] = R.drawable.ko_vs_ico_number_white_1;
        whiteNumberIcons[2] = R.drawable.ko_vs_ico_number_white_2;
        whiteNumberIcons[3] = R.drawable.ko_vs_ico_number_white_3;
        whiteNumberIcons[4] = R.drawable.ko_vs_ico_number_white_4;
        whiteNumberIcons[5] = R.drawable.ko_vs_ico_number_white_5;
        whiteNumberIcons[6] = R.drawable.ko_vs_ico_number_white_6;
        whiteNumberIcons[7] = R.drawable.ko_vs_ico_number_white_7;
        whiteNumberIcons[8] = R.drawable.ko_vs_ico_number_white_8;
        whiteNumberIcons[9] = R.drawable.ko_vs_ico_number_white_9;
        whiteNumberIcons[10] = R.drawable.ko_vs_ico_number_white_dash;

        bigWhiteNumberIcons[0] = R.drawable.ko_vs_ico_number_big_white_0;
        bigWhiteNumberIcons[1] = R.drawable.ko_vs_ico_number_big_white_1;
        bigWhiteNumberIcons[2] = R.drawable.ko_vs_ico_number_big_white_2;
        bigWhiteNumberIcons[3] = R.drawable.ko_vs_ico_number_big_white_3;
        bigWhiteNumberIcons[4] = R.drawable.ko_vs_ico_number_big_white_4;
        bigWhiteNumberIcons[5] = R.drawable.ko_vs_ico_number_big_white_5;
        bigWhiteNumberIcons[6] = R.drawable.ko_vs_ico_number_big_white_6;
        bigWhiteNumberIcons[7] = R.drawable.ko_vs_ico_number_big_white_7;
        bigWhiteNumberIcons[8] = R.drawable.ko_vs_ico_number_big_white_8;
        bigWhiteNumberIcons[9] = R.drawable.ko_vs_ico_number_big_white_9;
        bigWhiteNumberIcons[10] = R.drawable.ko_vs_ico_number_big_white_dash;

        redNumberIcons[0] = R.drawable.ko_vs_ico_number_red_0;
        redNumberIcons[1] = R.drawable.ko_vs_ico_number_red_1;
        redNumberIcons[2] = R.drawable.ko_vs_ico_number_red_2;
        redNumberIcons[3] = R.drawable.ko_vs_ico_number_red_3;
        redNumberIcons[4] = R.drawable.ko_vs_ico_number_red_4;
        redNumberIcons[5] = R.drawable.ko_vs_ico_number_red_5;
        redNumberIcons[6] = R.drawable.ko_vs_ico_number_red_6;
        redNumberIcons[7] = R.drawable.ko_vs_ico_number_red_7;
        redNumberIcons[8] = R.drawable.ko_vs_ico_number_red_8;
        redNumberIcons[9] = R.drawable.ko_vs_ico_number_red_9;
        redNumberIcons[10] = R.drawable.ko_vs_ico_number_big_white_dash;
    }

    public NumberView(Context context) {
        super(context);
        // Must come before parseAttributes, because parseAttributes ends in refreshViews, and the
        // cell sizing there reads resources through the context field.
        setContext(context);
        parseAttributes(null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
        parseAttributes(attrs);
    }

    @SuppressLint("NewApi")
    public NumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
        parseAttributes(attrs);
    }

    /**
     * 重写所有界面元素
     */
    private void refreshViews() {
        // Every rebuild starts from an empty row, because addNumberView decides the leading margin
        // from the current child count.
        removeAllViews();
        if (!dashOnly) {
            String numberString = String.valueOf(number);
            // Example: number 42 with minLength 4 gives the string "42", so two zero cells are
            // added first and the row reads 0042. When the string is already long enough, nothing
            // is padded.
            if (numberString.length() < minLength) {
                for (int i = 0; i < minLength - numberString.length(); i++) {
                    addNumberView(0);
                }
            }
            for (int i = 0; i < numberString.length(); i++) {
                // Each character is turned back into its digit value, which also serves as the
                // index into the image tables.
                Integer figure = Integer.parseInt(String.valueOf(numberString.charAt(i)));
                addNumberView(figure);
            }
        } else {
            // Dash mode ignores number and draws minLength dash images from index 10.
            for (int i = 0; i < minLength; i++) {
                addNumberView(10);
            }
        }
        // Layout params are null before the view has been given any, for instance during
        // construction; wrap-content params are then assigned, and setLayoutParams also requests a
        // new layout for the rebuilt row.
        ViewGroup.LayoutParams _params = getLayoutParams();
        if (null == _params) {
            _params = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        setLayoutParams(_params);
    }

    /**
     * 添加一个数字UI
     *
     * @param figure
     *         给定数字
     */
    private void addNumberView(int figure) {
        // Each digit sits in its own LinearLayout, so the background and margin belong to the cell
        // while the image keeps the style's fixed size.
        ImageView imageView = new ImageView(getContext());
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Resource ids are positive, so this check skips the default 0.
        if (numberBackground > 0) {
            linearLayout.setBackgroundResource(numberBackground);
        }
        // The child count is the number of cells already added in this rebuild, so every cell
        // except the first gets numberSpacing pixels of left margin. With spacing 8 and three
        // digits, the second and third cells each sit 8 px after the one before.
        if (getChildCount() > 0) {
            layoutParams.setMargins(numberSpacing, 0, 0, 0);
        }
        linearLayout.setLayoutParams(layoutParams);
        imageView.setLayoutParams(getNumberLayoutParams());
        //根据数字, 设置UI
        int iconId = 0;
        // Valid figures are 0–9, plus 10 for the dash; anything else throws before any view is
        // added. A style outside 0–4 matches no case and leaves the id at 0.
        if (figure >= 0 && figure <= 10) {
            switch (style) {
                case 0:
                    iconId = numberIcons[figure];
                    break;
                case 1:
                    iconId = whiteNumberIcons[figure];
                    break;
                case 2:
                    iconId = bigNumberIcons[figure];
                    break;
                case 3:
                    iconId = bigWhiteNumberIcons[figure];
                    break;
                case 4:
                    iconId = redNumberIcons[figure];
                    break;
            }
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
        imageView.setImageResource(iconId);
        linearLayout.addView(imageView);
        addView(linearLayout);
    }

    /**
     * Keeps the context for resource lookups and, only when it is an Activity, also keeps it as
     * the activity.
     */
    private void setContext(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    private void parseAttributes(AttributeSet attrs) {
        // dashOnly is reset on every construction because no attribute sets it.
        dashOnly = false;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NumberView);
            number = ta.getInt(R.styleable.NumberView_number, 0);
            style = ta.getInt(R.styleable.NumberView_style, 0);
            minLength = ta.getInt(R.styleable.NumberView_minLength, 0);
            numberBackground = ta.getResourceId(R.styleable.NumberView_numberBackground, 0);
            numberSpacing = ta.getDimensionPixelSize(R.styleable.NumberView_numberSpacing, 0);
            // The TypedArray must be recycled after reading, so all values are copied into fields
            // first.
            ta.recycle();
        }

        refreshViews();
    }

    /**
     * Sizes each digit image from dimension resources: styles 0 and 1 share the normal size, 2 and
     * 3 the big size, 4 the red size, and any other style wraps the image.
     */
    private LinearLayout.LayoutParams getNumberLayoutParams() {
        LinearLayout.LayoutParams layoutParams = null;
        switch (style) {
            case 0:
            case 1:
                // 正常的数字UI的大小
                layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.number_view_width_30px), context.getResources().getDimensionPixelSize(R.dimen.number_view_height_54px));
                break;
            case 2:
            case 3:
                // 大的数字的UI的大小
                layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.number_view_big_width_66px), context.getResources().getDimensionPixelSize(R.dimen.number_view_big_height_106px));
                break;
            case 4:
                // 红色数字UI大小
                layoutParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.number_view_red_width_14px), context.getResources().getDimensionPixelSize(R.dimen.number_view_red_height_22px));
                break;
            default:
                // 默认的UI的大小
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
        }
        return layoutParams;
    }

    /**
     * 设置数字
     *
     * @param number
     *         给定一个数字
     */
    public void setNumber(int number) {
        //仅数字发生变化才进行处理
        if (number != this.number) {
            // Clearing dashOnly makes the rebuild draw digits again.
            this.number = number;
            this.dashOnly = false;
            refreshViews();
        }
    }

    /**
     * 设置数字背景
     *
     * @param numberBackground
     *         背景图片ID
     */
    public void setNumberBackground(int numberBackground) {
        // A changed background needs a full rebuild because the background is applied to each cell
        // only when that cell is created; an equal id does nothing.
        if (this.numberBackground != numberBackground) {
            this.numberBackground = numberBackground;
            refreshViews();
        }
    }
}
