/*
 * Runnable that, when run, passes its two strings to the event listener of the given
 * NativeRenderer, so the call can be queued for later.
 */
package cn.elreza.emulator.psp;

final class RendererCallTask implements Runnable {
    final NativeRenderer renderer;
    private final String first;
    private final String second;

    RendererCallTask(NativeRenderer renderer, String first, String second) {
      this.renderer = renderer;
      this.first = first;
      this.second = second;
    }

    @Override
    public final void run() {
      this.renderer.listener.onEvent(first, second);
    }
}
