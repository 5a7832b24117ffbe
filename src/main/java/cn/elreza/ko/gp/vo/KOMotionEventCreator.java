/*
 * Parcelable creator that rebuilds a KOMotionEvent through its Parcel constructor and allocates
 * KOMotionEvent arrays of the requested size.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;

public final class KOMotionEventCreator implements Parcelable.Creator<KOMotionEvent> {

    @Override
    public final KOMotionEvent createFromParcel(Parcel source) {
        return new KOMotionEvent(source);
    }

    @Override
    public final KOMotionEvent[] newArray(int size) {
        return new KOMotionEvent[size];
    }

}
