/*
 * Collects the per-type delay samples the emulator reports into the activity's statistics arrays
 * and chart series, and posts handler messages so the chart is created or redrawn on the handler's
 * thread. Each type owns slot type - 1 of every array. A slot holds a running sample offset used
 * as the x origin, plus the min, max, sum, total count and an update counter. After 60 updates for
 * a type, its slot is cleared and plotting starts again from x = 0.
 */
package cn.elreza.emulator.arc;

final class BattleDelayInfoHandler implements BattleDelayListener {
    final FBAEmulatorActivity activity;

    // The extra parameter is unused; it only makes this constructor distinct from the private one.
    BattleDelayInfoHandler(FBAEmulatorActivity fbaEmulatorActivity, byte unused) {
        this(fbaEmulatorActivity);
    }

    BattleDelayInfoHandler(FBAEmulatorActivity fbaEmulatorActivity) {
        this.activity = fbaEmulatorActivity;
    }

    @Override
    public final void onBattleDelayInfoUpdate(int type, int count, int[] delays) {
        // Types above 3 are rejected. The arrays are indexed by type - 1, so a type needs to be at
        // least 1 to have a slot.
        if (type > 3) {
            FBAEmulatorActivity.log.ww("onBattleDelayInfoUpdate: pType:%d is invalid.", type);
            return;
        }
        // The first non-empty report that arrives while no chart exists asks the handler to create
        // one. Until the chart exists, samples are only counted into the offset and update
        // counter, not plotted.
        if (this.activity.chartView == null && delays != null && delays.length > 0) {
            this.activity.emuMenu.sendEmptyMessage(9991);
        }
        // The offset is the number of samples already received for this type, so this batch
        // continues the x axis where the previous batch ended.
        int deltaXKey = this.activity.delayValues[type - 1];
        // Restart the statistics after 60 updates
        if (this.activity.pendingDelays[type - 1] >= 60) {
            this.activity.chartSeries[type - 1].clear();
            this.activity.delayValues[type - 1] = 0;
            this.activity.maxDelays[type - 1] = 0;
            this.activity.minDelays[type - 1] = 0;
            this.activity.delaySums[type - 1] = 0;
            this.activity.delayCounts[type - 1] = 0;
            this.activity.pendingDelays[type - 1] = 0;
            deltaXKey = 0;
        }
        if (this.activity.chartView != null) {
            if (delays != null) {
                StringBuilder sb = new StringBuilder();
                boolean first = true;
                // Both loops stop at whichever is shorter, the reported count or the array
                // length.
                for (int i = 0; i < count && i < delays.length; i++) {
                    int delay = delays[i];
                    if (first) {
                        first = false;
                    } else {
                        sb.append(",");
                    }
                    sb.append(delay);
                }
                String.format("OnDebugInfoUpdateHandler: type[%1$s], deltaXKey[%2$s], FrameNumKey[%3$s], {%4$s}", new Object[]{Integer.valueOf(type), Integer.valueOf(deltaXKey), Integer.valueOf(count), sb.toString()});
                for (int i = 0; i < count && i < delays.length; i++) {
                    // For example, with an offset of 120, sample i = 6 is plotted at x = 126.
                    double x = i + deltaXKey;
                    double value = delays[i];
                    this.activity.delaySums[type - 1] = this.activity.delaySums[type - 1] + delays[i];
                    // A minimum of zero or less counts as unset, so the first sample always
                    // replaces it.
                    if (value < this.activity.minDelays[type - 1] || this.activity.minDelays[type - 1] <= 0) {
                        this.activity.minDelays[type - 1] = delays[i];
                    }
                    if (value > this.activity.maxDelays[type - 1]) {
                        this.activity.maxDelays[type - 1] = delays[i];
                    }
                    // Only every sixth positive sample is plotted
                    if (value > 0.0d && i % 6 == 0) {
                        this.activity.chartSeries[type - 1].add(x, value);
                    }
                }
            }
            // delayCounts is set to the total including this batch before delayValues is advanced
            // below, so after this call the two hold the same value.
            this.activity.delayCounts[type - 1] = this.activity.delayValues[type - 1] + count;
            this.activity.emuMenu.sendEmptyMessage(9990);
        }
        this.activity.delayValues[type - 1] = this.activity.delayValues[type - 1] + count;
        this.activity.pendingDelays[type - 1] = this.activity.pendingDelays[type - 1] + 1;
    }
}
