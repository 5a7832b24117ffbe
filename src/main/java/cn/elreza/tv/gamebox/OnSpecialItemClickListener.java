package cn.elreza.tv.gamebox;

/**
 * 点击事件监听器
 */
public interface OnSpecialItemClickListener { void onItemClick(int position); }
