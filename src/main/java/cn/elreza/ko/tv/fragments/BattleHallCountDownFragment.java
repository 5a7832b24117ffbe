/*
 * Shows the battle hall countdown screen. It inflates the timer layout and keeps references to the
 * hour, minute and second number views, the opening-time text and an activity image. It then hides
 * the opening-time text and fades in an advertisement image. Some of these view references are
 * released again in onDestroyView.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.image.RoundedImageView;
import cn.elreza.ko.widget.views.NumberView;

/**
 * @Description: 约战大厅倒计时
 */
public class BattleHallCountDownFragment extends BaseFragment {

    /** LOG对象 */
    private static final Logger logger = Logger.getLogger(BattleHallCountDownFragment.class);

    private NumberView hourView;
    private NumberView minuteView;
    private NumberView secondView;
    private TextView openTimeText;
    private RoundedImageView activityImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_coutdown_timer_layout, container, false);
        hourView = (NumberView) rootView.findViewById(R.id.battle_hall_count_down_timer_hour_tv);
        minuteView = (NumberView) rootView.findViewById(R.id.battle_hall_count_down_timer_minute_tv);
        secondView = (NumberView) rootView.findViewById(R.id.battle_hall_count_down_timer_second_tv);
        openTimeText = (TextView) rootView.findViewById(R.id.battle_hall_count_down_timer_open_time_tv);
        activityImage = (RoundedImageView) rootView.findViewById(R.id.battle_hall_count_down_timer_activity_iv);
        // INVISIBLE keeps the space the text takes in the layout, so the other timer views do not
        // shift.
        openTimeText.setVisibility(View.INVISIBLE); //隐藏开放时间
        //加载广告图片
        ImageUtils.getInstance().showImageFadeIn("http://tv.example/images/ad_com.png", activityImage, R.color.ko_white_per10, 0);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the fields after super.onDestroyView lets the inflated views be collected while
        // the fragment object itself may still be alive.
        super.onDestroyView();
        activityImage = null;
        hourView = null;
        minuteView = null;
        secondView = null;
    }
}
