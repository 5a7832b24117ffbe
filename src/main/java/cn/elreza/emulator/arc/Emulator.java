/*
 * Static bridge between the Java UI and the native emulator core. The native methods drive the
 * core: init, run, pause and resume, state save and load, and pad input. The public jni* methods
 * handle the core's output. Audio goes to SoundPlayer. Frames go to the GL surface or are drawn on
 * a SurfaceHolder. Notify, fight, score, scene and delay events are decoded and passed to
 * whichever listener was registered through the setters. Paths, ROM name, screen size and scaling
 * mode live in static fields. The activity fills these before its logic thread starts, and
 * waitForDrvInfo updates the size from driver info.
 */
package cn.elreza.emulator.arc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.arc.media.SoundPlayer;
import cn.elreza.ko.log.Logger;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class Emulator {
    private static SurfaceHolder surfaceHolder;
    /**
     * Fixed 320x240 RGB_565 target for the non-GL path, so any frame copied into it must hold at
     * least 320*240*2 = 153600 bytes from position zero.
     */
    static Bitmap frameBitmap;
    /**
     * Latest frame handed over by jniDraw on the GL path, written while holding frameLock.
     */
    private static ByteBuffer frameBuffer;
    /**
     * Serializes jniDraw calls, so one frame is stored or drawn completely before the next one
     * replaces it.
     */
    private static Object frameLock;
    private static RookieListener rookieListener;
    private static SceneListener sceneListener;
    private static ScoreListener scoreListener;
    private static BattleDelayListener keyDelayListener;
    static Paint paint;
    public static String romName;
    public static String romsPath;
    public static String dataPath;
    public static String drvsPath;
    public static String cachePath;
    private static final Logger log = Logger.getLogger("aFBA-DEBUG");
    /**
     * Set by jniFightReport and cleared only through clearFightReport, so it stays true until a
     * caller acknowledges it.
     */
    private static boolean fightReported = false;

    /**
     * Chooses the draw path in jniDraw: true hands frames to the GL surface, false draws them on
     * surfaceHolder.
     */
    private static boolean useGlRender;

    /**
     * Compared with ScalingSettings' fixed mode by the activity; the starting value 3 equals that
     * fixed mode.
     */
    private static int scalingMode;
    /**
     * Scores last passed on by reportScore, kept to drop repeated reports; allocated as zeros on
     * first use.
     */
    private static int[] lastScores;
    private static boolean ready;
    /**
     * The 304x224 defaults hold until waitForDrvInfo parses the driver info for romName.
     */
    private static int screenWidth;
    private static int screenHeight;

    static {
        frameLock = new Object();
        frameBitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.RGB_565);
        useGlRender = true;
        scalingMode = 3;
        ready = false;
        screenWidth = 304;
        screenHeight = 224;

    }

    public static void setScalingMode(int mode) {
        scalingMode = mode;
    }

    /**
     * Parses a result such as {"Stage":3,"Score":[{"P1":6000,"P2":0,"P3":0,"P4":0}]}, keeping
     * stage 0 when Stage is absent or the JSON fails. Unless resultType is 2, scores pass only if
     * one is nonzero and one exceeds a stage limit: 65000 at stage 6, 5000 at stage 5 or below.
     * Above stage 6, any nonzero score is enough. The example passes at stage 3, but would not
     * with 4000.
     */
    private static void reportScore(int resultType, String result) {
        byte noStage = 0;
        JSONObject scoreObject = null;

        int stage;
        try {
            JSONObject resultObject = new JSONObject(result);
            if (resultObject.has("Stage")) {
                stage = resultObject.getInt("Stage");
            } else {
                stage = noStage;
            }

            // Only the first element of Score is read; a missing Score array leaves scoreObject
            // null and nothing is reported.
            scoreObject = resultObject.getJSONArray("Score").getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
            stage = noStage;
        }

        int[] scores = new int[]{0, 0, 0, 0};
        if (scoreObject != null) {
            try {
                // Any missing P1 to P4 key throws here and drops the whole report.
                scores[0] = scoreObject.getInt("P1");
                scores[1] = scoreObject.getInt("P2");
                scores[2] = scoreObject.getInt("P3");
                scores[3] = scoreObject.getInt("P4");
                byte hasScore;
                if (scores[0] == scores[1] && scores[1] == scores[2] && scores[2] == scores[3] && scores[3] == 0) {
                    hasScore = 0;
                } else {
                    hasScore = 1;
                }

                byte overStageSixLimit;
                if (stage == 6 && scores[0] <= 65000 && scores[1] <= 65000 && scores[2] <= 65000 && scores[3] <= 65000) {
                    overStageSixLimit = 0;
                } else {
                    overStageSixLimit = 1;
                }

                byte overEarlyStageLimit;
                if (stage <= 5 && scores[0] <= 5000 && scores[1] <= 5000 && scores[2] <= 5000 && scores[3] <= 5000) {
                    overEarlyStageLimit = 0;
                } else {
                    overEarlyStageLimit = 1;
                }

                // result type 2 skips the score checks
                if ((hasScore != 0 && overStageSixLimit != 0 && overEarlyStageLimit != 0) || resultType == 2) {
                    boolean forced;
                    if (resultType == 2) {
                        forced = true;
                    } else {
                        forced = false;
                    }

                    if (lastScores == null) {
                        lastScores = new int[4];
                    }

                    // Unforced reports equal to the previous ones are dropped. lastScores starts
                    // as zeros and all-zero scores fail the check above, so the first real report
                    // passes here.
                    if (Arrays.equals(scores, lastScores) && !forced) {
                        log.v("ignore same score");
                    } else {
                        // The copy is made before the listener check, so scores count as reported
                        // even when no listener is set.
                        System.arraycopy(scores, 0, lastScores, 0, 4);
                        if (scoreListener != null) {
                            int reportedType;
                            // Types 0 and 1 are swapped for the listener (0 becomes 1, 1 becomes
                            // 0); type 2 and any other type pass unchanged.
                            if (resultType == 0) {
                                reportedType = 1;
                            } else if (resultType == 1) {
                                reportedType = 0;
                            } else {
                                reportedType = resultType;
                            }

                            scoreListener.onReport(reportedType, stage, scores);
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public static void setKeyDelayListener(BattleDelayListener listener) {
        keyDelayListener = listener;
    }

    public static void setScoreListener(ScoreListener listener) {
        scoreListener = listener;
    }

    public static void setSceneListener(SceneListener listener) {
        sceneListener = listener;
    }

    public static void setRookieListener(RookieListener listener) {
        rookieListener = listener;
    }

    public static boolean isFightReported() {
        return fightReported;
    }

    public static void clearFightReport() {
        fightReported = false;
    }

    public static native int nativeExtraData(int type, String data);

    public static native String nativeGetDrvInfo(String name);

    public static native int nativeGetUdpPing(int index);

    public static native void nativeInit(String[] args);

    public static native int nativeIsPaused();

    public static native void nativePauseEmu();

    public static native void nativeEmuStop();

    public static native void nativeResumeEmu();

    public static native void nativeResize(int width, int height, int mode);

    public static native int nativeRestart(int mode);

    /**
     * startGame calls this once, with every argument zero.
     */
    public static native int nativeRunGame(int mode, long value, int extra1, int extra2, int extra3, int extra4, int extra5);

    public static native void nativeScreenShot(String path);

    /**
     * padState is the full button bitmask for one player, 0 to 3, built in the activity's doEvent.
     */
    public static native void nativeSetPadData(int player, long padState);

    public static native void nativeSetfskip(int frameSkip);

    public static native void nativeStateLoad(int slot);

    public static native void nativeStateSave(int slot);

    public static native void nativeStopUDP(int index);

    /**
     * Polls the driver info for romName up to three times, 10 ms apart, stopping at the first
     * non-null reply. Fields 0 and 1 of the comma-separated reply become width and height, swapped
     * when field 3 equals 1. For example, "224,304,0,1" gives width 304 and height 224.
     */
    public static void waitForDrvInfo() {
        int i = 3;
        String s = null;
        while (true) {
            s = nativeGetDrvInfo(romName);
            try {

                if (!TextUtils.isEmpty(s)) {
                    String[] temp = s.split(",");

                    if (Integer.parseInt(temp[3]) == 1) {
                        screenHeight = Integer.parseInt(temp[0]);
                        screenWidth = Integer.parseInt(temp[1]);
                    } else {
                        screenWidth = Integer.parseInt(temp[0]);
                        screenHeight = Integer.parseInt(temp[1]);
                    }
                }
            } catch (Exception e) {
                // malformed driver info: keep the current size
            }
            i--;
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            // A non-null but empty reply also ends the loop, leaving the size unchanged.
            if (i <= 0 || s != null) {
                break;
            }
        }
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScalingMode() {
        return scalingMode;
    }

    public static String getCachePath() {
        return cachePath;
    }

    public static String getDataPath() {
        return dataPath;
    }

    public static String getDrvsPath() {
        return drvsPath;
    }

    public static String getRomsPath() {
        return romsPath;
    }

    public static void jniAudioClose() {
        log.dd("audio close");
        SoundPlayer.stop();
    }

    /**
     * Starts SoundPlayer at the given rate and channel layout. jniAudioWrite then passes each
     * block of pSize bytes, and jniAudioClose stops playback.
     */
    public static void jniAudioOpen(int pSampleRate, boolean pStereo) {
        log.dd("audio open rate:%d, stereo:%s", pSampleRate, pStereo);
        SoundPlayer.start(pSampleRate, pStereo);
    }

    public static void jniAudioWrite(byte[] pSamples, int pSize) {
        SoundPlayer.write(pSamples, pSize);
    }

    public native static void nativeDrawGL();

    /**
     * On the GL path the buffer is only stored and a render is requested on the activity's static
     * glSurface, which must already be set. Otherwise the buffer is rewound so
     * copyPixelsFromBuffer reads from its start, and the bitmap is drawn at the surface origin.
     */
    public static void jniDraw(ByteBuffer frameBuffer) {
        synchronized (frameLock) {
            if (useGlRender) {
                Emulator.frameBuffer = frameBuffer;
                // 打开GL渲染
                FBAEmulatorActivity.glSurface.requestRender();
            } else {
                if (surfaceHolder != null) {
                    Canvas canvas = surfaceHolder.lockCanvas();
                    frameBuffer.rewind();
                    // writes the Buffer into the frame bitmap
                    frameBitmap.copyPixelsFromBuffer(frameBuffer);
                    // draws the frame bitmap on the surface
                    canvas.drawBitmap(frameBitmap, 0, 0, paint);
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }

        }
    }


    /**
     * Reports type 0 to the score listener, with the fight result in the stage position and no
     * scores, then sets the flag read through isFightReported.
     */
    public static void jniFightReport(int fightResult) {
        log.dd("FightReport : %d", fightResult);
        if (scoreListener != null) {
            scoreListener.onReport(0, fightResult, null);
        }

        fightReported = true;
    }

    /**
     * Expects JSON holding Scene and P1 to P4 integers. Bad JSON or any missing key means no
     * callback, and GameSceneInfo is only built when a scene listener is set.
     */
    public static void jniOnSceneOrCharacterChange(String input) {
        log.v("Input string = " + input);

        JSONObject object;
        try {
            object = new JSONObject(input);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }

        if (object != null) {
            if (sceneListener != null) {
                GameSceneInfo info = new GameSceneInfo();

                try {
                    info.sceneId = object.getInt("Scene");
                    info.player1 = object.getInt("P1");
                    info.player2 = object.getInt("P2");
                    info.player3 = object.getInt("P3");
                    info.player4 = object.getInt("P4");
                    info.copyToAliases();
                    sceneListener.onSceneChanged(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Forwards to the key delay listener, which the activity sets only while the delay chart is
     * enabled and removes in onPause.
     */
    public static void jniReportKeyDelay(int player, int frame, int delayType, int[] delays) {
        if (keyDelayListener != null) {
            keyDelayListener.onBattleDelayInfoUpdate(player, delayType, delays);
        }

    }

    /**
     * Dispatches on pCode. Codes 3 and 10 report load completion with 0 and 1, code 4 forwards a
     * UDP error through the activity, and code 9 carries rookie events. Codes 11 and 12 carry
     * score results, with 12 always sent as type 2; other codes are only logged.
     */
    public static void jniShowNotify(int pCode, String pMessage, int pProgress) {
        log.dd("showNotify, state:%s pMessage: %s pProgress:%s", pCode, pMessage, pProgress);
        switch (pCode) {
            case 3:
                EmulatorCallbackHolder.getInstance().notifyLoadComplete(0);
                break;
            case 4:
                FBAEmulatorActivity.sendNotify(pProgress, pMessage);
                break;
            case 9:
                // A kill is reported only for progress 2 with ROOKIE_KILL:P2 in the message.
                // Otherwise a ROOKIE_LOCALTION message gives location 0 if it ends in "0" and 1
                // otherwise, passed with pProgress as the active player.
                if (pProgress == 2 && !TextUtils.isEmpty(pMessage) && pMessage.contains("ROOKIE_KILL:P2")) {
                    if (rookieListener != null) {
                        rookieListener.onRookieKill();
                    }
                } else if (!TextUtils.isEmpty(pMessage) && pMessage.contains("ROOKIE_LOCALTION")) {
                    int location = 0;
                    if (!pMessage.endsWith("0")) {
                        location = 1;
                    }
                    if (rookieListener != null) {
                        rookieListener.onRookieLocation(pProgress, location);
                    }
                }
                break;
            case 10:
                EmulatorCallbackHolder.getInstance().notifyLoadComplete(1);
                break;
            case 11:
                // pProgress = resultType   pMessage = resultMessage
                reportScore(pProgress, pMessage);
                break;
            case 12:
                reportScore(2, pMessage);
                break;
            default:
                break;
        }

    }

    public static void jniStatReport(String report) {
        TextUtils.isEmpty(report);
    }

}
