/*
 * TV-side GameItem subtype that adds an icon, a display name and a sort rule. compareByPriority
 * orders games first by a rank taken from downloadType and then by newest timestamp. equals
 * matches items by source name, and otherwise by game id.
 */
package cn.elreza.ko.tv.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.Serializable;

public class TvGameItem extends cn.elreza.ko.gm.game.GameItem implements Serializable {
    private int rank = 0;
    private Drawable icon;
    private String displayName;

    public final Drawable getIcon() {
        return icon;
    }

    public final String getDisplayName() {
        // Falls back to the result of getPreferredIcon() when no display name is set.
        return displayName == null ? getPreferredIcon() : displayName;
    }

    /**
     * 按照优先级对游戏进行排序
     */
    @Override
    public final int compareByPriority(cn.elreza.ko.gm.game.GameItem another) {
        // Lower rank sorts first: downloadType 1 (rank 1) comes before 0 (rank 2), which comes
        // before 2 (rank 3).
        final int thisType = typeRank(this), thatType = typeRank(another);
        if (thisType == thatType) {
            // Within the same rank, the larger timestamp returns -1, so newer items come first.
            long offset = this.timestamp - another.timestamp;
            if (offset > 0)
                // this > another
                return -1;
            else if (offset < 0)
                // this < another
                return 1;
            else
                // this == another
                return 0;
        } else if (thisType > thatType)
            return 1;
        else if (thisType < thatType)
            return -1;
        else
            return 0;
    }

    /** 文件类型优先级 */
    private static int typeRank(cn.elreza.ko.gm.game.GameItem game) {
        int rank = 0;
        // Types 1, 3 and 6 rank 1, type 0 ranks 2, and types 2, 4 and 5 rank 3; any other value
        // keeps 0 and so sorts ahead of all of them.
        switch (game.downloadType) {
        case 0:
            rank = 2;
            break;
        case 1:
            rank = 1;
            break;
        case 2:
            rank = 3;
            break;
        case 3:
        case 6:
            rank = 1;
            break;
        case 4:
        case 5:
            rank = 3;
            break;
        }
        return rank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TvGameItem) {
            TvGameItem that = (TvGameItem) obj;
            // Source names decide when both are non-empty; otherwise ids decide only if both are
            // non-zero, and failing both the superclass equals is used. For example, source names
            // "a" and "a" are equal even with ids 3 and 4.
            if (!TextUtils.isEmpty(that.getSourceName()) && !TextUtils.isEmpty(this.getSourceName())) {
                return that.getSourceName().equals(this.getSourceName());
            } else if (that.gameId != 0 && this.gameId != 0) {
                return that.gameId == this.gameId;
            }
        }
        return super.equals(obj);
    }

}
