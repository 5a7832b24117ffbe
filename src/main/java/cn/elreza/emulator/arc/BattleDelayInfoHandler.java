package cn.elreza.emulator.arc;

final class BattleDelayInfoHandler implements BattleDelayListener {
    final FBAEmulatorActivity activity;

    // The extra parameter is unused; it only makes this constructor distinct from the private one.
    BattleDelayInfoHandler(FBAEmulatorActivity fbaEmulatorActivity, byte b) {
        this(fbaEmulatorActivity);
    }

    BattleDelayInfoHandler(FBAEmulatorActivity fbaEmulatorActivity) {
        this.activity = fbaEmulatorActivity;
    }

    @Override
    public final void onBattleDelayInfoUpdate(int i, int i2, int[] iArr) {
        if (i > 3) {
            FBAEmulatorActivity.log.ww("onBattleDelayInfoUpdate: pType:%d is invalid.", i);
            return;
        }
        // This repeats on each update that carries samples until chartView exists.
        if (this.activity.chartView == null && iArr != null && iArr.length > 0) {
            this.activity.emuMenu.sendEmptyMessage(9991);
        }
        // Gives the x position of this batch as the count of samples already received for the
        // type. For example, after 120 samples, a batch of 10 plots at x 120 to 129.
        int deltaXKey = this.activity.delayValues[i - 1];
        // Restart the statistics after 60 updates
        if (this.activity.pendingDelays[i - 1] >= 60) {
            this.activity.chartSeries[i - 1].clear();
            this.activity.delayValues[i - 1] = 0;
            this.activity.maxDelays[i - 1] = 0;
            this.activity.minDelays[i - 1] = 0;
            this.activity.delaySums[i - 1] = 0;
            this.activity.delayCounts[i - 1] = 0;
            this.activity.pendingDelays[i - 1] = 0;
            deltaXKey = 0;
        }
        if (this.activity.chartView != null) {
            if (iArr != null) {
                StringBuilder sb = new StringBuilder();
                boolean z = true;
                // Both loops stop at whichever is shorter, the reported count i2 or the array
                // length.
                for (int i3 = 0; i3 < i2 && i3 < iArr.length; i3++) {
                    int i4 = iArr[i3];
                    if (z) {
                        z = false;
                    } else {
                        sb.append(",");
                    }
                    sb.append(i4);
                }
                String.format("OnDebugInfoUpdateHandler: type[%1$s], deltaXKey[%2$s], FrameNumKey[%3$s], {%4$s}", new Object[]{Integer.valueOf(i), Integer.valueOf(deltaXKey), Integer.valueOf(i2), sb.toString()});
                for (int i5 = 0; i5 < i2 && i5 < iArr.length; i5++) {
                    double x = i5 + deltaXKey;
                    double value = iArr[i5];
                    this.activity.delaySums[i - 1] = this.activity.delaySums[i - 1] + iArr[i5];
                    // A minimum of 0 or below counts as unset, so the first sample always becomes
                    // the minimum.
                    if (value < this.activity.minDelays[i - 1] || this.activity.minDelays[i - 1] <= 0) {
                        this.activity.minDelays[i - 1] = iArr[i5];
                    }
                    if (value > this.activity.maxDelays[i - 1]) {
                        this.activity.maxDelays[i - 1] = iArr[i5];
                    }
                    // Only every sixth positive sample is plotted
                    if (value > 0.0d && i5 % 6 == 0) {
                        this.activity.chartSeries[i - 1].add(x, value);
                    }
                }
            }
            // Holds the running sample total including this batch, and is only updated while the
            // chart exists.
            this.activity.delayCounts[i - 1] = this.activity.delayValues[i - 1] + i2;
            this.activity.emuMenu.sendEmptyMessage(9990);
        }
        // This runs even without a chart, so x positions keep advancing until the next reset.
        this.activity.delayValues[i - 1] = this.activity.delayValues[i - 1] + i2;
        this.activity.pendingDelays[i - 1] = this.activity.pendingDelays[i - 1] + 1;
    }
}
