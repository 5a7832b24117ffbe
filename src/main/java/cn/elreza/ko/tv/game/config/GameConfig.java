/*
 * Plain holder of per-game battle hall settings; subclasses fill the public fields in their
 * constructors, and isSpecialGameId must give the same special value those subclasses set.
 */
package cn.elreza.ko.tv.game.config;

import cn.elreza.ko.log.Logger;

/**
 * 游戏配置
 */
public class GameConfig {
    private static final Logger LOG = Logger.getLogger(GameConfig.class);

    /**
     * 游戏ID
     */
    public int gameId;
    
    /**
     * 游戏背景图
     */
    public String bgImage;

    /**
     * 布局文件
     */
    public int layoutRes;

    /**
     * 模式配置
     */
    public int mode = 5;

    /**
     * 游戏LOGO
     */
    public String logoImage;

    /**
     * 排序
     */
    public int sortOrder;

    /**
     * 背景音乐
     */
    public String bgMusic;
    
    /**
     * 是否特殊游戏
     */
    public int special;

    /**
     * 是否是特殊游戏配置
     */
    public static int isSpecialGameId(int gameId) {
        int special = 0;

        // 101923 and 101926, the ids of SanguoGameConfig and XiyouGameConfig, give 1; any other
        // id, including DefaultGameConfig's 100011, gives 0.
        switch (gameId) {
            case 101923: // 三国
            case 101926: // 老游戏
                special = 1;
                break;
            default:
                break;
        }

        return special;
    }


    @Override
    public String toString() {
        // Only id, background and layout are printed, e.g. {101926,vs_bg_main_xiyou.jpg,layout
        // id}; mode, logo, order, music and special are left out.
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(gameId);
        sb.append("," + bgImage);
        sb.append("," + layoutRes);
        sb.append('}');
        return sb.toString();
    }
}
