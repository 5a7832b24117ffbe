/*
 * Shows one round's result for two players: names cut to a fixed width, avatars, round scores and
 * each player's overall win rate. The caller must pass the RoundResult to setBattleInfo before the
 * view is built, because onCreateView reads it only then. With no result, or a users array that is
 * not exactly two non-null entries, both avatars keep the default image and the text views stay as
 * inflated.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.bnet.bean.RoundResult;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.helper.ImageLoader;
import cn.elreza.ko.widget.views.NumberView;

public class BattleInfoFragment2 extends Fragment {
    private static final Logger LOGGER = Logger.getLogger(BattleInfoFragment2.class);
    private RoundResult battleInfo;
    private int maxNameWidth;

    public final void setBattleInfo(RoundResult roundResult) {
        this.battleInfo = roundResult;
    }

    @Override // android.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read once in onCreate, so every onCreateView truncates names to the same pixel width.
        this.maxNameWidth = getResources().getDimensionPixelSize(R.dimen.battle_hall_player_max_width_278px);
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_battle_info_item, container, false);
        TextView playerOneNameView = (TextView) root.findViewById(R.id.battle_info_item_player_one_name_tv);
        TextView playerOneRateView = (TextView) root.findViewById(R.id.battle_info_item_player_one_wins_rate_tv);
        ImageView playerOneAvatar = (ImageView) root.findViewById(R.id.battle_info_item_player_one_avatar_iv);
        // The default avatar is set before the data check, so both images show it even when the
        // round result is missing or malformed.
        playerOneAvatar.setImageResource(R.drawable.ko_avatar_default);
        ImageView playerTwoAvatar = (ImageView) root.findViewById(R.id.battle_info_item_player_two_avatar_iv);
        playerTwoAvatar.setImageResource(R.drawable.ko_avatar_default);
        TextView playerTwoNameView = (TextView) root.findViewById(R.id.battle_info_item_player_two_name_tv);
        TextView playerTwoRateView = (TextView) root.findViewById(R.id.battle_info_item_player_two_wins_rate_tv);
        NumberView playerOneScoreView = (NumberView) root.findViewById(R.id.battle_info_item_playerone_score_tv);
        NumberView playerTwoScoreView = (NumberView) root.findViewById(R.id.battle_info_item_playertwo_score_tv);
        RoundResult roundResult = this.battleInfo;
        // Guards every later users[0] and users[1] access; any failed condition skips all binding
        // below.
        if (!(roundResult == null || roundResult.users == null || roundResult.users.length != 2 || roundResult.users[0] == null || roundResult.users[1] == null)) {
            String nameOne = roundResult.users[0].nickName;
            String nameTwo = roundResult.users[1].nickName;
            // ellipsize measures with each text view's own paint, so a name wider than
            // maxNameWidth pixels is cut and ends in an ellipsis, while a name that fits is
            // returned unchanged.
            CharSequence shownNameOne = TextUtils.ellipsize(nameOne, playerOneNameView.getPaint(), this.maxNameWidth, TextUtils.TruncateAt.END);
            CharSequence shownNameTwo = TextUtils.ellipsize(nameTwo, playerTwoNameView.getPaint(), this.maxNameWidth, TextUtils.TruncateAt.END);
            playerOneNameView.setText(shownNameOne);
            playerTwoNameView.setText(shownNameTwo);
            ImageLoader imageLoader = ImageLoader.getInstance();
            // Each avatar loads the thumbnail URL built from that user's headUrl, with the default
            // avatar drawable passed along.
            imageLoader.display(playerOneAvatar, ImageLoader.getThumbnailUrl(roundResult.users[0].headUrl), R.drawable.ko_avatar_default);
            imageLoader.display(playerTwoAvatar, ImageLoader.getThumbnailUrl(roundResult.users[1].headUrl), R.drawable.ko_avatar_default);
            KOInteger scoreA = roundResult.scoreA;
            KOInteger scoreB = roundResult.scoreB;
            // The round's scoreA and scoreB fill the player one and player two score views in that
            // order.
            playerOneScoreView.setNumber(KOInteger.valueOf(scoreA));
            playerTwoScoreView.setNumber(KOInteger.valueOf(scoreB));
            int roundsOne = KOInteger.valueOf(roundResult.users[0].totalRound);
            int roundsTwo = KOInteger.valueOf(roundResult.users[1].totalRound);
            // The rate is the user's scoreA divided by totalRound, times 100, truncated to an int:
            // scoreA 7 over 9 rounds gives 0.7777778 * 100 = 77.77778, shown as 77. A user with
            // zero rounds gets 0, so there is no division by zero.
            int winRateOne = roundsOne > 0 ? (int) ((((float) KOInteger.valueOf(roundResult.users[0].scoreA)) / roundsOne) * 100.0f) : 0;
            int winRateTwo = roundsTwo > 0 ? (int) ((((float) KOInteger.valueOf(roundResult.users[1].scoreA)) / roundsTwo) * 100.0f) : 0;
            playerOneRateView.setText(getString(R.string.ko_wins_total_rate, Integer.valueOf(winRateOne)));
            playerTwoRateView.setText(getString(R.string.ko_wins_total_rate, Integer.valueOf(winRateTwo)));
        }
        return root;
    }

    @Override // android.app.Fragment
    public void onDetach() {
        super.onDetach();
        BaseFragment.clearChildFragmentManager(this);
    }
}
