/*
 * Comparator that orders GameItem objects for the game manager list by a priority derived from
 * download type and platform, then by timestamp.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.game.GameItem;

import java.util.Comparator;

final class GameStatusComparator implements Comparator {
    final GameManagerActivity activity;

    private GameStatusComparator(final GameManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    GameStatusComparator(final GameManagerActivity activity, final byte unused) {
        this(activity);
    }

    // Lower values sort first.
    private static int getStatusPriority(final GameItem gameItem) {
        switch (gameItem.getDownloadType()) {
            default:
                return 0;

            case 0:
                return 2;

            case 1:
            case 3:
            case 6:
                return 1;

            case 2:
                // Download type 2 ranks as 2 on platform 6 and as 3 everywhere else.
                if(6 == gameItem.getPlatform()) {
                    return 2;
                }
                return 3;

            case 4:
            case 5:
                return 3;
        }
    }

    // Orders by status priority, then newest timestamp first.
    @Override
    public final int compare(final Object o, final Object o2) {
        final GameItem gameItem = (GameItem)o;
        final GameItem gameItem2 = (GameItem)o2;
        final int statusPriority = getStatusPriority(gameItem);
        final int statusPriority2 = getStatusPriority(gameItem2);
        // Example: two type 1 items with timestamps 200 and 100 compare as -1, so the 200 item
        // comes first; a type 0 item, priority 2, sorts after a type 3 item, priority 1.
        if (statusPriority == statusPriority2) {
            final long timeDiff = gameItem.getTimestamp() - gameItem2.getTimestamp();
            if (timeDiff > 0L) {
                return -1;
            }
            if (timeDiff < 0L) {
                return 1;
            }
        } else {
            if (statusPriority > statusPriority2) {
                return 1;
            }
            if (statusPriority < statusPriority2) {
                return -1;
            }
        }
        // Equal priority with an equal timestamp compares as 0, leaving the order to the sort.
        return 0;
    }
}
