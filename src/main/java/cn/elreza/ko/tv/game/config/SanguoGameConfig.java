/*
 * Configuration for game 101923: mode 4, sort order 12, its own background and music, the shared
 * hall layout, and special 1 to agree with isSpecialGameId.
 */
package cn.elreza.ko.tv.game.config;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

/**
 * 三国游戏配置
 */
public class SanguoGameConfig extends GameConfig {
    /**
     * Log
     */
    private static final Logger LOG = Logger.getLogger(SanguoGameConfig.class);

    /**
     * 三国游戏大厅布局
     */
    private static final int HALL_LAYOUT = R.layout.ko_battle_hall_activity;

    /**
     * 构造器
     */
    public SanguoGameConfig() {
        // 游戏ID
        gameId = 101923;

        // 背景图
        bgImage = "vs_bg_main_sanguo.jpg";
        
        sortOrder = 12;
        
        // 布局
        layoutRes = HALL_LAYOUT;

        // 模式
        mode = 4;

        // LOGO 资源
        logoImage = "vs_ico_game_logo_sanguo.png";
        
        bgMusic = "tkdw_bg.mp3";
        
        // Must stay 1 while isSpecialGameId lists 101923, or the two sources of the flag disagree.
        special = 1;
    }
}
