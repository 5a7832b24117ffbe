/*
 * Fallback battle hall configuration: id 100011, mode 3 instead of the base 5, sort order 35, not
 * special, with the shared hall layout.
 */
package cn.elreza.ko.tv.game.config;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

/**
 * 默认游戏配置
 * 
 */
public class DefaultGameConfig extends GameConfig {
    /**
     * log
     */
    private static final Logger LOG = Logger.getLogger(DefaultGameConfig.class);
    
    /**
     * 对战大厅布局
     */
    private static final int HALL_LAYOUT = R.layout.ko_battle_hall_activity;
    
    /**
     * 构造器
     */
    public DefaultGameConfig() {
        // 100011 is not in isSpecialGameId's switch, so special 0 below agrees with it.
        gameId = 100011;

        bgImage = "vs_bg_main.jpg";
        
        sortOrder = 35;
        // 默认布局
        layoutRes = HALL_LAYOUT;

        // 默认模式
        mode = 3;

        // 默认LOGO
        logoImage = "vs_ico_game_logo_sanguo.png";
        
        // 背景音乐
        bgMusic = "kof97_bg.mp3";
        
        // 是否特殊游戏
        special = 0;
    }
}
