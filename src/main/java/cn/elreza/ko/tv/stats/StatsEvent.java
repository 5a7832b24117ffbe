/*
 * Plain mutable record of one statistics event: a timestamp and four integer parameters.
 */
package cn.elreza.ko.tv.stats;

/**
 * 行为统计事件类
 */
public final class StatsEvent {

    /**
     * Event发生的时间戳
     */
    public long timestamp;

    /**
     * 用于传递Event参数
     */
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;

}
