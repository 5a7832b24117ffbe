/*
 * Builds a zooming tile for one feedback option by inflating ko_setting_feedback_item into itself
 * and binding a GameCategory's name and icon. Three constructors inflate against this view, and
 * the three that take root use it only to resolve layout params. The constructor context is kept,
 * and also stored as an Activity when it is one; setActivity can replace that Activity later.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.GameCategory;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

public class SettingFeedbackItemView extends AutoZoomLinearLayout {

    private RelativeLayout rootLayout;
    private ImageView iconView;
    private TextView titleView;
    private GameCategory feedbackEntry;

    private View contentView;

    private Context context;
    private Activity activity;

    public SettingFeedbackItemView(Context context) {
        super(context);
        attachContext(context);
        inflateView(context, this);
    }

    public SettingFeedbackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachContext(context);
        inflateView(context, this);
    }

    public SettingFeedbackItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attachContext(context);
        inflateView(context, this);
    }

    public SettingFeedbackItemView(Context context, AttributeSet attrs, int defStyle, ViewGroup root) {
        super(context, attrs, defStyle);
        attachContext(context);
        inflateView(context, root);
    }

    public SettingFeedbackItemView(Context context, AttributeSet attrs, ViewGroup root) {
        super(context, attrs);
        attachContext(context);
        inflateView(context, root);
    }

    public SettingFeedbackItemView(Context context, ViewGroup root) {
        super(context);
        attachContext(context);
        inflateView(context, root);
    }

    /**
     * activity stays null when the context is not an Activity, until setActivity is called.
     */
    private void attachContext(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) this.context;
        }
    }

    private void inflateView(Context context, ViewGroup root) {
        // With attachToRoot false, root only supplies LayoutParams for the inflated view, and
        // addView then always places it inside this layout, whichever root was given.
        contentView = LayoutInflater.from(context).inflate(R.layout.ko_setting_feedback_item, root, false);
        addView(contentView);
        // In the layout editor the child lookups are skipped, so these fields stay null there.
        if (!isInEditMode()) {
            rootLayout = (RelativeLayout) contentView.findViewById(R.id.setting_feedback_item_lyt);
            titleView = (TextView) contentView.findViewById(R.id.setting_feedback_item_tv_title);
            iconView = (ImageView) contentView.findViewById(R.id.setting_feedback_item_tv_icon);
        }
    }

    public GameCategory getFeedbackEntry() {
        return feedbackEntry;
    }

    /**
     * Needs the title view lookup to have run, so this fails in edit mode where it is skipped.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null entry is ignored and keeps the previous entry and display; otherwise the name is
     * shown and the icon fades in with 0 as its third argument.
     */
    public void setFeedbackEntry(GameCategory feedbackEntry) {
        if (feedbackEntry != null) {
            this.feedbackEntry = feedbackEntry;
            titleView.setText(this.feedbackEntry.name);
            String iconUrl = this.feedbackEntry.iconUrl;
            ImageUtils.getInstance().showImageFadeIn(iconUrl, iconView, 0);
        }
    }
}
