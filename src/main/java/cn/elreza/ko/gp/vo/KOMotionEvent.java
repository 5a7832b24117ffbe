/*
 * Carries one controller motion sample: source device id, player id, x and y, and a sparse map
 * from axis id to value. It crosses process boundaries as a Parcelable, and the Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. Device id, an axis count, key
 * and value pairs, x, y, then player id. The gamePad reference is not written, so an unparceled
 * copy has it null.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import cn.elreza.ko.log.Logger;

public class KOMotionEvent implements Parcelable {
    private static final Logger LOGGER = Logger.getLogger(KOMotionEvent.class);

    public static final KOMotionEventCreator CREATOR = new KOMotionEventCreator();
    /**
     * Defaults mark an event with no device (Integer.MAX_VALUE) and no player (-1) until set.
     */
    public int mDeviceId = Integer.MAX_VALUE;
    public int mPlayerId = -1;
    public float mX;
    public float mY;
    public SparseArray<Float> mAxisValues = new SparseArray<>();

    /**
     * The pad the event came from.
     */
    public GamePad gamePad;

    public KOMotionEvent() {
    }

    /**
     * A count of zero leaves the axis map empty but still reads the x, y and player id that
     * follow.
     */
    public KOMotionEvent(Parcel source) {
        mDeviceId = source.readInt();
        int size = source.readInt();
        if (size > 0) {
            if (mAxisValues == null) {
                mAxisValues = new SparseArray<>();
            }
            for (int i = 0; i < size; ++i) {
                int key = source.readInt();
                float value = source.readFloat();
                mAxisValues.put(key, value);
            }
        }
        mX = source.readFloat();
        mY = source.readFloat();
        mPlayerId = source.readInt();
    }

    /**
     * Stores the given map as is, and null is allowed; writeToParcel then writes a count of 0.
     */
    public final void setAxisValues(final SparseArray<Float> axisValues) {
        this.mAxisValues = axisValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KOMotionEvent {");
        builder.append("playerId:").append(mPlayerId);
        builder.append(" deviceId:").append(mDeviceId);
        builder.append(" (x,y)=("
                + "").append(mX).append(",").append(mY).append(")");
        int size = mAxisValues != null ? mAxisValues.size() : 0;
        if (mAxisValues != null && size > 0) {
            for (int i = 0; i < size; ++i) {
                int key = mAxisValues.keyAt(i);
                builder.append(" axis ").append(key);
                builder.append(":").append(mAxisValues.valueAt(i));
            }
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * The axis count is always written, even when the map is null, so the reader can tell how many
     * key and value pairs follow; for two axes the layout is id, 2, k1, v1, k2, v2, x, y, player.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDeviceId);
        int size = mAxisValues != null ? mAxisValues.size() : 0;
        dest.writeInt(size);
        if (mAxisValues != null && size > 0) {
            for (int i = 0; i < size; ++i) {
                int key = mAxisValues.keyAt(i);
                dest.writeInt(key);
                dest.writeFloat(mAxisValues.valueAt(i));
            }
        }
        dest.writeFloat(mX);
        dest.writeFloat(mY);
        dest.writeInt(mPlayerId);
    }
}
