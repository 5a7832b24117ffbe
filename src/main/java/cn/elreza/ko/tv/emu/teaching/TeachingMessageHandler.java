/*
 * Drives the teaching animations and the skill demo from Handler messages. Messages 1 to 4, 12 and
 * 13 move the virtual joystick and re-post themselves to the activity's mHandler, so each keeps
 * looping on its own timer. Message 9 starts a PadInputThread for the current step, which posts
 * 101 when it ends; 101 reads a value from the emulator and either calls applyScalingMode or sends
 * 9 again. While mStep is 0, joystick directions 3 and 7, and 4 and 6, are swapped before display.
 */
package cn.elreza.ko.tv.emu.teaching;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.elreza.emulator.arc.Emulator;

/**
 * 新手教学Handler
 */
final class TeachingMessageHandler implements Handler.Callback {
    final FbaNoviceTeachingActivity activity;

    /**
     * 新手教学Handler
     * @param activity 新手教学Activity
     */
    TeachingMessageHandler(final FbaNoviceTeachingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        // Always returns false, so the Handler also runs its own handleMessage for every message.
        boolean ret_value = false;
        switch(msg.what) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // arg1 is the joystick direction and arg2 goes to setHandlePosition; the re-post
                // keeps the same what, so 1 to 4 each run a separate loop.
                int newDirection = msg.arg1;
                //方向为0时交换按键
                if(activity.mStep == 0) {
                    switch(newDirection) {
                        case 3:
                            newDirection = 7;
                            break;
                        case 4:
                            newDirection = 6;
                            break;
                        case 6:
                            newDirection = 4;
                            break;
                        case 7:
                            newDirection = 3;
                            break;
                        default:
                            break;
                    }
                }

                activity.mVirtualJoystickView.setHandlePosition(newDirection, msg.arg2);

                Message message;
                // arg2 flips each round: a message with 0 posts one with 1 and the other way
                // round, every 500 ms.
                if(msg.arg2 == 0) {
                    message = activity.mHandler.obtainMessage(msg.what, msg.arg1, 1);
                } else {
                    message = activity.mHandler.obtainMessage(msg.what, msg.arg1, 0);
                }
                activity.mHandler.sendMessageDelayed(message, 500);
            }
            break;

            //模拟按键输入
            case 9: {
                // The key events are chosen by mStep at the moment message 9 arrives; the thread
                // later posts 101, which closes the 9 to 101 loop.
                Thread play = new PadInputThread(this, FbaNoviceTeachingActivity.buildSkillKeyEvents(activity.mStep));
                play.start();
            }
            break;

            case 12: {
                // Button X is hidden at the start of every round and shown only in the round with
                // arg2 1, so it blinks for the 500 ms until the next message.
                activity.mButtonX.clearAnimation();
                activity.mButtonX.setVisibility(View.GONE);

                int newDirection = msg.arg1;
                if(activity.mStep == 0) {
                    switch(newDirection) {
                        case 3:
                            newDirection = 7;
                            break;
                        case 4:
                            newDirection = 6;
                            break;
                        case 6:
                            newDirection = 4;
                            break;
                        case 7:
                            newDirection = 3;
                            break;
                        default:
                            break;
                    }
                }
                activity.mVirtualJoystickView.setHandlePosition(newDirection, msg.arg2);
                if(msg.arg2 == 0) {
                    // With arg2 0 the direction steps 5, 4, 3 at 200 ms each, then 5 with arg2 1;
                    // any other arg1 posts nothing, and the loop stops.
                    if(msg.arg1 == 5) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 4, 0);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    } else if(msg.arg1 == 4) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 3, 0);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    } else if(msg.arg1 == 3) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 5, 1);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    }
                } else if(msg.arg2 == 1) {
                    // After the 500 ms X highlight the sequence restarts at 5 with arg2 0, so one
                    // full cycle takes 3 × 200 + 500 = 1100 ms.
                    activity.mButtonX.setVisibility(View.VISIBLE);
                    activity.mButtonX.startAnimation(activity.mBlinkAnimation);
                    Message message = activity.mHandler.obtainMessage(msg.what, 5, 0);
                    activity.mHandler.sendMessageDelayed(message, 500);
                }
            }
            break;

            case 13: {
                activity.mButtonB.clearAnimation();
                activity.mButtonB.setVisibility(View.GONE);

                int newDirection = msg.arg1;
                if(activity.mStep == 0) {
                    switch(newDirection) {
                        case 3:
                            newDirection = 7;
                            break;
                        case 4:
                            newDirection = 6;
                            break;
                        case 6:
                            newDirection = 4;
                            break;
                        case 7:
                            newDirection = 3;
                            break;
                        default:
                            break;
                    }
                }
                activity.mVirtualJoystickView.setHandlePosition(newDirection, msg.arg2);
                if(msg.arg2 == 0) {
                    // With arg2 0 the direction walks 3, 4, 5, 6, 7 every 200 ms, then 3 with arg2
                    // 1; any other arg1 ends the loop.
                    if(msg.arg1 == 3) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 4, 0);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    } else if(msg.arg1 == 4) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 5, 0);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    } else if(msg.arg1 == 5) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 6, 0);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    } else if(msg.arg1 == 6) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 7, 0);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    } else if(msg.arg1 == 7) {
                        Message message = activity.mHandler.obtainMessage(msg.what, 3, 1);
                        activity.mHandler.sendMessageDelayed(message, 200);
                    }
                } else if(msg.arg2 == 1) {
                    // B is shown for 500 ms, then the walk restarts at 3, so a full cycle takes 5
                    // × 200 + 500 = 1500 ms.
                    activity.mButtonB.setVisibility(View.VISIBLE);
                    activity.mButtonB.startAnimation(activity.mBlinkAnimation);
                    Message message = activity.mHandler.obtainMessage(msg.what, 3, 0);
                    activity.mHandler.sendMessageDelayed(message, 500);
                }
            }
            break;

            case 101: {
                // This value is compared with the one stored on the previous pass in
                // mExcpectedKeyCode.
                int kuang = Emulator.nativeExtraData(3, "ROOKIE:10");
                // Finishes only once mStage9Handled is set and the value fell by less than 2 or
                // rose: stored 5 and now 4 gives 1 and finishes; stored 5 and now 3 gives 2 and
                // replays.
                if(activity.mStage9Handled && (activity.mExcpectedKeyCode - kuang < 2)) {
                    activity.applyScalingMode();
                } else {
                    // Otherwise the new value is stored and message 9 replays the skill input,
                    // which posts 101 again once it ends.
                    activity.mExcpectedKeyCode = kuang;
                    activity.mHandler.sendEmptyMessage(9);
                }
            }
            break;

            default:
                break;
        }
        return ret_value;
    }

}
