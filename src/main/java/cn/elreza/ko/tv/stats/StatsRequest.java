package cn.elreza.ko.tv.stats;

import cn.elreza.ko.support.request.event.EventData;
import cn.elreza.ko.tv.api.ApiRequest;

/**
 * 行为统计请求类
 */
public final class StatsRequest extends EventData {

    /**
     * 构造<code>StatsRequest</code>实例
     *
     * @param firstValue  第一个参数
     */
    public StatsRequest(final String firstValue) {
        // Wraps the single value in an ApiRequest and passes it to EventData.
        super(new ApiRequest(firstValue));
    }

    /**
     * 构造<code>StatsRequest</code>实例
     *
     * @param firstValue  第一个参数
     * @param secondValue 第二个参数
     * @param thirdValue  第三个参数
     */
    public StatsRequest(final String firstValue, final String secondValue, final String thirdValue) {
        // The three values go to ApiRequest in the same order they are given.
        super(new ApiRequest(firstValue, secondValue, thirdValue));
    }
}
