/*
 * Animation tick for a WavesView; it reposts itself every 100 ms until running is false.
 */
package cn.elreza.ko.tv.views;

final class WavesAnimator implements Runnable {
    final WavesView waves;

    private WavesAnimator(WavesView waves) {
        this.waves = waves;
    }

    WavesAnimator(WavesView waves, byte b) {
        this(waves);
    }

    @Override
    public final void run() {
        if (this.waves.running) {
            WavesView wavesView = this.waves;
            wavesView.currentRadius += this.waves.ringGap;
            // At maxRadius the radius restarts at minRadius plus strokeWidth and expanding flips:
            // with min 10, stroke 2, gap 5 and max 30, a radius of 27 steps to 32 and resets to
            // 12.
            if (this.waves.currentRadius >= this.waves.maxRadius) {
                this.waves.currentRadius = this.waves.minRadius + this.waves.strokeWidth;
                this.waves.expanding = !this.waves.expanding;
            }
            this.waves.invalidate();
            this.waves.handler.postDelayed(this, 100);
        }
    }
}
