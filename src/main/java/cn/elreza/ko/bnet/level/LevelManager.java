/*
 * Maps a score to a level using a static LevelInfo list that is parsed from a string-array
 * resource on the first lookup. findLevel loads and scans the list, and getLevelCode reduces its
 * result to a code. A correct match relies on the resource listing levels in ascending maxScore
 * order.
 */
package cn.elreza.ko.bnet.level;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.core.R;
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
        // If the resource has no entries, the list stays empty, so every call reloads it and then
        // returns null.
        if (levels.isEmpty()) {
            loadLevels();
        }
        LevelInfo tmpLevel = null;
        // Example with maxScore values 100 and 200: score 150 stops at the second entry, while
        // score 250 matches neither, so the last entry is returned.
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
     * Description: 从资源 ko_kof97_level_info_configs 读入段位, 每项为 code|name|minScore|maxScore.
     */
    private static void loadLevels() {
        String[] configs = AppManager.getInstance().getAppContext().getResources().getStringArray(R.array.ko_kof97_level_info_configs);
        for (String config : configs) {
            // split takes a regex, so the pipe is escaped. A line with fewer than four fields, or
            // a non-numeric number, throws after earlier lines have already been added.
            String[] fields = config.split("\\|");
            LevelInfo level = new LevelInfo();
            level.code = Integer.parseInt(fields[0]);
            level.name = fields[1];
            level.minScore = Integer.parseInt(fields[2]);
            level.maxScore = Integer.parseInt(fields[3]);
            levels.add(level);
        }
    }

    /**
     * Description: 获取给定积分的段位代码.
     *
     * @param score 目标积分
     * @return 段位代码，查不到时为段位数量
     */
    public static final int getLevelCode(int score) {
        // findLevel returns null only when the list is still empty, so whenever this fallback is
        // used its value is 0.
        int levelCode = levels.size();
        LevelInfo tmpLevel = findLevel(score);
        if (tmpLevel != null) {
            levelCode = tmpLevel.code;
        }
        return levelCode;
    }
}
