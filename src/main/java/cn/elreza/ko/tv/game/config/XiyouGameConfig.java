/*
 * Configuration for game 101926: mode 4, sort order 5, its own background, logo and music, the
 * shared hall layout, and special 1 to agree with isSpecialGameId.
 */
package cn.elreza.ko.tv.game.config;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

/**
 * 老游戏配置
 * 
 */
public class XiyouGameConfig extends GameConfig {
    /**
     * LOG
     */
    private static final Logger LOG = Logger.getLogger(XiyouGameConfig.class);
    
    /**
     * 老游戏战场大厅布局
     */
    private static final int HALL_LAYOUT = R.layout.ko_battle_hall_activity;
    
    /**
     * 构造器
     */
    public XiyouGameConfig() {
        // 游戏ID
        gameId = 101926;
        
        // 背景图
        bgImage = "vs_bg_main_xiyou.jpg";
        
        // 模式
        mode = 4;
        
        // 布局
        layoutRes = HALL_LAYOUT;
        
        // LOGO 资源
        logoImage = "vs_ico_game_logo_xiyou.png";
        
        sortOrder = 5;
        
        bgMusic = "old_bg.mp3";
        
        // Must stay 1 while isSpecialGameId lists 101926, or the two sources of the flag disagree.
        special = 1;
    }
}
