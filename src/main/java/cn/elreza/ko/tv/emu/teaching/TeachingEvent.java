package cn.elreza.ko.tv.emu.teaching;

/**
 *
 * 新手教学事件
 *
 */
final class TeachingEvent {
    final FbaNoviceTeachingActivity activity;
    private long minDelay;
    private long maxDelay;

    int mKeyCode;
    int mNextKeyCode;
    private long startTime;

    /**
     * 新手教学事件
     * @param activity  新手教学Activity
     * @param keycode 当前引导key code
     * @param nextKeycode	下一个引导key code
     * @param min	最小生效时间
     * @param max	最大生效时间
     */
    public TeachingEvent(final FbaNoviceTeachingActivity activity, final int keycode, final int nextKeycode, final long min, final long max) {
        this.activity = activity;
        minDelay = min;
        maxDelay = max;
        mKeyCode = keycode;
        mNextKeyCode = nextKeycode;
        // The timing window starts when the event is constructed.
        startTime = System.currentTimeMillis();
    }

    /**
     * 判断事件是否在生效时间内
     * @return true 表示自创建起经过的时间在最小与最大生效时间之间
     */
    public final boolean isEffective() {
        long currentTime = System.currentTimeMillis();
        long effectiveTime = currentTime - startTime;
        // Both bounds are exclusive. With min 500 and max 2000, the event is effective only
        // between 501 and 1999 ms after creation.
        return effectiveTime > minDelay && effectiveTime < maxDelay;
    }
}
