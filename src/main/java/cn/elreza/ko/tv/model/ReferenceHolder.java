package cn.elreza.ko.tv.model;

import java.lang.ref.Reference;

/**
 * Reference Holder
 *
 * <p>Holding a reference & current number of being referenced</p>
 *
 */
public final class ReferenceHolder<T> {

    public Reference<T> reference;
    /**
     * Nothing here updates refCount or synchronizes access; callers maintain both fields.
     */
    public int refCount = 0;
}
