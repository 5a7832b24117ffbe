/*
 * Shows a broadcast banner with two slots, each made of a category text, a content text and a
 * loudspeaker image. showBroadcast writes new text into one slot and animates it in from below
 * while the other slot's row animates out upwards, so callers alternate the firstshow flag to swap
 * the visible slot. The last category and content are cached in fields and written back into the
 * first slot on resume. Views and animations are created in onCreateView, so showBroadcast must
 * not run before it.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.util.ImageUtils;

/**
 * @Description: Broadcast
 */
public class BroadcastFragment extends BaseFragment {

    /** LOG对象 */
    private static final Logger logger13 = Logger.getLogger(BroadcastFragment.class);
    /**
     * 广播类型(控件)
     */
    private TextView categoryText;
    /**
     * 广播内容(控件)
     */
    private TextView contentText;
    /**
     * 广播图(控件)
     */
    private ImageView broadcastImage;
    /**
     * The fields ending in 2 mirror the first slot, so one slot can animate in while the other
     * animates out.
     */
    private TextView categoryText2;
    /**
     * 广播内容(控件)
     */
    private TextView contentText2;
    /**
     * 广播图(控件)
     */
    private ImageView broadcastImage2;
    /**
     * 广播类型(数据)
     */
    private String category;
    /**
     * 广播内容(数据)
     */
    private String content;
    /**
     * 从底部出现动画
     */
    private Animation inAnimation;
    /**
     * 向上消失动画
     */
    private Animation outAnimation;

    /**
     * A true flag fills slot 2 and animates slot 1 out; false does the reverse. For example, calls
     * with true, false, true make slot 2, slot 1, slot 2 visible in turn. The animations run on
     * the parent views of the text views, so the whole row moves rather than a single label.
     */
    public final void showBroadcast(String category, String content, boolean firstshow) {
        this.category = category;
        this.content = content;
        if (firstshow) {
            ((View) contentText.getParent()).startAnimation(outAnimation);
            contentText2.setText(this.content);
            categoryText2.setText(this.category);
            // The image starts INVISIBLE from onCreateView and is shown only once its slot first
            // gets content.
            broadcastImage2.setVisibility(View.VISIBLE);
            ((View) categoryText2.getParent()).startAnimation(inAnimation);
        } else {
            ((View) contentText2.getParent()).startAnimation(outAnimation);
            contentText.setText(this.content);
            categoryText.setText(this.category);
            broadcastImage.setVisibility(View.VISIBLE);
            ((View) categoryText.getParent()).startAnimation(inAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = null;
        rootView = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_broadcast_fragment, container, false);
        if (rootView != null) {
            broadcastImage = (ImageView) rootView.findViewById(R.id.broadcast_image_view);
            broadcastImage.setVisibility(View.INVISIBLE);
            categoryText = (TextView) rootView.findViewById(R.id.battle_hall_broadcast_category_tv);
            contentText = (TextView) rootView.findViewById(R.id.battle_hall_broadcast_content_tv);

            broadcastImage2 = (ImageView) rootView.findViewById(R.id.broadcast_image_view2);
            broadcastImage2.setVisibility(View.INVISIBLE);
            categoryText2 = (TextView) rootView.findViewById(R.id.battle_hall_broadcast_category_tv2);
            contentText2 = (TextView) rootView.findViewById(R.id.battle_hall_broadcast_content_tv2);

            // Both slots get the same loudspeaker drawable, and its URI is resolved once and
            // reused for the second image view.
            ImageView imageView = (ImageView) rootView.findViewById(R.id.broadcast_image_view);
            String uri = ResourceLoader.getDrawableUriString("vs_ico_loudspeaker.png");
            ImageUtils.getInstance().showImageFadeIn(uri, imageView, 0);
            imageView = (ImageView) rootView.findViewById(R.id.broadcast_image_view2);
            ImageUtils.getInstance().showImageFadeIn(uri, imageView, 0);
        }
        // Both durations are forced to 200 ms after loading, whatever the animation resources
        // specify. The same two Animation objects are shared by both slots.
        outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ko_top_alpha_out);
        outAnimation.setDuration(200);
        inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ko_bottom_alpha_in);
        inAnimation.setDuration(200);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before any showBroadcast call, category and content are still null, and TextView shows
        // null as empty text.
        contentText.setText(content);
        categoryText.setText(category);
    }
}
