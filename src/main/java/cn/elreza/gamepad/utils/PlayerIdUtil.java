/*
 * Chooses an id for a new player from the ids already held in a SparseArray of players.
 */
package cn.elreza.gamepad.utils;

import android.util.SparseArray;

import cn.elreza.gamepad.ConfigBuilder;
import cn.elreza.gamepad.bean.Player;

public final class PlayerIdUtil {

    private static boolean debugEnabled = ConfigBuilder.debug;
    private static String TAG = "PlayerUtil";

    /**
     * Generate a unique Id for a player.
     */
    public static int genPlayerId(SparseArray<Player> playerSparseArray) {
        // A null array yields -1, and an empty one yields 0.
        if (playerSparseArray != null) {
            int tempPlayId = 0;
            final int[] ids = new int[playerSparseArray.size()];
            int maxValue = 0;
            for (int i = 0; i < playerSparseArray.size(); i++) {
                final Player player = playerSparseArray.valueAt(i);
                ids[i] = player.getId();
                if (player.getId() > maxValue) {
                    maxValue = player.getId();
                }
            }

            // When there are at least max+1 players, the range 0..max is treated as full and the
            // next id is returned: ids {0,1,2} give 3.
            if (playerSparseArray.size() >= (maxValue + 1)) {
                tempPlayId = (maxValue + 1);
                return tempPlayId;
            }

            sortAscending(ids);/* Ascending sorting */

            // Otherwise the first sorted position whose id differs from its index marks a gap: ids
            // {3,0,2} sort to {0,2,3} and give 1.
            for (int i = 0; i < ids.length; i++) { // 找出缺失的playerId;
                if (i != ids[i]) {
                    /* 将tempPlayId设置相最小的缺失的playerId */
                    tempPlayId = i;
                    break;
                }
            }
            return tempPlayId;
        }
        return -1;
    }

    /**
     * Bubble sort in place; each outer pass moves the largest remaining value to the end.
     */
    private static void sortAscending(final int[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (array[j + 1] < array[j]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                }
            }
        }
    }
}
