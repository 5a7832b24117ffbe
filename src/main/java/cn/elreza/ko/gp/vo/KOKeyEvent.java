/*
 * A key event that records the player and device of its pad and can convert itself to an Android
 * KeyEvent. Building it with a GamePad copies that pad's playerId and deviceId, and every
 * three-argument build stamps the current uptime. Only action, keyCode, deviceId, source and
 * playerId cross a Parcel; the pad, timestamp, repeat count and flags do not.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

import java.util.Locale;

/**
 * 按键事件
 */
public class KOKeyEvent implements Parcelable {
    private final static Logger logger = Logger.getLogger(KOKeyEvent.class);

    public KOKeyEvent() {
    }

    public KOKeyEvent(int action, int keyCode) {
        this(action, keyCode, null);
    }

    public KOKeyEvent(int action, int keyCode, GamePad gamePad) {
        this.action = action;
        this.keyCode = keyCode;
        this.gamePad = gamePad;
        // Without a pad, playerId stays -1 and deviceId stays Integer.MIN_VALUE.
        if (gamePad != null) {
            this.playerId = gamePad.playerId;
            this.deviceId = gamePad.deviceId;
        }
        this.timestamp = SystemClock.uptimeMillis();
    }

    /**
     * The action code of this event.
     */
    public int action;
    /**
     * The keycode of this event.
     */
    public int keyCode;

    public int deviceId = Integer.MIN_VALUE;

    public int playerId = -1;

    public GamePad gamePad;

    public int mRepeatCount;

    /**
     * Uptime in milliseconds when the event was built.
     */
    public long timestamp;

    public int keyFlags;

    public int source;

    public static final Creator<KOKeyEvent> CREATOR = new KOKeyEventCreator();

    public final KeyEvent getKeyEvent() {
        return toKeyEvent();
    }

    public final KeyEvent toKeyEvent() {
        KeyEvent k = new KeyEvent(action, keyCode);
        long downTime = k.getDownTime();
        // Repeat count, meta state, scan code and flags are read from the temporary event, not
        // from this object's mRepeatCount, keyFlags or source fields.
        long eventTime = k.getEventTime();
        int repeatCount = k.getRepeatCount();
        int metaState = k.getMetaState();
        int scanCode = k.getScanCode();
        int eventSource = k.getSource();
        int flags = k.getFlags();
        // Fallbacks apply when the temporary event reports zero: a fixed source value, the current
        // uptime as event time, and the event time as down time.
        if (eventSource == 0) {
            eventSource = 0x01000311;
        }
        if (eventTime == 0) {
            eventTime = SystemClock.uptimeMillis();
        }
        if (downTime == 0) {
            downTime = eventTime;
        }
        flags |= KeyEvent.FLAG_FROM_SYSTEM; // 添加上FLAG_FROM_SYSTEM标记
        // The deviceId here is this object's, so an event built without a pad carries
        // Integer.MIN_VALUE.
        return new KeyEvent(downTime, eventTime, action, keyCode, repeatCount, metaState, deviceId, scanCode, flags, eventSource);
    }


    /**
     * The read order must match writeToParcel.
     */
    public KOKeyEvent(Parcel in) {
        action = in.readInt();
        keyCode = in.readInt();
        deviceId = in.readInt();
        source = in.readInt();
        playerId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "player:%d action:%d, code:%d, deviceId:%d,", playerId, action, keyCode, deviceId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeInt(keyCode);
        dest.writeInt(deviceId);
        dest.writeInt(source);
        dest.writeInt(playerId);
    }

}
