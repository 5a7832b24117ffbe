package cn.elreza.ko.bnet.level;

public final class LevelInfo {
    /**
     * Description: 段位代码
     */
    public int code;
    /**
     * Description: 段位名称
     */
    public String name;
    /**
     * Description: 最小分值
     */
    public int minScore;
    /**
     * Description: 最大分值
     */
    public int maxScore;

}
