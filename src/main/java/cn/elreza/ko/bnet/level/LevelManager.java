package cn.elreza.ko.bnet.level;

import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 段位管理器
 */
public class LevelManager {
    private static final Logger logger = Logger.getLogger(LevelManager.class);

    /**
     * Description: 段位数据列表
     */
    private static List<LevelInfo> levels = new ArrayList<LevelInfo>();

    /**
     * Description: 禁止实例化.
     */
    private LevelManager() {

    }

    /**
     * Description: 根据传入的积分获取段位.
     *
     * @param score 目标积分
     * @return 第一个最大分值大于该积分的段位，没有则为最后一个段位，列表为空时返回null
     */
    public static final LevelInfo findLevel(int score) {
        LevelInfo tmpLevel = null;
        for (int i = 0; i < levels.size(); i++) {
            tmpLevel = levels.get(i);
            if (score < tmpLevel.maxScore) {
                logger.dd("Score: %s ==> Level: %s", score, tmpLevel.code);
                break;
            }
        }
        return tmpLevel;
    }

    /**
     * Description: 获取给定积分的段位代码.
     *
     * @param score 目标积分
     * @return 段位代码，查不到时为段位数量
     */
    public static final int getLevelCode(int score) {
        int levelCode = levels.size();
        LevelInfo tmpLevel = findLevel(score);
        if (tmpLevel != null) {
            levelCode = tmpLevel.code;
        }
        return levelCode;
    }
}
