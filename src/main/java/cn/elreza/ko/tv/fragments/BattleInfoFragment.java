/*
 * Shows a battle result on a two-faced card: showBattleInfo fills whichever face is hidden, then
 * flips the card so that face comes into view. onCreateView must run first, because it inflates
 * both faces, loads the two flip animators and allocates the four-slot name and avatar arrays that
 * bindBattleInfo fills. frontShowing records which face is visible and is toggled after each flip,
 * so successive results alternate between the back and front faces. Each bind looks up the player
 * views inside the face it writes to, so the shared arrays always point at that face.
 */
package cn.elreza.ko.tv.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.bnet.bean.RoundResult;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.res.ResUtils;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.image.RoundedImageView;

/**
 * UI component to display a battle result.
 */
public class BattleInfoFragment extends Fragment {

    private static final Logger LOG = Logger.getLogger(BattleInfoFragment.class);

    /**
     * Plays on the face coming into view, while flipOutAnimator plays on the face leaving; both
     * are retargeted before every flip.
     */
    private Animator flipInAnimator;
    private Animator flipOutAnimator;
    private View frontView;
    private View backView;
    /**
     * Four slots, one per player, reassigned to the views of whichever face is being bound.
     */
    private TextView[] nameViews;
    private RoundedImageView[] avatarViews;
    /**
     * True while the front face is visible; starts true because the card begins front side up.
     */
    private boolean frontShowing = true;

    /**
     * Both animators start in the same call so the two faces turn together. The targets depend on
     * frontShowing, which the caller toggles only after this returns.
     */
    private void flipCards() {
        if (frontShowing) {
            flipInAnimator.setTarget(backView);
            flipOutAnimator.setTarget(frontView);
        } else {
            flipInAnimator.setTarget(frontView);
            flipOutAnimator.setTarget(backView);
        }
        flipInAnimator.start();
        flipOutAnimator.start();
    }

    /**
     * A null battle leaves the face unchanged. With 2 users, slots 0 and 1 get names and avatars,
     * and slots 2 and 3 are blanked with the placeholder avatar.
     */
    private void bindBattleInfo(View v, RoundResult battle) {
        if (battle != null) {
            nameViews[0] = (TextView) v.findViewById(R.id.battle_info_tv_p1_name);
            nameViews[1] = (TextView) v.findViewById(R.id.battle_info_tv_p2_name);
            nameViews[2] = (TextView) v.findViewById(R.id.battle_info_tv_p3_name);
            nameViews[3] = (TextView) v.findViewById(R.id.battle_info_tv_p4_name);
            avatarViews[0] = (RoundedImageView) v.findViewById(R.id.battle_info_iv_p1_avatar);
            avatarViews[1] = (RoundedImageView) v.findViewById(R.id.battle_info_iv_p2_avatar);
            avatarViews[2] = (RoundedImageView) v.findViewById(R.id.battle_info_iv_p3_avatar);
            avatarViews[3] = (RoundedImageView) v.findViewById(R.id.battle_info_iv_p4_avatar);
            // Only 1 to 4 users are bound. Slots past the user count are cleared, and more than
            // 4 users skips every slot.
            if (battle.users != null && battle.users.length > 0 && battle.users.length <= 4) {
                for (int i = 0; i < battle.users.length; i++) {
                    RoundUserInfo user = battle.users[i];
                    nameViews[i].setText(user.nickName);
                    ImageUtils.getInstance().showImage(user.headUrl, avatarViews[i], R.drawable.ko_vs_pic_avatar_unmanned);
                }
                for (int i = battle.users.length; i < nameViews.length; i++) {
                    nameViews[i].setText("");
                    avatarViews[i].setImageResource(R.drawable.ko_vs_pic_avatar_unmanned);
                }
            }
            // The status icon is chosen from scoreB: any value above zero shows the done icon, and
            // zero or less shows the other; both fade in.
            ImageView statusView = (ImageView)v.findViewById(R.id.rpg_battle_info_status_iv);
            int scoreB = KOInteger.valueOf(battle.scoreB);
            if (scoreB > 0) {
                String url = ResUtils.getDrawableUriString("vs_ico_break_done.png");
                ImageUtils.getInstance().showImageFadeIn(url, statusView, 0);
            } else {
                String url = ResUtils.getDrawableUriString("vs_ico_break.png");
                ImageUtils.getInstance().showImageFadeIn(url, statusView, 0);
            }
        }
    }

    /**
     * Show the specified battle result.
     *
     * @param result the new battle result.
     */
    public final void showBattleInfo(RoundResult result) {
        // A null result is ignored without flipping.
        if (result != null) {
            if (frontShowing) {
                bindBattleInfo(backView, result);
                flipCards();
                frontShowing = false;
            } else {
                bindBattleInfo(frontView, result);
                flipCards();
                frontShowing = true;
            }
        }
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.ko_rpg_hall_battle_info, container, false);
        frontView = rootView.findViewById(R.id.rpg_battle_info_front_layout);
        backView = rootView.findViewById(R.id.rpg_battle_info_back_layout);
        Activity activity = getActivity();
        flipInAnimator = AnimatorInflater.loadAnimator(activity, R.animator.ko_card_flip_bottom_in);
        flipOutAnimator = AnimatorInflater.loadAnimator(activity, R.animator.ko_card_flip_top_out);

        nameViews = new TextView[4];
        avatarViews = new RoundedImageView[4];
        return rootView;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onDetach()
     */
    @Override
    public void onDetach() {
        super.onDetach();
        BaseFragment.clearChildFragmentManager(this);
    }
}
