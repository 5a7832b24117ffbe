/*
 * Shows the end-of-round screen for a networked two-player match. The constructors inflate the
 * layout and cache the child views, most of them in two-slot arrays. refreshResult reads the room,
 * the local player and the per-player score records from the BattleManager singleton. It fills
 * each seat's name, avatar, win and loss counts, match score and rating bar, picks the win, lose
 * or draw title from the local player's record, and moves focus to continue or back. Callers wire
 * the buttons through the listener setters, supply the game with setGame, and mark seats ready
 * with setPlayerReady.
 */
package cn.elreza.ko.tv.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.bean.RoundUserScore;
import cn.elreza.ko.bnet.level.ScoreFormatter;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.button.KOButton;
import cn.elreza.ko.widget.image.RoundedImageView;
import cn.elreza.ko.widget.views.NumberView;

import com.calvilio.user.sdk.UserManager;

/**
 * 联网结算界面
 */
public class BNetResultView extends BaseResultView{

    /**
     * Holds the context only when it is an Activity; stays null otherwise.
     */
    private Activity activity;
    private Context context;

    /**
     * Every per-player array below has two slots: slot 0 is seat 1 and slot 1 is seat 2, matching
     * seatIndex - 1 in refreshResult.
     */
    private ImageView[] resultImages;
    private RelativeLayout[] playerIconLayouts;
    private RelativeLayout[] playerStatusLayouts;
    private RoundedImageView[] playerAvatars;
    private TextView[] playerNames;
    private TextView[] playerWins;
    private TextView[] playerLosses;
    private NumberView[] playerScores;
    private RelativeLayout rankInfoFrame;
    private android.widget.TextView myRankInfo;
    private TextView myRankChange;
    private KOButton backButton;
    private KOButton continueButton;
    private ImageView titleAnimView;
    private ImageView titleContentView;
    private ImageView titleBgView;
    private ImageView[] readyImages;
    /**
     * A single animation instance is shared by both ready stamps in setPlayerReady.
     */
    private Animation stampInAnimation;
    /**
     * Supplied through setGame; setGamePadMode reads its name, id and platform when switching to
     * mode 0.
     */
    private GameItem game;
    private BNetLevelInfoProgressBar player1RatingBar;
    private BNetLevelInfoProgressBar player2RatingBar;

    /**
     * Holds the same two bars as player1RatingBar and player2RatingBar, ordered by seat so
     * refreshResult can reach them by slot.
     */
    private BNetLevelInfoProgressBar[] ratingBars;

    public BNetResultView(Context context) {
        super(context);
        // Each constructor runs the same two steps: keep the context, then inflate and cache the
        // child views.
        setContext(context);
        initViews(context, this);
    }

    public BNetResultView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setContext(context);
        initViews(context, this);
    }

    public BNetResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
        initViews(context, this);
    }


    /**
     * Mode 0 tells the virtual gamepad manager that the game was entered, passing the name, id and
     * platform of game, so setGame must have been called first; any other mode reports that the
     * game was exited. Both notices are skipped when no virtual manager exists.
     */
    private void setGamePadMode(int padNum) {
        GamePadManager.getInstance(getContext()).setMode(padNum);
        if (padNum == 0){
            if (GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger() != null){
                GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger().notifyGameEntered(game.getName(),game.getGameId(),game.getPlatform());
            }
        }else{

            if (GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger()!= null){
                GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger().notifyGameExited();
            }
        }
    }

    private void setContext(Context context) {
        this.context = context;
        if (this.context instanceof Activity) {
            activity = (Activity) this.context;
        }
    }

    private void initViews(Context context, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below can reach them.
        inflater.inflate(R.layout.ko_battle_result_view, root, true);
        setBackgroundColor(getResources().getColor(R.color.ko_black_per70));
        // In the layout editor the method stops here, leaving every array and view field null.
        if (isInEditMode()) {
            return;
        }
        super.initBaseView();
        playerIconLayouts = new RelativeLayout[2];
        playerStatusLayouts = new RelativeLayout[2];
        playerAvatars = new RoundedImageView[2];
        playerNames = new TextView[2];
        playerWins = new TextView[2];
        playerLosses = new TextView[2];
        resultImages = new ImageView[2];
        playerScores = new NumberView[2];
        readyImages = new ImageView[2];
        playerIconLayouts[0] = (RelativeLayout) findViewById(R.id.bnet_result_lyt_player_1_icon);
        playerIconLayouts[1] = (RelativeLayout) findViewById(R.id.bnet_result_lyt_player_2_icon);
        playerStatusLayouts[0] = (RelativeLayout) findViewById(R.id.bnet_result_lyt_player_1_status);
        playerStatusLayouts[1] = (RelativeLayout) findViewById(R.id.bnet_result_lyt_player_2_status);
        resultImages[0] = (ImageView) findViewById(R.id.bnet_result_iv_player_1_result);
        // The win icon, ready stamp and win title images are loaded up front as defaults;
        // refreshResult replaces them with the actual outcome.
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_result_win.png", resultImages[0]);
        resultImages[1] = (ImageView) findViewById(R.id.bnet_result_iv_player_2_result);
        ImageUtils.getInstance().showImageFromLazyRes("vs_ico_result_win.png", resultImages[1]);
        playerAvatars[0] = (RoundedImageView) findViewById(R.id.bnet_result_iv_player_1_icon);
        playerAvatars[1] = (RoundedImageView) findViewById(R.id.bnet_result_iv_player_2_icon);
        playerNames[0] = (TextView) findViewById(R.id.bnet_result_tv_player_1_name);
        playerNames[1] = (TextView) findViewById(R.id.bnet_result_tv_player_2_name);
        playerWins[0] = (TextView) findViewById(R.id.bnet_result_tv_player_1_win);
        playerWins[1] = (TextView) findViewById(R.id.bnet_result_tv_player_2_win);
        playerLosses[0] = (TextView) findViewById(R.id.bnet_result_tv_player_1_loss);
        playerLosses[1] = (TextView) findViewById(R.id.bnet_result_tv_player_2_loss);
        playerScores[0] = (NumberView) findViewById(R.id.bnet_result_number_p1);
        playerScores[1] = (NumberView) findViewById(R.id.bnet_result_number_p2);
        readyImages[0] = (ImageView) findViewById(R.id.bnet_result_player1_ready_iv);
        ImageUtils.getInstance().showImageFromLazyRes("vs_ready.png", readyImages[0]);
        readyImages[1] = (ImageView) findViewById(R.id.bnet_result_player2_ready_iv);
        ImageUtils.getInstance().showImageFromLazyRes("vs_ready.png", readyImages[1]);
        rankInfoFrame = (RelativeLayout) findViewById(R.id.bnet_result_lyt_frame_rank_info);
        myRankInfo = (android.widget.TextView) findViewById(R.id.bnet_result_tv_my_rank_info);
        myRankChange = (TextView) findViewById(R.id.bnet_result_tv_my_rank_change);
        backButton = (KOButton) findViewById(R.id.bnet_result_btn_back_to_lobby);
        continueButton = (KOButton) findViewById(R.id.bnet_result_btn_continue);
        titleAnimView = (ImageView) findViewById(R.id.bnet_result_iv_title_anim);
        titleContentView = (ImageView) findViewById(R.id.bnet_result_iv_title_content);
        ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_win.png", titleContentView);
        titleBgView = (ImageView) findViewById(R.id.bnet_result_iv_title);
        ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_win_bg.png", titleBgView);
        stampInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ko_stamp_in);
        player1RatingBar = (BNetLevelInfoProgressBar) findViewById(R.id.bnet_player_status_ratingpoints_player1);
        player2RatingBar = (BNetLevelInfoProgressBar) findViewById(R.id.bnet_player_status_ratingpoints_player2);
        ratingBars = new BNetLevelInfoProgressBar[2];
        ratingBars[0] = player1RatingBar;
        ratingBars[1] = player2RatingBar;
    }

    /**
     * Result 0 plays the frame-by-frame win animation, 1 shows the static lose image, and any
     * other value, including the draw code 3, shows the draw image.
     */
    private void setResultAnimation(int result){
        // A previous win animation is stopped and removed first, so a refresh never leaves an
        // older frame animation running under the new image.
        Drawable animationDrawable = titleAnimView.getDrawable();
        if (animationDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable)animationDrawable).stop();
            titleAnimView.clearAnimation();
            titleAnimView.setImageDrawable(null);
        }
        switch (result){
            case 0:
                titleAnimView.setImageDrawable(null);
                // The drawable is cast directly, so this resource must be an animation list.
                AnimationDrawable winDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.ko_bnet_result_title_anim_win);
                titleAnimView.setImageDrawable(winDrawable);
                winDrawable.start();
                break;
            case 1:
                ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_top_lose_1.png", titleAnimView);
                break;
            default:
                ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_top_draw_1.png", titleAnimView);
                break;
        }
    }

    /**
     * 根据win or lose显示title界面
     */
    public final void refreshResult() {
        // Per-player fields are filled only when the room id is above zero and a local player
        // exists; the focus handling at the end runs either way.
        int rmid = BattleManager.getInstance().getRoomId();
        RoundUserInfo myInfo = BattleManager.getInstance().getMyPlayer();
        RoundUserScore[] playerInfos = BattleManager.getInstance().getPlayerInfos();
        if (rmid > 0 && myInfo != null) {
            // Outcome codes: 0 win, 1 lose, 3 draw. The local outcome starts as lose and stays so
            // if the local player's record sets none of the three flags.
            int myResult = 1;
            for (int i = 0; i < playerInfos.length; i++) {
                RoundUserScore playerInfo = playerInfos[i];
                // Score records are matched to players by user id; when the lookup fails, the
                // current player stands in.
                RoundUserInfo player = BattleManager.getInstance().getPlayer(playerInfos[i].userId.getValue());
                if (player == null) {
                    player = BattleManager.getInstance().getCurrentPlayer();
                }
                if (player != null) {
                    // seatIndex is one-based, so seat 1 maps to slot 0; a seat outside 1 and 2
                    // gives an index that the range checks below skip, though such a record can
                    // still set myResult.
                    int playerIndex = player.seatIndex - 1;
                    int playerId = playerInfo.userId.getValue();
                    if (playerIndex >= 0 && playerIndex < 2){
                        // The large number is the match win count BattleManager keeps for this
                        // user id, not the day totals shown beside it.
                        playerScores[playerIndex].setNumber(BattleManager.getInstance().getWinCount(playerId));
                    }
                    boolean bySelf = myInfo.equals(player);
                    if (playerIndex >= 0 && playerIndex < 2) {
                        if (player != null) {
                            // The flags are checked in the order scoreA, scoreB, scoreC, so scoreA
                            // equal to 1 counts as a win even if another flag is also 1. For
                            // example scoreA 0, scoreB 0, scoreC 1 gives 3, a draw.
                            int result = 1;
                            if (playerInfo.scoreA.getValue() == 1) {
                                result = 0;
                            } else if (playerInfo.scoreB.getValue() == 1) {
                                result = 1;
                            } else if (playerInfo.scoreC.getValue() == 1) {
                                result = 3;
                            }
                            String myNickname = UserManager.getInstance().getLoginUserNickName();
                            // The local player's seat shows the logged-in nickname through the
                            // "me" format string; other seats show the nickname from the round
                            // data.
                            playerNames[playerIndex].setText(bySelf ? String.format(context.getString(R.string.ko_bnet_player_me_name), myNickname) : player.nickName);
                            // Wins and losses come from the day totals dayScoreA and dayScoreB.
                            playerWins[playerIndex].setText(String.valueOf(player.dayScoreA.getValue()));
                            playerLosses[playerIndex].setText(String.valueOf(player.dayScoreB.getValue()));
                            String avatarUrl = player.headUrl;
                            if (playerIndex >= 0 && playerIndex < 2){
                                if (!TextUtils.isEmpty(avatarUrl)) {
                                    //请求头像
                                    StringBuffer sb = new StringBuffer(avatarUrl);
                                    sb.append("_200-200").append(FileSystemUtils.getExtension(avatarUrl));
                                    ImageUtils.getInstance().showImageFadeIn(sb.toString(), playerAvatars[playerIndex], R.drawable.ko_avatar_default);
                                }
                            }

                            if (playerIndex >= 0 && playerIndex < 2){
                                playerIconLayouts[playerIndex].setVisibility(View.VISIBLE);
                                playerStatusLayouts[playerIndex].setVisibility(View.VISIBLE);
                                resultImages[playerIndex].setVisibility(View.VISIBLE);
                            }
                            if (result == 0) {
                                resultImages[playerIndex].setVisibility(View.VISIBLE);
                                ImageUtils.getInstance().showImageFromLazyRes("vs_ico_result_win.png", resultImages[playerIndex]);
                            } else if (result == 1) {
                                resultImages[playerIndex].setVisibility(View.VISIBLE);
                                ImageUtils.getInstance().showImageFromLazyRes("vs_ico_result_lose.png", resultImages[playerIndex]);
                            } else if (result == 3) {
                                // A draw hides the icon with INVISIBLE rather than GONE, so the
                                // seat keeps its layout space.
                                resultImages[playerIndex].setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (playerIndex >= 0 && playerIndex < 2){
                                playerIconLayouts[playerIndex].setVisibility(View.GONE);
                                playerStatusLayouts[playerIndex].setVisibility(View.GONE);
                                resultImages[playerIndex].setVisibility(View.GONE);
                            }
                        }
                    }
                    //更新进度条分数
                    int score = KOInteger.valueOf(player.extend0);
                    if (playerIndex >= 0 && playerIndex < 2) {
                        ratingBars[playerIndex].updateScore(score);
                    }
                    // Only the local player's record decides the title; its flags are read in the
                    // same order as for the per-seat icon.
                    if (myInfo.equals(player)) {
                        if (playerInfo.scoreA.getValue() == 1) {
                            myResult = 0;
                        } else if (playerInfo.scoreB.getValue() == 1) {
                            myResult = 1;
                        } else if (playerInfo.scoreC.getValue() == 1) {
                            myResult = 3;
                        }

                    }
                }
            }
            setResultAnimation(myResult);
            // The title text and background follow the same outcome: win uses the win pair, lose
            // the lose pair, and any other value pairs the draw text with the lose background.
            switch (myResult) {
                case 0:
                    ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_win.png", titleContentView);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_win_bg.png", titleBgView);
                    break;
                case 1:
                    ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_lose.png", titleContentView);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_lose_bg.png", titleBgView);
                    break;
                default:
                    ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_draw.png", titleContentView);
                    ImageUtils.getInstance().showImageFromLazyRes("vs_pic_result_title_lose_bg.png", titleBgView);
                    break;
            }
            // The rank line formats the local player's day wins, day losses and current rank
            // through ScoreFormatter.
            String strRankInfo = context.getString(R.string.ko_bnet_result_my_top_info, ScoreFormatter.formatScore(myInfo.dayScoreA), ScoreFormatter.formatScore(myInfo.dayScoreB), ScoreFormatter.formatScore(myInfo.rank));
            myRankInfo.setText(strRankInfo);
            int intRank = myInfo.rank.getValue();
            int intLastRank = myInfo.lastRank.getValue();
            // A current rank value larger than lastRank shows the up icon, a smaller one shows the
            // down icon, and an unchanged rank hides the indicator.
            if (intRank > intLastRank) {
                myRankChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ko_vs_ico_ranking_up, 0, 0, 0);
                myRankChange.setVisibility(View.VISIBLE);
            } else if (intRank < intLastRank) {
                myRankChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ko_vs_ico_ranking_down, 0, 0, 0);
                myRankChange.setVisibility(View.VISIBLE);
            } else {
                myRankChange.setVisibility(GONE);
            }
            rankInfoFrame.setVisibility(View.VISIBLE);
        }
        // With only one player left in the battle, continue can't take focus and focus goes to
        // back; otherwise continue takes focus.
        if (BattleManager.getInstance().getPlayers().size() == 1) {
            continueButton.setFocusable(false);
            continueButton.setFocusableInTouchMode(false);
            backButton.requestFocus();
        } else {
            continueButton.setFocusable(true);
            continueButton.setFocusableInTouchMode(true);
            continueButton.requestFocus();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setContinueClickListener(View.OnClickListener listener) {
        continueButton.setOnClickListener(listener);
    }

    public void setGame(GameItem game) {
        this.game = game;
    }

    /**
     * index is zero-based (0 or 1), unlike seatIndex, and other values are ignored; the seat's
     * ready stamp is shown and the shared stamp-in animation plays on it.
     */
    public void setPlayerReady(int index) {
        if (index < 0 || index >= 2) {
            return;
        }
        if (readyImages[index] != null) {
            readyImages[index].setVisibility(View.VISIBLE);
            readyImages[index].startAnimation(stampInAnimation);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Returning early when nothing changes means the ready stamps are reset and the gamepad
        // mode is switched only on a real change.
        if (getVisibility() == visibility) {
            return;
        }
        // Hiding the ready stamps and clearing their animations means each showing or hiding
        // starts with no seat marked ready.
        for (int i = 0; i < 2; i++) {
            if (readyImages[i] != null) {
                readyImages[i].setVisibility(View.INVISIBLE);
                readyImages[i].clearAnimation();
            }
        }
        // Showing the result screen selects mode 1, which reports the game as exited; hiding it
        // selects mode 0, which reports the game as entered. Both happen only when VersionUtils
        // says the gamepad SDK is in use.
        if(visibility == View.VISIBLE){
            if (VersionUtils.isShouldUseGamePadSdk()){
                setGamePadMode(1);
            }
        }else {
            if (VersionUtils.isShouldUseGamePadSdk()){
                setGamePadMode(0);
            }
        }
        // The base visibility is applied only after the gamepad mode has been switched.
        super.setVisibility(visibility);
    }
}
