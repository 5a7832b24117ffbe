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

/**
 * Shows one round result: both players' names, avatars, scores and win rates.
 */
public class BattleInfoFragment2 extends Fragment {
    private static final Logger LOGGER = Logger.getLogger(BattleInfoFragment2.class);
    private RoundResult battleInfo;
    private int maxNameWidth;

    /**
     * Must be called before the view is created, because onCreateView reads battleInfo only once.
     */
    public final void setBattleInfo(RoundResult roundResult) {
        this.battleInfo = roundResult;
    }

    @Override // android.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Player names are truncated to this pixel width, which is read once per creation.
        this.maxNameWidth = getResources().getDimensionPixelSize(R.dimen.battle_hall_player_max_width_278px);
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(R.layout.ko_battle_hall_battle_info_item, viewGroup, false);
        TextView textView = (TextView) viewGroup2.findViewById(R.id.battle_info_item_player_one_name_tv);
        TextView textView2 = (TextView) viewGroup2.findViewById(R.id.battle_info_item_player_one_wins_rate_tv);
        ImageView imageView = (ImageView) viewGroup2.findViewById(R.id.battle_info_item_player_one_avatar_iv);
        imageView.setImageResource(R.drawable.ko_avatar_default);
        ImageView imageView2 = (ImageView) viewGroup2.findViewById(R.id.battle_info_item_player_two_avatar_iv);
        imageView2.setImageResource(R.drawable.ko_avatar_default);
        TextView textView3 = (TextView) viewGroup2.findViewById(R.id.battle_info_item_player_two_name_tv);
        TextView textView4 = (TextView) viewGroup2.findViewById(R.id.battle_info_item_player_two_wins_rate_tv);
        NumberView numberView = (NumberView) viewGroup2.findViewById(R.id.battle_info_item_playerone_score_tv);
        NumberView numberView2 = (NumberView) viewGroup2.findViewById(R.id.battle_info_item_playertwo_score_tv);
        RoundResult roundResult = this.battleInfo;
        // Player fields are filled only when there are exactly two non-null players. Otherwise the
        // layout keeps the default avatars and its own texts.
        if (!(roundResult == null || roundResult.users == null || roundResult.users.length != 2 || roundResult.users[0] == null || roundResult.users[1] == null)) {
            String str = roundResult.users[0].nickName;
            String str2 = roundResult.users[1].nickName;
            // Each name is cut with a trailing ellipsis so it fits maxNameWidth when measured with
            // its own TextView's paint.
            CharSequence ellipsize = TextUtils.ellipsize(str, textView.getPaint(), this.maxNameWidth, TextUtils.TruncateAt.END);
            CharSequence ellipsize2 = TextUtils.ellipsize(str2, textView3.getPaint(), this.maxNameWidth, TextUtils.TruncateAt.END);
            textView.setText(ellipsize);
            textView3.setText(ellipsize2);
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The default avatar set above is also passed to the loader for each player.
            imageLoader.display(imageView, ImageLoader.getThumbnailUrl(roundResult.users[0].headUrl), R.drawable.ko_avatar_default);
            imageLoader.display(imageView2, ImageLoader.getThumbnailUrl(roundResult.users[1].headUrl), R.drawable.ko_avatar_default);
            KOInteger kOInteger = roundResult.scoreA;
            KOInteger kOInteger2 = roundResult.scoreB;
            numberView.setNumber(KOInteger.valueOf(kOInteger));
            numberView2.setNumber(KOInteger.valueOf(kOInteger2));
            int number = KOInteger.valueOf(roundResult.users[0].totalRound);
            int number2 = KOInteger.valueOf(roundResult.users[1].totalRound);
            // The win rate is a whole percent, truncated toward zero. For example, 7 wins in 9
            // battles gives 77.78, shown as 77. Zero battles gives 0 instead of dividing by zero.
            int number3 = number > 0 ? (int) ((((float) KOInteger.valueOf(roundResult.users[0].scoreA)) / number) * 100.0f) : 0;
            int number4 = number2 > 0 ? (int) ((((float) KOInteger.valueOf(roundResult.users[1].scoreA)) / number2) * 100.0f) : 0;
            textView2.setText(getString(R.string.ko_wins_total_rate, Integer.valueOf(number3)));
            textView4.setText(getString(R.string.ko_wins_total_rate, Integer.valueOf(number4)));
        }
        return viewGroup2;
    }

    @Override // android.app.Fragment
    public void onDetach() {
        super.onDetach();
        BaseFragment.clearChildFragmentManager(this);
    }
}
