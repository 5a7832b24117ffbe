/*
 * Holds the icon view of one avatar tile, so recycled tiles skip findViewById.
 */
package cn.elreza.tv.gamebox;

import android.widget.ImageView;

/**
 * viewholder
 */
final class AvatarViewHolder {
    public ImageView icon;
}
