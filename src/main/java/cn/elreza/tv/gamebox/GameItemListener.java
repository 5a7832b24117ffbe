/*
 * Callbacks that the games adapter forwards from row clicks and row focus changes.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

public interface GameItemListener {

    void onItemClick(int index);

    void onItemFocusChange(View v, boolean hasFocus);
}
