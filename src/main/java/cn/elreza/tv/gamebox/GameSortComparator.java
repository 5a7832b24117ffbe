/*
 * Orders GameInfo entries by a priority taken from their status, lower priority first, and within
 * equal priority by resume time, newest first. Statuses 1 and 3 rank 1. Status 0, and status 2
 * with game type 6, rank 2. Other status 2 and statuses 4 and 5 rank 3, and any other status ranks
 * 0.
 */
package cn.elreza.tv.gamebox;

import java.util.Comparator;

import cn.elreza.ko.gm.model.GameInfo;

final class GameSortComparator implements Comparator {
    final GameManagerActivity activity;

    private GameSortComparator(GameManagerActivity activity) {
        this.activity = activity;
    }

    GameSortComparator(GameManagerActivity activity, byte ignored) {
        this(activity);
    }

    private static int getPriority(GameInfo g){
        int priority = 0;
        switch (g.getStatus()) {
            case 0:
                priority = 2;
                break;
            case 1:
                priority = 1;
                break;
            case 2:
                if (6 == g.getGameType()) {
                    priority = 2;
                }
                else {
                    priority = 3;
                }
                break;
            case 3:
                priority = 1;
                break;
            case 4:
            case 5:
                priority = 3;
                break;
        }
        return priority;
    }
    @Override
    public final int compare(Object lhs, Object rhs) {
        GameInfo a = (GameInfo) lhs;
        GameInfo b = (GameInfo) rhs;
        int A = getPriority(a), B = getPriority(b);
        if (A == B) {
            // For example, resume times 200 and 100 give a diff of 100, so the 200 entry sorts
            // first; only the sign of diff is returned, never the long itself.
            long diff = a.getResumeTime() - b.getResumeTime();
            if (diff > 0) {
                return -1;
            } else if (diff < 0) {
                return 1;
            } else {
                return 0;
            }
        } else if (A > B){
            return 1;
        } else if (A < B){
            return -1;
        } else {
            return 0;
        }
    }
}
