package android.support.v8.renderscript;

/**
 * Runnable with int buffer, offset and size fields and an empty run().
 */
public final class ResponseBuilder implements Runnable {

    protected int[] buffer;
    protected int offset;
    protected int size;

    @Override
    public final void run() {
    }
}
