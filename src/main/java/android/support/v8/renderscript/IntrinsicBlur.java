/*
 * A blur script that follows one of two paths. When the inherited script object is set, every call
 * forwards to CompatScriptC. Otherwise calls go through the context o, using this script's id from
 * a(o). create picks the compat path when RenderScript.g is set. If not, it accepts only an
 * element that matches Element.c or the context's cached element k. It then creates the native
 * script and sets a default radius of 5.
 */
package android.support.v8.renderscript;

public class IntrinsicBlur extends y {
    private final float[] convolution;
    private Allocation input;

    protected IntrinsicBlur(int i, RenderScript renderScript) {
        super(i, renderScript);
        this.convolution = new float[9];
    }

    public static IntrinsicBlur create(RenderScript renderScript, Element element) {
        if (RenderScript.g) {
            return aa.b(renderScript, element);
        }

        // An element is rejected only if it matches neither Element.c(renderScript) nor the cached
        // k element.
        if (!element.a(Element.c(renderScript))) {
            // Lazily creates and caches the unsigned 8-bit element on the context
            if (renderScript.k == null) {
                j dataType = j.UNSIGNED_8;
                if (RenderScript.g) {
                    renderScript.k = k.a((CompatRenderScript) renderScript, dataType);
                } else {
                    i dataKind = i.USER;
                    renderScript.k = new Element(renderScript.a(dataType.x, dataKind.i, false, 1), renderScript, dataType, dataKind, false, 1);
                }
            }

            if (!element.a(renderScript.k)) {
                throw new RSIllegalArgumentException("Unsuported element type.");
            }
        }

        // The element's id on this context is passed to b, which returns the new script's id.
        IntrinsicBlur blur = new IntrinsicBlur(renderScript.b(element.a(renderScript)), renderScript);
        blur.setRadius(5.0f);
        return blur;
    }

    public void setRadius(float f) {
        // The valid range is 0 < r <= 25: 0 and -1 throw, 25 is accepted, 25.01 throws.
        if (f <= 0.0f || f > 25.0f) {
            throw new RSIllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        if (script != null) {
            script.setRadius(f);
        } else {
            this.o.a(this.a(this.o), f);
        }
    }

    public void setInput(Allocation allocation) {
        boolean isNull = true;

        this.input = allocation;
        if (this.script != null) {
            // The compat path returns before the native call, so the input is recorded in the
            // field either way.
            this.script.setInput(allocation);
            return;
        }

        // A null allocation is bound as id 0.
        int allocationId = 0;
        int scriptId = this.a(this.o);
        if (allocation != null) {
            isNull = false;
        }
        if (!isNull) {
            allocationId = allocation.a(this.o);
        }
        this.o.c(scriptId, allocationId);
    }

    public void forEach(Allocation ain) {
        if (this.script != null) {
            // The compat path skips the null check below, so a null ain reaches runForEach and
            // runs the kernel with no output.
            this.script.runForEach(ain);
            return;
        }
        if (ain == null) {
            throw new RSIllegalArgumentException("At least one of ain or aout is required to be non-null.");
        }
        int allocationId;
        boolean isNull = ain == null;
        if (!isNull) {
            allocationId = ain.a(this.o);
        } else {
            allocationId = 0;
        }
        // Runs the script with ain's id as its only allocation argument.
        this.o.b(this.a(this.o), allocationId);
    }
}
