/*
 * Parcelable creator that rebuilds KOKeyEvent instances from a Parcel and allocates KOKeyEvent
 * arrays of the requested size.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;

final class KOKeyEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new KOKeyEvent(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KOKeyEvent[size];
    }
    
}
