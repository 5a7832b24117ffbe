package android.support.v8.renderscript;

import android.renderscript.BaseObj;
import android.util.SparseArray;

/**
 * Support object that holds a CompatScriptC and int-keyed maps of kernel and field IDs. c()
 * returns the held script as a platform BaseObj, which is null until script is assigned.
 */
public class ScriptWrapper extends android.support.v8.renderscript.BaseObj {

    private final SparseArray<Script.KernelID> kernelIds;
    private final SparseArray<Script.FieldID> fieldIds;
    CompatScriptC script;

    ScriptWrapper(int i, RenderScript renderScript) {
        super(i, renderScript);
        this.kernelIds = new SparseArray<>();
        this.fieldIds = new SparseArray<>();
    }

    android.renderscript.Script getScript() {
        return script;
    }

    @Override
    BaseObj c() {
        return this.getScript();
    }
}
