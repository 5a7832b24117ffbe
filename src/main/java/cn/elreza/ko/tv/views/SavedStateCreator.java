/*
 * Rebuilds CirclePageIndicator.SavedState objects from a parcel and creates arrays of them for the
 * Parcelable framework.
 */
package cn.elreza.ko.tv.views;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator{
	@Override
    public final Object[] newArray(int size) {
        return new CirclePageIndicator.SavedState[size];
    }

	@Override
	public final Object createFromParcel(Parcel source) {
		return new CirclePageIndicator.SavedState(source, (byte) 0);
	}
}
