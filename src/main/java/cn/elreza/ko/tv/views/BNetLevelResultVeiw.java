/*
 * Overlay shown when a level round ends. It reports success or failure and fills one result card
 * per seat for up to four players. updateResult reads the player list and per-player scores from
 * BattleManager, ranks players by held score, and passes each card its name, avatar, scores and
 * rank. The back and continue buttons appear only on success, and setVisibility fades the overlay
 * while switching the gamepad mode.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.bean.RoundUserScore;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.button.KOButton;
import cn.elreza.ko.widget.image.ImageRecycler;
import cn.elreza.ko.widget.views.NumberView;

public class BNetLevelResultVeiw extends FocusableRelativeLayout{

    public BNetLevelResultVeiw(Context context) {
        super(context);
        initViews(context);
        this.context = context;
        
    }
    
    public BNetLevelResultVeiw(Context context, AttributeSet attrs) {
        // The call goes straight to the three-argument super constructor with defStyle 0, not to
        // this class's own constructor, so initViews runs once per construction.
        super(context, attrs, 0);
        initViews(context);
        this.context = context;
    }
    
    public BNetLevelResultVeiw(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
        this.context = context;
    }

    private Context context;
    //闯关失败
    private RelativeLayout passLevelLayout;
    //牌局挑战成功
    private ImageView successView;
    // 失败时显示的分数
    private NumberView resultNumber;

    private BNetResultItemView player1View;
    private BNetResultItemView player2View;
    private BNetResultItemView player3View;
    private BNetResultItemView player4View;
    /**
     * Holds the four cards in seat order, where the index is the seat number minus one.
     * updateResult and setResultPlayerEmpty index into it directly.
     */
    private BNetResultItemView playerViews[];
    private KOButton backButton;
    private KOButton continueButton;
    private LinearLayout  buttonsLayout;
    private ImageView effectIv;
    private GameItem game;
    
    private void initViews(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ko_bnet_result, this, true);
        setBackgroundColor(getResources().getColor(R.color.ko_black_per70));
        if (!isInEditMode()) {
            // The focus frame and all child lookups are skipped in the layout editor, so the
            // fields stay null there.
            super.showFocusFrame();
            passLevelLayout = (RelativeLayout) findViewById(R.id.battle_net_result_rlt_leval_pass);
            resultNumber = (NumberView) findViewById(R.id.battle_net_result_number);
            
            player1View = (BNetResultItemView) findViewById(R.id.battle_net_result_brv_player1);
            player2View = (BNetResultItemView) findViewById(R.id.battle_net_result_brv_player2);
            player3View = (BNetResultItemView) findViewById(R.id.battle_net_result_brv_player3);
            player4View = (BNetResultItemView) findViewById(R.id.battle_net_result_brv_player4);
            playerViews = new BNetResultItemView[4];
            playerViews[0] = player1View;
            playerViews[1] = player2View;
            playerViews[2] = player3View;
            playerViews[3] = player4View;

            backButton = (KOButton) findViewById(R.id.bnet_result_btn_back_to_lobby);
            continueButton = (KOButton) findViewById(R.id.bnet_result_btn_continue);
            buttonsLayout  = (LinearLayout) findViewById(R.id.battle_net_result_ryt_bts);
            effectIv = (ImageView) findViewById(R.id.battle_net_result_effect_iv);
            successView = (ImageView) findViewById(R.id.battle_net_result_success_view);
            // The success title image is loaded once here by file name; later code only shows or
            // hides it.
            ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_success.png", successView, null);
        }
    }

    private void setButtonsVisible(boolean visible) {
        if (visible) {
            buttonsLayout.setVisibility(View.VISIBLE);
        } else {
            buttonsLayout.setVisibility(View.GONE);
        }
    }
    
    public final void updateResult(RoundUserScore userScoreNotify) {
        // A scoreB of 1 marks success, and any other value is treated as failure, whose screen
        // shows scoreC as its number.
        boolean isSucceed = userScoreNotify.scoreB.getValue() == 1;
        SparseArray<RoundUserInfo> userInfoMap = BattleManager.getInstance().getPlayersById();
        int result = userScoreNotify.scoreC.getValue();
        if (null != userScoreNotify) {
            if (!isSucceed) {
                passLevelLayout.setVisibility(View.VISIBLE);

                successView.setVisibility(View.GONE);
                resultNumber.setNumber(result);
                buttonsLayout.setVisibility(View.GONE);  //设置失败后不显示按钮
                setButtonsVisible(false);
                // The effect id depends on the outcome: 1 on failure and 4 on success.
                ImageRecycler.showEffect(effectIv, 1, context);
            } else {
                passLevelLayout.setVisibility(View.GONE);

                successView.setVisibility(View.VISIBLE);
                buttonsLayout.setVisibility(View.VISIBLE);
                setButtonsVisible(true);
                // On success the back button takes focus, so it is the first control selected.
                backButton.requestFocus();
                ImageRecycler.showEffect(effectIv, 4, context);
            }
        }
        SparseArray<RoundUserScore> resultAllInfoMap = BattleManager.getInstance().getPlayerInfoMap();

        // Players are looked up by seat keys 1 to 4 in userInfoMap. Each present player's held
        // score comes from resultAllInfoMap by user id, and an empty seat counts as 0.
        if (null != userInfoMap) {
            int[] holdScores = new int[playerViews.length];
            for (int i = 0; i < playerViews.length; i++) {
                RoundUserInfo userInfo = userInfoMap.get(i + 1);
                if (null != userInfo) {
                    RoundUserScore myUserScore = resultAllInfoMap.get(userInfo.userID.getValue());
                    holdScores[i] = myUserScore.scoreA.getValue();
                } else {
                    holdScores[i] = 0;
                }
            }

            // The copy is sorted from high to low by pairwise swaps, while holdScores keeps seat
            // order.
            int[] sortHoldScores = new int[holdScores.length];
            System.arraycopy(holdScores, 0, sortHoldScores, 0, holdScores.length);

            // 按分数从高到低排序
            for (int i = 0; i < sortHoldScores.length - 1; i++) {
                for (int j = i + 1; j < sortHoldScores.length; j++) {
                    if (sortHoldScores[i] < sortHoldScores[j]) {
                        int highestScore = sortHoldScores[i];
                        sortHoldScores[i] = sortHoldScores[j];
                        sortHoldScores[j] = highestScore;
                    }
                }
            }
            for (int i = 0; i < playerViews.length; i++) {
                RoundUserInfo userInfo = userInfoMap.get(i + 1);
                if (null != userInfo) {
                    boolean isMyself = userInfo.isMe;
                    RoundUserScore myUserScore = resultAllInfoMap.get(userInfo.userID.getValue());
                    String holdScore = "" + myUserScore.scoreA.getValue();
                    int score = userInfo.scoreA.getValue();
                    int scoreTemp = Integer.parseInt(holdScore);
                    // The place is the first index in the sorted copy with an equal score, so ties
                    // share a place. Held scores 30, 50, 0, 50 sort to 50, 50, 30, 0: both 50s get
                    // place 1, the 30 gets place 3, and a held score of 0 keeps place 0.
                    int sortLocation = 0;
                    if (scoreTemp != 0) {
                        for (int j = 0; j < sortHoldScores.length; j++) {
                            if (scoreTemp == sortHoldScores[j]) {
                                sortLocation = j + 1;
                                break;
                            }
                        }
                    }

                    // Only place 1 marks a card as first, so tied leaders are both first and a
                    // zero score never is.
                    boolean isFirst = sortLocation == 1;
                    int rank = userInfo.rank.getValue();
                    // On success the rank carried in userInfo is kept; on failure the computed
                    // place replaces it.
                    if (!isSucceed) { // 失败
                        rank = sortLocation;
                    }
                    // The card is chosen by the player's seatIndex, not by the loop index, so
                    // seatIndex must run from 1 to 4.
                    int item = userInfo.seatIndex - 1;

                    String nickName = userInfo.nickName;
                    String headUrl = userInfo.headUrl;
                    // score is the player's own scoreA from userInfo. It is passed as text,
                    // separate from the held score taken from the round results.
                    String s = score + "";
                    playerViews[item].updateResult(isSucceed, isMyself, item,nickName,holdScore,rank,headUrl, isFirst,s);

                } else {// 空位置显示已离开
                    // A seat with no player gets the empty-seat display on the card at the loop
                    // index.
                    setResultPlayerEmpty(i);
                }
            }
        }

    }

    /**
     * 设置空位信息
     */
    public void setResultPlayerEmpty(int canvasItemId) {
        playerViews[canvasItemId].setLevelResultPlayerEmpty(canvasItemId);
    }

    public void setBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setContinueClickListener(OnClickListener listener) {
        continueButton.setOnClickListener(listener);
    }

    public void setGame(GameItem game) {
        this.game = game;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only a real change of visibility runs the animation and the gamepad switch, so repeated
        // calls with the same value do nothing.
        if (getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                if(VersionUtils.isShouldUseGamePadSdk()){
                    // Gamepad mode 1 is set while the overlay is shown and mode 0 once it is
                    // hidden, but only when VersionUtils reports that the gamepad SDK is in use.
                    GamePadManager.getInstance(getContext()).setMode(1);
                }
                // Showing fades from 20% to full opacity over one second.
                AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
                animation.setDuration(1000);
                startAnimation(animation);
            } else {
                if(VersionUtils.isShouldUseGamePadSdk()){
                    GamePadManager.getInstance(getContext()).setMode(0);
                }
                // Hiding fades back down to 20% over one second and hands the effect image to
                // ImageRecycler.recycle.
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
                animation.setDuration(1000);
                startAnimation(animation);
                ImageRecycler.recycle(effectIv);
                ImageRecycler.recycle(effectIv);
            }
            // The base visibility is applied after the gamepad mode is switched and the animation
            // has started.
            super.setVisibility(visibility);
        }
    }
}
