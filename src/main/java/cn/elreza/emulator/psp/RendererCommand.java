/*
 * Runnable that carries one command name and its parameter, and when run hands both to the
 * renderer's commands executor on whatever thread it was posted to.
 */
package cn.elreza.emulator.psp;

final class RendererCommand implements Runnable {
    final NativeRenderer renderer;
    final String command;
    final String param;

    RendererCommand(NativeRenderer renderer, String command, String param) {
        this.renderer = renderer;
        this.command = command;
        this.param = param;
    }

    @Override
    public final void run() {
        this.renderer.commands.execute(this.command, this.param);
    }
}
