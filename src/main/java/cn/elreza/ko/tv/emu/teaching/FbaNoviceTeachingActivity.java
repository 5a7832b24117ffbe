/*
 * Runs a scripted fighting-game tutorial on top of the FBA emulator. The game is started natively,
 * and player 0's key-downs are checked against one expected key at a time across stages 1 to 14,
 * after an intro stage 0. A stage begins when a delayed task or the end of the finish-tip
 * animation bumps mTeachingStage and calls updateTeachingStage. That flips the title: showStage
 * sets the tip, blinking buttons and joystick hint, and reportRookieStage then notifies the
 * emulator and arms the key check through prepareStage. doEvent walks mCurrentEvent through the
 * stage's key sequence and, on the last key, marks the stage processed and shows the finish tip,
 * whose end starts the next stage. Helper classes in the same package read and write the
 * package-visible fields directly.
 */
package cn.elreza.ko.tv.emu.teaching;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.emulator.arc.FBAEmulatorActivity;
import cn.elreza.emulator.arc.RookieListener;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.event.IEventHandler;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.prefs.PrefUtils;
import cn.elreza.ko.tv.emu.EmuKeyEventHandler;
import cn.elreza.ko.tv.emu.EmuMenuDialog;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.widget.views.JoystickView;
import cn.elreza.tv.gamebox.BNetNoviceGuideActivity;

import com.calvilio.user.sdk.UserManager;

public class FbaNoviceTeachingActivity extends FBAEmulatorActivity {

    static final Logger logger = Logger.getLogger(FbaNoviceTeachingActivity.class);

    /**
     * Set by stopTeaching. When it is true, the end of the finish-tip animation closes the
     * activity instead of advancing, and closeActivity then opens the novice guide and reports the
     * completion stat.
     */
    boolean finished = false;
    /**
     * Tip panel that stays hidden until stage 0 slides it in. It is also the view that posts the
     * delayed start and intro-advance tasks.
     */
    private RelativeLayout mTipLayout;
    /**
     * Image shown with the zoom animation after each completed stage; its listener either advances
     * to the next stage or closes.
     */
    ImageView mFinishTipImageView;
    JoystickView mVirtualJoystickView;
    Button mButtonA, mButtonB, mButtonX, mButtonY;
    /**
     * Built in onCreate around TeachingMessageHandler. showStage clears every pending message
     * before posting the new stage's hint, and closeActivity clears it again so nothing runs after
     * closing.
     */
    Handler mHandler;

    private TextView mTipTitleTextView;

    /**
     * Becomes true only when stage 1 is reported, so doEvent ignores all input during the intro.
     */
    private boolean mTeachingStarted = false;

    /**
     * Current stage, from 0 (intro) to 14 (final tip). StageAdvanceTask moves it from 0 to 1, and
     * TipAnimationListener moves it forward after each later completed stage.
     */
    int mTeachingStage = 0;
    private EmuKeyEventHandler mEventHandler;
    /**
     * 当前阶段已完成，等待切换到下一阶段。
     */
    boolean mStageProcessed = false;

    // 全局的动画配置
    private Interpolator hideInterpolator = new AccelerateInterpolator();
    private Interpolator showInterpolator = new DecelerateInterpolator();
    /**
     * Alpha pulse from 1.0 to 0.2 over 500 ms that repeats forever in reverse. It is built in
     * onCreate and started on every button a stage highlights.
     */
    Animation mBlinkAnimation = null;
    /**
     * Zoom-hide animation for the finish tip. Its TipAnimationListener decides what happens after
     * each completed stage.
     */
    private Animation mLaunchAnimation = null;
    private TextView mStageTextView;

    /**
     * Holds the key the player must press next, together with the key accepted just before it (0
     * when none has been accepted yet). It is rebuilt by prepareStage and at each accepted key in
     * doEvent.
     */
    private TeachingEvent mCurrentEvent;
    /**
     * Number of keys accepted so far in the current stage; prepareStage sets it back to 0.
     */
    private int mDirectionKeyCount = 0;
    /**
     * Number of keys a stage needs: 1 for stages 1 to 9, 2 for stages 10 and 11, 3 for stage 12
     * and 4 for stage 13.
     */
    private int mDirectionKeyCountMax = 0;

    /**
     * Chooses which mirrored variant of stages 1, 2, 9, 12 and 13 is taught, where 0 and 1 swap
     * left and right. For example, stage 1 expects left for 0 and right for 1. Starts at 1.
     */
    int mStep = 1;
    /**
     * Kept by doEvent during stage 9. It is true only while the latest player-0 event was a
     * key-down of the expected direction, and prepareStage resets it when stage 9 is armed.
     */
    boolean mStage9Handled = false;
    int mExcpectedKeyCode = 103;

    @Override
    protected final void applyLayout() {
        setContentView(R.layout.ko_fba_novice_teaching_layout);
    }

    @Override
    public final void onLoadFinished(int result) {
        super.onLoadFinished(result);
        // After loading, waits 1000 ms and then runs the current stage, which is the intro (stage
        // 0) on first load, through TeachingStageTask.
        mTipLayout.postDelayed(new TeachingStageTask(this), 1000);
    }

    @Override
    protected final void startGame() {
        // The native start and the listener registration happen only once, guarded by gameStarted;
        // any later call only resumes emulation.
        if (!gameStarted) { // 游戏未启动的场景
            Emulator.nativeRunGame(5, 0, 0, 0, 0, 0, 0);
            Emulator.setRookieListener(new EmulatorListener(this));
            gameStarted = true;
        }
        resumeEmulation();
    }

    /**
     * Builds the text "ROOKIE:<stage>" and passes it to Emulator.nativeExtraData with the constant
     * 3. It then arms the key check with no pressed key, so stage 10 first expects X and stage 11
     * first expects Y. On close it is called with 15, which has no case in prepareStage and
     * therefore only zeroes the key count.
     */
    protected final void reportRookieStage(int stage) {
        StringBuffer sb = new StringBuffer();
        sb.append("ROOKIE:" + stage);
        Emulator.nativeExtraData(3, sb.toString());
        prepareStage(stage, mStep, 0);
        // Key checking turns on only here, so presses made during the intro never count.
        if (stage == 1) {
            mTeachingStarted = true;
        }
    }

    @Override
    protected final void showLoadingScreen() {
        // loading 文案
        showLoading(getString(R.string.ko_novice_teaching));
    }

    /**
     * Player 0's input is first forwarded through super. Input from any other player is dropped
     * completely, and key-downs are checked only from stage 1 through stage 13.
     */
    @Override
    public void doEvent(int player, int keyCode, int action) {
        if (player != 0) {
            return;
        }
        super.doEvent(player, keyCode, action);
        if (!mTeachingStarted || player != 0) {
            // 没开始不需要处理
            return;
        }
        // From stage 14 on, input still reaches the game but is no longer checked.
        if (mTeachingStage >= 14) {
            // 教学结束
            return;
        }
        // This method never completes stage 9. It only records in mStage9Handled whether the
        // latest event was a key-down of the expected direction, and any other event, including
        // that key's release, clears the flag.
        if (mTeachingStage == 9 && !mStageProcessed) {
            // 防御阶段的特殊处理
            if (action == KeyEvent.ACTION_DOWN && isExpectedKey(keyCode)) {
                mStage9Handled = true;
            } else {
                mStage9Handled = false;
            }
            return;
        }
        int keyAction = action;
        int keyCode1 = keyCode;
        // Only key-downs count toward a stage; releases reach the game and nothing else.
        if (keyAction == KeyEvent.ACTION_DOWN) {
            // While the finish tip is showing, each press only re-arms the current stage's first
            // key, so no input can count twice or leak into the next stage.
            if (mStageProcessed) {
                prepareStage(mTeachingStage, mStep, keyCode);
                return;
            }
            // In stages 10 and 11 either button of the pair may come first. When nothing has been
            // accepted yet, or the pending pair is no longer effective, the event is rebuilt from
            // the pressed key: for example, pressing A in stage 10 makes A expected now.
            if (mTeachingStage > 9 && mTeachingStage < 12) {// 对于指定的阶段，允许随机输入指定的按键，需要重新初始化event
                if (mCurrentEvent.mKeyCode == 0 || !mCurrentEvent.isEffective()) {
                    prepareStage(mTeachingStage, mStep, keyCode);
                }

            }
            // Pressing the sequence's starting direction (right for step 1, left for step 0) after
            // it stops being effective restarts it from the first key.
            if (mTeachingStage == 13) { // 第二步技能重新按下起始方向键时重新开始
                if (mStep == 1 && keyCode1 == KeyEvent.KEYCODE_DPAD_RIGHT &&
                        !mCurrentEvent.isEffective()) {
                    prepareStage(mTeachingStage, mStep, keyCode);
                } else if (mStep == 0 && keyCode1 == KeyEvent.KEYCODE_DPAD_LEFT &&
                        !mCurrentEvent.isEffective()) {
                    prepareStage(mTeachingStage, mStep, keyCode);
                }
            }

            // Pressing down after the sequence stops being effective restarts it, and down is also
            // its first key.
            if (mTeachingStage == 12) { // 第一步技能可以刚开始时就输入方向键
                if (!mCurrentEvent.isEffective() && keyCode1 == KeyEvent.KEYCODE_DPAD_DOWN) {
                    prepareStage(mTeachingStage, mStep, keyCode);
                }
            }

            // A wrong key is ignored while the sequence is still effective. Once the sequence is
            // no longer effective, a wrong key resets the stage to its first key.
            if (keyCode1 != mCurrentEvent.mNextKeyCode) {
                if (!mCurrentEvent.isEffective()) {
                    prepareStage(mTeachingStage, mStep, keyCode);
                }
                return;
            }
            // Even the right key is rejected when a previous key exists and the event does not
            // report isEffective; the stage then starts over.
            if (!isExpectedKey(keyCode1)) {
                prepareStage(mTeachingStage, mStep, keyCode);
                return;
            }
            mDirectionKeyCount++;
            boolean valid = false;
            // Only stages 1 to 8 reach this branch. Each needs one key, so the first accepted key
            // completes it.
            if (mTeachingStage < 10) {
                valid = (mDirectionKeyCount == mDirectionKeyCountMax);
            } else if (mDirectionKeyCount < mDirectionKeyCountMax) {
                switch (mTeachingStage) {
                    case 10:
                        // Whichever of A and X came first, the other one is expected next.
                        if (mDirectionKeyCount == 1) {
                            if (mCurrentEvent.mNextKeyCode == KeyEvent.KEYCODE_BUTTON_A) {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_BUTTON_X, 0L, 55L);
                            } else {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_BUTTON_A, 0L, 55L);
                            }
                        }
                        break;
                    case 11:
                        if (mDirectionKeyCount == 1) {
                            if (mCurrentEvent.mNextKeyCode == KeyEvent.KEYCODE_BUTTON_B) {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_BUTTON_Y, 0L, 55L);
                            } else {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_BUTTON_B, 0L, 55L);
                            }
                        }
                        break;
                    case 12:
                        // Trace for step 1: down (count 1), then right (count 2), then X (count 3,
                        // the maximum) completes the stage; step 0 expects left in place of right.
                        if (mDirectionKeyCount == 1) {
                            if (mStep == 0) {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_DPAD_LEFT, 0L, 220L);

                            } else {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_DPAD_RIGHT, 0L, 220L);
                            }
                        } else if (mDirectionKeyCount == 2) {
                            mCurrentEvent =
                                    new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                            KeyEvent.KEYCODE_BUTTON_X, 0L, 220L);
                        }
                        break;
                    case 13:
                        // Step 0 traces as left, down, right, B, where the fourth key reaches the
                        // maximum of 4; step 1 swaps left and right.
                        if (mDirectionKeyCount == 1) {
                            mCurrentEvent =
                                    new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                            KeyEvent.KEYCODE_DPAD_DOWN, 0L, 220L);
                        } else if (mDirectionKeyCount == 2) {
                            if (mStep == 0) {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_DPAD_RIGHT, 0L, 220L);
                            } else {
                                mCurrentEvent =
                                        new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                                KeyEvent.KEYCODE_DPAD_LEFT, 0L, 220L);
                            }
                        } else if (mDirectionKeyCount == 3) {
                            mCurrentEvent =
                                    new TeachingEvent(this, mCurrentEvent.mNextKeyCode,
                                            KeyEvent.KEYCODE_BUTTON_B, 0L, 220L);
                        }
                        break;
                }
            } else {
                valid = true;
            }

            // The stage is flagged as done and the finish tip starts; when the tip's animation
            // ends, the next stage begins.
            if (valid) {
                // 当前阶段完成
                applyScalingMode();
            }
        }

    }

    @Override
    protected IEventHandler getIEventHandler() {
        return mEventHandler;
    }

    @Override
    public final void closeActivity() {
        // Only a run marked finished opens the novice guide, passing along the game and the flag.
        // It also reports the game-start stat with 1, where onCreate reports 0.
        if (finished) {
            // 通关的情况下才跳转到新手指引
            Intent intent = new Intent(this, BNetNoviceGuideActivity.class);
            intent.putExtra(LaunchExtras.rootKeyA, mGame);
            intent.putExtra("finish_novice_teaching", finished);
            startActivity(intent);

            StatReporter.reportGameStartStat(getApplicationContext(), mGame.getGameId(), UserManager.getInstance().getLoginUserId(), 1);
        }

        // Stage 15 is reported on every close, finished or not. The listener is then removed and
        // all pending handler messages are dropped before the base close runs.
        reportRookieStage(15);
        Emulator.setRookieListener((RookieListener)null);

        mHandler.removeCallbacksAndMessages(null);
        super.closeActivity();
    }

    @Override
    protected void initMenuDialog() {
        mEmuMenuDialog = new EmuMenuDialog(this);
    }

    /**
     * 标记当前阶段完成并显示完成提示
     */
    public final void applyScalingMode() {
        // doEvent stops counting keys until StageEndListener clears this flag, after the next
        // stage's title has flipped in.
        mStageProcessed = true;
        showFinishTip();
    }

    /**
     * 方向为 0 时的按键序列为 左、下、右、X（按下后抬起），其他方向左右互换
     */
    public static KeyEvent[] buildSkillKeyEvents(int direction) {
        // Returns eight events: the four key-downs in sequence, followed by the four key-ups in
        // the same order.
        return direction == 0
                ? new KeyEvent[]{new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_X)}
                : new KeyEvent[]{new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT),
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT),
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_X)};
    }

    /**
     * Sets the tip text and the "n / 14" label for a stage and step, and drives the on-screen
     * hints. Stages 1 to 4, 12 and 13 post a handler message, stage 9 sends an empty message 9,
     * stages 5 to 11 change which buttons blink, and stage 14 hides all four buttons.
     */
    void showStage(final int stage, final int step) {
        // Drops any hint messages left over from the previous stage, so only the new stage's hints
        // run.
        mHandler.removeCallbacksAndMessages(null);
        // A stage outside 0 to 14 keeps the start tip text and leaves the label unchanged.
        int tipResId = R.string.ko_novice_teaching_start_tip;
        switch (stage) {
            case 0:
                tipResId = R.string.ko_novice_teaching_start_tip;
                break;
            case 1:
                if (step == 0) {
                    tipResId = R.string.ko_novice_teaching_go_forward_r;
                } else {
                    tipResId = R.string.ko_novice_teaching_go_forward_l;
                }
                break;
            case 2:
                if (step == 0) {
                    tipResId = R.string.ko_novice_teaching_back_off_r;
                } else {
                    tipResId = R.string.ko_novice_teaching_back_off_l;
                }
                break;
            case 3:
                tipResId = R.string.ko_novice_teaching_jump;
                break;
            case 4:
                tipResId = R.string.ko_novice_teaching_squat;
                break;
            case 5:
                tipResId = R.string.ko_novice_teaching_light_punch;
                break;
            case 6:
                tipResId = R.string.ko_novice_teaching_light_leg;
                break;
            case 7:
                tipResId = R.string.ko_novice_teaching_punch;
                break;
            case 8:
                tipResId = R.string.ko_novice_teaching_heavy_legs;
                break;
            case 9:
                if (step == 0) {
                    tipResId = R.string.ko_novice_teaching_defense_r;
                } else {
                    tipResId = R.string.ko_novice_teaching_defense_l;
                }
                break;
            case 10:
                tipResId = R.string.ko_novice_teaching_dodge;
                break;
            case 11:
                tipResId = R.string.ko_novice_teaching_super_hit;
                break;
            case 12:
                if (step == 0) {
                    tipResId = R.string.ko_novice_teaching_attack_skill_first_r;
                } else {
                    tipResId = R.string.ko_novice_teaching_attack_skill_first_l;
                }
                break;
            case 13:
                if (step == 0) {
                    tipResId = R.string.ko_novice_teaching_attack_skill_second_r;
                } else {
                    tipResId = R.string.ko_novice_teaching_attack_skill_second_l;
                }
                break;
            case 14:
                tipResId = R.string.ko_novice_teaching_ko_opponent_tip;
                break;
        }
        if (tipResId != 0) {
            mTipTitleTextView.setText(tipResId);
        }
        if (stage == 0) {
            mStageTextView.setText("");
        } else if (stage > 0 && stage < 14) {
            mStageTextView.setText(stage + " / 14");
            // Button changes assume the stages run in order. For example, stage 6 stops and hides
            // X, which stage 5 set blinking, and then blinks A.
            switch (stage) {
                case 1:
                    // For these stages the hint goes to TeachingMessageHandler as a message whose
                    // what is the stage and whose arg1 is 3, 7, 1 or 5.
                    Message msg = mHandler.obtainMessage(stage, 3, 0);
                    mHandler.sendMessage(msg);
                    break;
                case 2:
                    msg = mHandler.obtainMessage(stage, 7, 0);
                    mHandler.sendMessage(msg);
                    break;
                case 3:
                    msg = mHandler.obtainMessage(stage, 1, 0);
                    mHandler.sendMessage(msg);
                    break;
                case 4:
                    msg = mHandler.obtainMessage(stage, 5, 0);
                    mHandler.sendMessage(msg);
                    break;
                // The skill stages first clear the buttons the previous stage left blinking, then
                // post their own hint message.
                case 12:
                    mButtonB.clearAnimation();
                    mButtonB.setVisibility(View.GONE);
                    mButtonY.clearAnimation();
                    mButtonY.setVisibility(View.GONE);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    msg = mHandler.obtainMessage(stage, 5, 0);
                    mHandler.sendMessage(msg);
                    break;
                case 13:
                    mButtonX.clearAnimation();
                    mButtonX.setVisibility(View.GONE);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    msg = mHandler.obtainMessage(stage, 3, 0);
                    mHandler.sendMessage(msg);
                    break;
                case 5:
                    mButtonX.setVisibility(View.VISIBLE);
                    mButtonX.startAnimation(mBlinkAnimation);
                    mVirtualJoystickView.setHandlePosition(0, 1);

                    break;
                case 6:
                    mButtonX.clearAnimation();
                    mButtonX.setVisibility(View.GONE);
                    mButtonA.setVisibility(View.VISIBLE);
                    mButtonA.startAnimation(mBlinkAnimation);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    break;
                case 7:
                    mButtonA.clearAnimation();
                    mButtonA.setVisibility(View.GONE);
                    mButtonY.setVisibility(View.VISIBLE);
                    mButtonY.startAnimation(mBlinkAnimation);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    break;
                case 8:
                    mButtonY.clearAnimation();
                    mButtonY.setVisibility(View.GONE);
                    mButtonB.setVisibility(View.VISIBLE);
                    mButtonB.startAnimation(mBlinkAnimation);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    break;
                case 9:
                    // Stage 9 sets the joystick hint according to the step and hands the rest to
                    // message 9.
                    mButtonB.clearAnimation();
                    mButtonB.setVisibility(View.GONE);
                    if (step == 1) {
                        mVirtualJoystickView.setHandlePosition(7, 0);
                    } else {
                        mVirtualJoystickView.setHandlePosition(3, 0);
                    }
                    mHandler.sendEmptyMessage(9);
                    break;
                case 10:
                    mButtonA.setVisibility(View.VISIBLE);
                    mButtonA.startAnimation(mBlinkAnimation);
                    mButtonX.setVisibility(View.VISIBLE);
                    mButtonX.startAnimation(mBlinkAnimation);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    break;
                case 11:
                    mButtonA.clearAnimation();
                    mButtonA.setVisibility(View.GONE);
                    mButtonX.clearAnimation();
                    mButtonX.setVisibility(View.GONE);
                    mButtonB.setVisibility(View.VISIBLE);
                    mButtonB.startAnimation(mBlinkAnimation);
                    mButtonY.setVisibility(View.VISIBLE);
                    mButtonY.startAnimation(mBlinkAnimation);
                    mVirtualJoystickView.setHandlePosition(0, 1);
                    break;
            }
        } else if (stage == 14) {
            mStageTextView.setText(stage + " / 14");
            mButtonA.clearAnimation();
            mButtonA.setVisibility(View.GONE);
            mButtonB.clearAnimation();
            mButtonB.setVisibility(View.GONE);
            mButtonX.clearAnimation();
            mButtonX.setVisibility(View.GONE);
            mButtonY.clearAnimation();
            mButtonY.setVisibility(View.GONE);
            mVirtualJoystickView.setHandlePosition(0, 1);
        }
    }

    /**
     * Resets the key count and arms mCurrentEvent with a stage's first key and no previous key,
     * along with how many keys the stage needs. keyEventCode matters only in stages 10 and 11,
     * where A or B makes that button come first and any other value picks X or Y. A stage without
     * a case keeps the old event and maximum.
     */
    final void prepareStage(int stage, int step, int keyEventCode) {
        mDirectionKeyCount = 0;
        switch (stage) {
            case 1:
                if (step == 0) {
                    // The last two arguments are 20 and 200 for stages 1 to 9, 0 and 55 for stages
                    // 10 and 11, and 0 and 220 for stages 12 and 13.
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_LEFT,
                                    20L,
                                    200L);
                } else {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_RIGHT,
                                    20L,
                                    200L);
                }
                mDirectionKeyCountMax = 1;
                break;
            case 2:
                if (step == 0) {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_RIGHT,
                                    20L,
                                    200L);
                } else {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_LEFT,
                                    20L,
                                    200L);
                }
                mDirectionKeyCountMax = 1;
                break;
            case 3:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_UP, 20L,
                                200L);
                mDirectionKeyCountMax = 1;
                break;
            case 4:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_DOWN,
                                20L,
                                200L);
                mDirectionKeyCountMax = 1;
                break;
            case 5:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_X, 20L,
                                200L);
                mDirectionKeyCountMax = 1;
                break;
            case 6:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_A, 20L,
                                200L);
                mDirectionKeyCountMax = 1;
                break;
            case 7:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_Y, 20L,
                                200L);
                mDirectionKeyCountMax = 1;
                break;
            case 8:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_B, 20L,
                                200L);
                mDirectionKeyCountMax = 1;
                break;
            case 9:
                if (step == 0) {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_RIGHT,
                                    20L,
                                    200L);
                } else {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_LEFT,
                                    20L,
                                    200L);
                }
                // Stage 9 starts unmet until a fresh key-down of the expected direction is seen.
                mStage9Handled = false;
                mDirectionKeyCountMax = 1;
                break;
            case 10:
                if (keyEventCode == KeyEvent.KEYCODE_BUTTON_A) {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_A,
                                    0L,
                                    55L);
                } else {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_X,
                                    0L,
                                    55L);
                }
                mDirectionKeyCountMax = 2;
                break;
            case 11:
                if (keyEventCode == KeyEvent.KEYCODE_BUTTON_B) {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_B,
                                    0L,
                                    55L);
                } else {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_BUTTON_Y,
                                    0L,
                                    55L);
                }
                mDirectionKeyCountMax = 2;
                break;
            case 12:
                mCurrentEvent =
                        new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_DOWN, 0L,
                                220L);
                mDirectionKeyCountMax = 3;
                break;
            case 13:
                if (step == 0) {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_LEFT,
                                    0L,
                                    220L);
                } else {
                    mCurrentEvent =
                            new TeachingEvent(this, 0, KeyEvent.KEYCODE_DPAD_RIGHT,
                                    0L,
                                    220L);
                }
                mDirectionKeyCountMax = 4;
                break;
        }
    }

    final void updateTeachingStage(int stage) {
        // Stage 0 slides the tip panel down by 100 pixels over 500 ms, shows the start tip, and
        // schedules StageAdvanceTask 2000 ms later to move on to stage 1.
        if (stage == 0) {
            Animation translateAnimation =
                    new TranslateAnimation(0.0f, 0.0f, -100.0f, 0.0f);
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);

            mTipLayout.startAnimation(translateAnimation);
            mTipLayout.setVisibility(View.VISIBLE);
            // 开始教学
            showStage(0, mStep);
            mTipLayout.postDelayed(new StageAdvanceTask(this), 2000);
        } else {
            // Any other stage flips the title in two 500 ms halves: a turn from 0° to 90° on the X
            // axis, then StageShowListener swaps the content and starts the turn from -90° to 0°.
            // StageEndListener then reports the stage, so the new key check is armed about a
            // second after this call.
            ObjectAnimator animatorHide =
                    ObjectAnimator.ofFloat(mTipTitleTextView, "rotationX",
                            new float[]{0.0f, 90.0f});
            animatorHide.setDuration(500);
            animatorHide.setInterpolator(hideInterpolator);
            ObjectAnimator animatorShow =
                    ObjectAnimator.ofFloat(mTipTitleTextView, "rotationX",
                            new float[]{-90.0f, 0.0f});
            animatorShow.setDuration(500);
            animatorShow.setInterpolator(showInterpolator);

            animatorHide.addListener(new StageShowListener(this,
                    stage, animatorShow));
            animatorShow.addListener(new StageEndListener(this, stage));
            animatorHide.start();
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tip panel, the finish image and all four buttons start hidden; the stage flow
        // reveals them later.
        mTipLayout = (RelativeLayout) findViewById(R.id.fba_novice_teaching_tip_rly);
        mTipLayout.setVisibility(View.GONE);
        mFinishTipImageView = (ImageView) findViewById(R.id.fba_novice_teaching_finish_tip_iv);
        mFinishTipImageView.setVisibility(View.GONE);
        mTipTitleTextView = (TextView) findViewById(R.id.fba_novice_teaching_tip_title_tv);
        mVirtualJoystickView =
                (JoystickView) findViewById(R.id.fba_novice_teaching_virtual_handle_jsv);
        mButtonA = (Button) findViewById(R.id.fba_novice_teaching_bt_a);
        mButtonB = (Button) findViewById(R.id.fba_novice_teaching_bt_b);
        mButtonX = (Button) findViewById(R.id.fba_novice_teaching_bt_x);
        mButtonY = (Button) findViewById(R.id.fba_novice_teaching_bt_y);
        mButtonA.setVisibility(View.GONE);
        mButtonB.setVisibility(View.GONE);
        mButtonX.setVisibility(View.GONE);
        mButtonY.setVisibility(View.GONE);

        mStageTextView = (TextView) findViewById(R.id.fba_novice_teaching_stage_tv);

        mBlinkAnimation = new AlphaAnimation(1.0f, 0.2f);
        mBlinkAnimation.setDuration(500);
        mBlinkAnimation.setRepeatCount(-1);
        mBlinkAnimation.setRepeatMode(Animation.REVERSE);

        // The listener is attached once here, so every completed stage ends in
        // TipAnimationListener.
        mLaunchAnimation = AnimationUtils.loadAnimation(this, R.anim.ko_zoom_hide);
        mLaunchAnimation.setAnimationListener(new TipAnimationListener(this));

        // Messages posted by showStage are delivered to TeachingMessageHandler.
        mHandler = new Handler(new TeachingMessageHandler(this));

        mEventHandler = new EmuKeyEventHandler(this, mGame, 5, (byte) 0);

        // Stores the app's version code under "version_code" and reports the game-start stat with
        // 0.
        PrefUtils.save(this, "version_code",
                AppUtils.getVersionCode(this));
        StatReporter.reportGameStartStat(getApplicationContext(), mGame.getGameId(), UserManager.getInstance().getLoginUserId(), 0);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A newly delivered intent dismisses the emulator menu dialog.
        dismissMenuDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The opponent is down: the run is finished, so the end of the finish tip closes the activity.
     */
    final void stopTeaching() {
        finished = true;
    }

    protected final void showFinishTip() {
        // TipAnimationListener handles the end of this animation and decides whether to advance to
        // the next stage or close.
        mFinishTipImageView.setVisibility(View.VISIBLE);
        mFinishTipImageView.startAnimation(mLaunchAnimation);
    }

    /**
     * A first key (no previous key) matches on its code alone. A later key must match the expected
     * code and the event must also report isEffective. With no event, or any other code, the
     * result is false.
     */
    private boolean isExpectedKey(final int keyCode) {
        if (mCurrentEvent != null) {
            TeachingEvent event = mCurrentEvent;
            boolean match;
            if (event.mKeyCode != 0 && event.mNextKeyCode == keyCode) {
                match = event.isEffective();
            } else if (event.mKeyCode == 0) {
                // 首个按键只需与期望按键一致
                match = event.mNextKeyCode == keyCode;
            } else {
                match = false;
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

}
