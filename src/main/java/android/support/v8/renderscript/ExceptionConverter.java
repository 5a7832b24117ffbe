/*
 * Turns a platform RenderScript exception into the support-library exception with the same simple
 * name, copying only the message. Any other RuntimeException is returned unchanged.
 */
package android.support.v8.renderscript;

import android.renderscript.RSDriverException;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.RSInvalidStateException;
import android.renderscript.RSRuntimeException;

final class ExceptionConverter {
    static RuntimeException convert(RuntimeException e) {
        RuntimeException converted;
        // The specific subclasses are tested before RSRuntimeException, since each extends it and
        // would otherwise fall into the generic branch.
        if (e instanceof RSIllegalArgumentException) {
            converted = new android.support.v8.renderscript.RSIllegalArgumentException(e.getMessage());
        } else if (e instanceof RSInvalidStateException) {
            converted = new android.support.v8.renderscript.RSInvalidStateException(e.getMessage());
        } else if (e instanceof RSDriverException) {
            converted = new android.support.v8.renderscript.RSDriverException(e.getMessage());
        } else {
            // Reached only for a plain platform RSRuntimeException or a subclass not listed above.
            if (e instanceof RSRuntimeException) {
                e = new android.support.v8.renderscript.RSRuntimeException(e.getMessage());
            }
            converted = e;
        }
        return converted;
    }
}
