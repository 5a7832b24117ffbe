package cn.elreza.emulator.psp;

/**
 * Wraps one listener call with its two strings as a Runnable, so the call runs on whichever thread
 * it is posted to.
 */
final class RendererCallTask implements Runnable {
    final NativeRenderer renderer;
    private final String first;
    private final String second;

    RendererCallTask(NativeRenderer paramNativeRenderer, String paramString1, String paramString2) {
      renderer = paramNativeRenderer;
      first = paramString1;
      second = paramString2;
    }

    @Override
    public final void run() {
      this.renderer.listener.onEvent(first, second);
    }
}
