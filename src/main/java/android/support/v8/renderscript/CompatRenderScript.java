/*
 * Wraps a platform RenderScript context so it can be used as the support-library RenderScript
 * type. create builds the wrapper first and then attaches the platform context. b() destroys that
 * context and clears the field, after which a() rejects further calls. Platform
 * RSRuntimeExceptions are rethrown as support exceptions through ExceptionConverter.
 */
package android.support.v8.renderscript;

import android.content.Context;
import android.renderscript.RSRuntimeException;

final class CompatRenderScript extends RenderScript {
    android.renderscript.RenderScript platformContext;

    private CompatRenderScript(Context context) {
        super(context);
        // g is used as RenderScript.g elsewhere, so it is static; this assignment sets it for
        // every RenderScript, not just this instance.
        this.g = true;
    }

    public static RenderScript create(Context context, int sdkVersion) {
        try {
            CompatRenderScript renderScript = new CompatRenderScript(context);
            // The wrapper is built before this call, so g is already true even if the platform
            // create throws.
            renderScript.platformContext = android.renderscript.RenderScript.create(context, sdkVersion);
            return renderScript;
        }
        catch (RSRuntimeException e) {
            throw ExceptionConverter.convert(e);
        }
    }

    @Override
    final void a() {
        // platformContext is null only before create assigns it or after b(), so this check
        // rejects calls on a destroyed context.
        if (this.platformContext == null) {
            throw new RSInvalidStateException("Calling RS with no Context active.");
        }
    }

    @Override
    public final void b() {
        try {
            this.platformContext.destroy();
            // Clearing the field after destroy makes later a() checks fail; if destroy throws, the
            // field keeps its old value.
            this.platformContext = null;
        }
        catch (RSRuntimeException e) {
            throw ExceptionConverter.convert(e);
        }
    }
}
