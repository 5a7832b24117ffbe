/*
 * Parcelable creator that rebuilds KOKeyMapEntry instances through its Parcel constructor and
 * allocates KOKeyMapEntry arrays of the requested size.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;

public final class KOKeyMapEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new KOKeyMapEntry(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KOKeyMapEntry[size];
    }
    
}
