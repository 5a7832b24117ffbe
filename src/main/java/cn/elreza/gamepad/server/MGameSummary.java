/*
 * Carries one game's id, names, icon url, rating and language through a Parcel, and is rebuilt on
 * the receiving side through CREATOR.
 */
package cn.elreza.gamepad.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A game of the box's list, as the app hands it to the pad service.
 */
public class MGameSummary implements Parcelable {

    public int gameId;
    public String gameName;
    public String enName;
    public String icoUrl;
    public float rate;
    public String language;

    public MGameSummary() {
    }

    public MGameSummary(int gameId, String gameName, String enName, String icoUrl, float rate, String language) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.enName = enName;
        this.icoUrl = icoUrl;
        this.rate = rate;
        this.language = language;
    }

    MGameSummary(Parcel in) {
        // Java evaluates the arguments left to right, so the reads follow writeToParcel's order:
        // an int, three strings, a float, then a string. Changing either order shifts every later
        // field.
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readFloat(), in.readString());
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(gameName);
        dest.writeString(enName);
        dest.writeString(icoUrl);
        dest.writeFloat(rate);
        dest.writeString(language);
    }

    /**
     * Parcel looks this static field up by name to recreate instances and arrays.
     */
    public static final Creator<MGameSummary> CREATOR = new Creator<MGameSummary>() {
        @Override
        public MGameSummary createFromParcel(Parcel in) {
            return new MGameSummary(in);
        }

        @Override
        public MGameSummary[] newArray(int size) {
            return new MGameSummary[size];
        }
    };
}
