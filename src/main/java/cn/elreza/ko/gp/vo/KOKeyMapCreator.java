/*
 * Parcelable creator that rebuilds a KOKeyMap through its Parcel constructor and allocates
 * KOKeyMap arrays of the requested size.
 */
package cn.elreza.ko.gp.vo;

import android.os.Parcel;
import android.os.Parcelable;

public final class KOKeyMapCreator implements Parcelable.Creator<KOKeyMap> {

    @Override
    public final KOKeyMap createFromParcel(Parcel source) {
        return new KOKeyMap(source);
    }

    @Override
    public final KOKeyMap[] newArray(int size) {
        return new KOKeyMap[size];
    }

}
