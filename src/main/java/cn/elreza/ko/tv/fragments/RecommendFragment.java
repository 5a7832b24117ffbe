/*
 * Shows the recommendation page: six RecommendItemView slots plus a "more" item. When the activity
 * is created it either requests game_recommend.fcg, whose callback stores the GameInfo array and
 * binds it, or rebinds an array already held from an earlier load. Binding places each entry in
 * the slot given by its position and only then attaches the click listeners. Focus gains update
 * selectedIndex, which getLayoutResId maps back to a view id, and are passed on to an optional
 * OnItemFocusListener.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.FocusChangeForwarder;
import cn.elreza.ko.tv.app.TvBaseFragment;
import cn.elreza.ko.tv.model.GameInfo;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.tv.views.HasFocusViewRelativeLayout;
import cn.elreza.ko.tv.views.MineItemView;
import cn.elreza.ko.tv.views.RecommendItemView;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.PrefUtils;
import cn.elreza.ko.core.R;

/**
 * 游戏大厅首页推荐
 */
public class RecommendFragment extends TvBaseFragment {
    static final Logger logger = Logger.getLogger(RecommendFragment.class);

    /**
     * Indices 0-4 are reditem_1 to reditem_5 and index 5 is reditem_all; selectedIndex 6 stands
     * for moreItem, just past the end of this array.
     */
    private RecommendItemView[] itemViews = new RecommendItemView[6];
    private MineItemView moreItem; //最后的checkAll
    private int selectedIndex = 0;
    /**
     * Focus change Callback
     */
    private OnItemFocusListener focusListener;
    /**
     * Set by RecommendLoadCallback and checked by onActivityCreated, which skips the request when
     * an array is already held.
     */
    GameInfo[] recommendations;

    public static RecommendFragment newInstance(CharSequence label) {
        RecommendFragment recommendFragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("label", label);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    /**
     * 供数据回调调用，加载推荐数据
     */
    static void bindRecommendationsFor(RecommendFragment fragment, GameInfo[] recommendations) {
        // Lets RecommendLoadCallback, in the same package, reach the private bindRecommendations.
        fragment.bindRecommendations(recommendations);
    }

    @Override
    public final int getLayoutResId() {
        // Any index from 6 up means the more item; otherwise the result is the slot's view id, or
        // 0 before the views exist. E.g. selectedIndex 5 gives reditem_all's id.
        if (this.selectedIndex >= itemViews.length) {
            return this.moreItem.getId();
        } else if (this.itemViews[this.selectedIndex] != null) {
            return this.itemViews[this.selectedIndex].getId();
        }
        return 0;
    }

    /**
     * 外部调用，让第一个item得到焦点
     */
    public final void requestFirstFocus() {
        // Guarded because itemViews is filled only in onCreateView; before that the call does
        // nothing.
        if (this.itemViews[0] != null) {
            this.itemViews[0].requestFocus();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HasFocusViewRelativeLayout view = new HasFocusViewRelativeLayout(
                getActivity(),
                container,
                R.layout.fragment_recommend,
                300.0F,
                600.0F
        );
        this.itemViews[0] = (RecommendItemView) view.findViewById(R.id.itemview_reditem_1);
        this.itemViews[1] = (RecommendItemView) view.findViewById(R.id.itemview_reditem_2);
        this.itemViews[2] = (RecommendItemView) view.findViewById(R.id.itemview_reditem_3);
        this.itemViews[3] = (RecommendItemView) view.findViewById(R.id.itemview_reditem_4);
        this.itemViews[4] = (RecommendItemView) view.findViewById(R.id.itemview_reditem_5);
        this.itemViews[5] = (RecommendItemView) view.findViewById(R.id.itemview_reditem_all);
        this.moreItem = (MineItemView) view.findViewById(R.id.minitems);


        ViewGroup.LayoutParams lp = itemViews[0].getLayoutParams();
        float dimen = getResources().getDimension(R.dimen.recommend_size_head);
        float dimenOffset = getResources().getDimensionPixelOffset(R.dimen.recommend_size_head);
        float dimenSize = getResources().getDimensionPixelSize(R.dimen.recommend_size_head);
        String sizeText = "lp.width = " + lp.width + "lp.height =" + lp.height;
        String dimenText = "dimen = " + dimen + " dimenOffset =" + dimenOffset + ", dimenSize= " + dimenSize;


        // The more item is the only view given a background in this method.
        this.moreItem.setBackground(R.drawable.bg_feedback_item_3);

        view.setOnFocusChangeListener(new FocusChangeForwarder(this));

        return view;
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
    }

    @Override
    protected final void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            int selIndex = 0;
            // Unmatched ids fall back to 0. selectedIndex is written before the focus listener
            // runs, so the listener sees the new index through getLayoutResId.
            switch (v.getId()) {
                case R.id.itemview_reditem_1:
                    selIndex = 0;
                    break;
                case R.id.itemview_reditem_2:
                    selIndex = 1;
                    break;
                case R.id.itemview_reditem_3:
                    selIndex = 2;
                    break;
                case R.id.itemview_reditem_4:
                    selIndex = 3;
                    break;
                case R.id.itemview_reditem_5:
                    selIndex = 4;
                    break;
                case R.id.itemview_reditem_all:
                    selIndex = 5;
                    break;
                case R.id.minitems:
                    selIndex = 6;
                    break;
                default:
                    break;
            }
            this.selectedIndex = selIndex;
            // The optional listener hears only focus gains, never focus loss.
            if (this.focusListener != null) {
                this.focusListener.onItemFocused(v);
            }
        }
    }//end of onfocuschanged

    /**
     * FocusListener
     *
     * @param l
     */
    public final void setFocusListener(OnItemFocusListener l) {
        // Replaces any earlier listener; passing null turns forwarding off.
        this.focusListener = l;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 推荐回调加载
        if (this.recommendations == null) {
            // A request is made only when no array is held yet; a view recreated on the same
            // instance rebinds the stored array without a network call.
            ApiRequest session = new ApiRequest("game_recommend.fcg");
            // The request carries channel, the stored hardware_level preference as a string, and
            // vtype 1.
            session.put("channel", DeviceUtil.getChannel(getActivity()));
            // 硬件配置参数
            session.put("level", String.valueOf(PrefUtils.getInt(getActivity(), "hardware_level")));
            session.put("vtype", String.valueOf(1));

            // GameInfo[].class matches the cast RecommendLoadCallback applies to result.data.
            submit(session, GameInfo[].class, new RecommendLoadCallback(this));
        } else {
            bindRecommendations(this.recommendations);
        }
    }//end of onActivityCreated

    /**
     * 加载推荐数据
     *
     * @param recommendations
     */
    private void bindRecommendations(GameInfo[] recommendations) {
        for (GameInfo recommendationsInfo : recommendations) {
            // Positions are 1-based: position 1 fills itemViews[0] and 6 fills itemViews[5]
            // (reditem_all); 0 or 7 and above are skipped, and duplicates call setRecommendEntry
            // on the same slot, the later entry last.
            int idx = recommendationsInfo.position.getValue() - 1;
            if (idx >= 0 && idx < itemViews.length) {
                this.itemViews[idx].setRecommendEntry(recommendationsInfo);
            }
        }
        // Click listeners are attached only here, so the items do nothing on click until
        // recommendations have been bound.
        this.moreItem.setOnClickListener(new RecommendMoreClickListener(this));
        /**
         * The OnClickListener for recommended game item.
         */
        View.OnClickListener gameClickListener = new HomeClickListener(this);
        // One HomeClickListener serves all six slots, including any slot that received no entry.
        this.itemViews[0].setOnClickListener(gameClickListener);
        this.itemViews[1].setOnClickListener(gameClickListener);
        this.itemViews[2].setOnClickListener(gameClickListener);
        this.itemViews[3].setOnClickListener(gameClickListener);
        this.itemViews[4].setOnClickListener(gameClickListener);
        this.itemViews[5].setOnClickListener(gameClickListener);
    }
}
