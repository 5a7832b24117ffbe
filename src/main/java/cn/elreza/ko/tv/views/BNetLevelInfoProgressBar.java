/*
 * Vertical panel showing a player's level number, level title, score text and progress toward the
 * level's maximum score. The constructor reads the direction, nameColor and nameStyle attributes
 * to pick one of two mirrored sub-layouts and bind its number and title views. updateScore then
 * looks the score up through LevelManager and fills all four views.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.bnet.level.LevelInfo;
import cn.elreza.ko.bnet.level.LevelManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.widget.views.NumberView;

import java.util.Locale;

public class BNetLevelInfoProgressBar extends LinearLayout {
    public BNetLevelInfoProgressBar(Context context) {
        this(context, null);
    }


    public BNetLevelInfoProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BNetLevelInfoProgressBar(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ko_bnet_rating_points_view, this, true);
        //设置为垂直
        setOrientation(LinearLayout.VERTICAL);
        //设置gravity
        setGravity(Gravity.CENTER);
        leftLayout = (RelativeLayout) findViewById(R.id.rating_points_view_rl);
        rightLayout = (RelativeLayout) findViewById(R.id.rating_points_view_right_rl);
        // The default colour is set before the attributes are read, so it also applies when the
        // view is created without an AttributeSet.
        nameColor = getResources().getColor(R.color.ko_bnet_font_orange);
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BNetLevelInfoProgressBar);
            direction = a.getInt(R.styleable.BNetLevelInfoProgressBar_direction, 0);
            nameColor = a.getColor(R.styleable.BNetLevelInfoProgressBar_nameColor, getResources().getColor(R.color.ko_bnet_font_orange));
            nameStyle = a.getInt(R.styleable.BNetLevelInfoProgressBar_nameStyle, 0);
            a.recycle();
        }

        // Direction 0 uses the left sub-layout and 1 the right, and each binds ratingNv and nameTv
        // to that side's own view ids.
        if (direction == 0) {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            ratingNv = (NumberView) findViewById(R.id.rating_points_view_rating_nv_lv);
            nameTv = (TextView) findViewById(R.id.rating_points_tv_name);
            nameTv.setTextColor(nameColor);
        }
        if (direction == 1) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            ratingNv = (NumberView) findViewById(R.id.rating_points_view_right_rating_nv_lv);
            nameTv = (TextView) findViewById(R.id.rating_points_right_tv_name);
            nameTv.setTextColor(nameColor);
        }
        if (nameStyle == 1) {
            // Style 1 turns on fake bold in the paint of whichever title view the direction chose.
            TextPaint tp = nameTv.getPaint();
            tp.setFakeBoldText(true);
        }
        // The score text and progress bar are only bound outside the layout editor, and
        // updateScore needs both.
        if (!isInEditMode()) {
            scoresTv = (TextView) findViewById(R.id.rating_points_view_tv_scores);
            progressBar = (CustomProgressBar) findViewById(R.id.rating_points_view_pg_bar);
            // A max of 10000 lets updateScore write the percentage multiplied by 100.
            progressBar.setMax(10000);
        }
    }


    private TextView scoresTv;
    /**
     * 进度显示
     */
    private CustomProgressBar progressBar;
    /**
     * 等级
     */
    private NumberView ratingNv;
    /**
     * 称号
     */
    private TextView nameTv;
    /**
     * 左边的布局
     */
    private RelativeLayout leftLayout;
    /**
     * 右边的布局
     */
    private RelativeLayout rightLayout;
    /**
     * 显示方向
     * 0 左边  1 右边
     */
    private int direction = 0;
    /**
     * 称号颜色
     */
    private int nameColor;
    /**
     * 称号类型
     * 0 标准样式  1 粗体
     */
    private int nameStyle;

    /**
     * 更新称号信息
     */
    public final void updateScore(int score) {
        LevelInfo levelInfo = LevelManager.findLevel(score);
        // If findLevel returns null for the score, every view is left unchanged.
        if (null != levelInfo) {
            if (score > 0) {
                int temp = levelInfo.maxScore - levelInfo.minScore;
                // Progress is the score's share of its level range. With min 100, max 300 and
                // score 150, this gives 50 * 100 / 200 = 25, and the bar gets 25 * 100 = 2500 of
                // 10000. The percent is cut to a whole number before scaling.
                float percent = ((score - levelInfo.minScore) * 100.0f / (temp));
                progressBar.setProgress((int) percent * 100);
            } else {
                // A zero or negative score shows an empty bar without using the level range.
                progressBar.setProgress(0);
            }
            // For example, a score of 150 at a level with maximum 300 shows "150/300".
            scoresTv.setText(String.format(Locale.getDefault(), "%d/%d", score, levelInfo.maxScore));
            ratingNv.setNumber(levelInfo.code);
            nameTv.setText(levelInfo.name);
        }
    }
}
