/*
 * Thin wrapper over a platform ScriptC that exposes three operations. A float radius is bound to
 * variable slot 0, and an object input is bound to slot 1. Kernel 0 is run with only an output
 * allocation. Each call turns platform RSRuntimeExceptions into support-library ones.
 */
package android.support.v8.renderscript;

import android.renderscript.Allocation;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.ScriptC;

final class CompatScriptC extends ScriptC {
    final void setRadius(float radius) {
        try {
            this.setVar(0, radius);
        }
        catch (RSRuntimeException e) {
            throw ExceptionConverter.convert(e);
        }
    }

    final void runForEach(android.support.v8.renderscript.Allocation output) {
        android.renderscript.Allocation arg = null;
        if (output != null) {
            // The support Allocation is cast to d and its field l is passed on; any other subclass
            // throws ClassCastException here.
            arg = ((d) output).l;
        }
        try {
            // The input argument is null, so the kernel gets only the output allocation; a null
            // output passes through as null.
            this.forEach(0, (Allocation) null, arg, (FieldPacker) null);
        }
        catch (RSRuntimeException e) {
            throw ExceptionConverter.convert(e);
        }
    }

    final void setInput(BaseObj input) {
        if (input == null) {
            try {
                // With no input object, slot 1 is bound to the integer 0 instead.
                this.setVar(1, 0);
            }
            catch (RSRuntimeException e) {
                throw ExceptionConverter.convert(e);
            }
        } else {
            try {
                // c() supplies the platform-side object that setVar binds to slot 1.
                this.setVar(1, input.c());
            }
            catch (RSRuntimeException e) {
                throw ExceptionConverter.convert(e);
            }
        }
    }

    protected CompatScriptC() {
        super(0, null);
    }
}
