package android.support.v8.renderscript;

/**
 * Gives each constant of enums j and i a fixed case number, stored in an array indexed by that
 * constant's ordinal. A switch can then branch on the array value instead of the ordinal, so
 * reordering the enum does not change which case runs. Each assignment sits in its own try, so a
 * constant missing at run time throws NoSuchFieldError, which is swallowed. That constant's entry,
 * and any ordinal left unassigned, stays 0, which matches no case.
 */
final class EnumSwitchMaps {
    /**
     * The size comes from j.values().length, so every ordinal has a slot even if a constant is
     * never assigned below.
     */
    static final int[] $SwitchMap$android$support$v8$renderscript$j = new int[j.values().length];
    /**
     * The i table is declared without an initializer because the static block creates it after the
     * j table is filled.
     */
    static final int[] $SwitchMap$android$support$v8$renderscript$i;

    static {
        // Case numbers follow listing order, not ordinal order: if NONE has ordinal 0, entry [0]
        // becomes 1; if it had ordinal 5, entry [5] would become 1.
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.FLOAT_32.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.FLOAT_64.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.SIGNED_8.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.SIGNED_16.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.SIGNED_32.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.SIGNED_64.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.UNSIGNED_8.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.UNSIGNED_16.ordinal()] = 9;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.UNSIGNED_32.ordinal()] = 10;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.UNSIGNED_64.ordinal()] = 11;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.BOOLEAN.ordinal()] = 12;
        }
        catch (NoSuchFieldError ignored) {}
        // The three matrix constants get 13 to 15 in the listed order 4X4, 3X3, 2X2, whatever
        // their ordinals are.
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.MATRIX_4X4.ordinal()] = 13;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.MATRIX_3X3.ordinal()] = 14;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.MATRIX_2X2.ordinal()] = 15;
        }
        catch (NoSuchFieldError ignored) {}
        // The five RS_ constants take the last j case numbers, 16 to 20.
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.RS_ELEMENT.ordinal()] = 16;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.RS_TYPE.ordinal()] = 17;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.RS_ALLOCATION.ordinal()] = 18;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.RS_SAMPLER.ordinal()] = 19;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$j[j.RS_SCRIPT.ordinal()] = 20;
        }
        catch (NoSuchFieldError ignored) {}
        // Sized from i.values().length so each ordinal of i has a slot, with 0 for any unassigned
        // ones.
        $SwitchMap$android$support$v8$renderscript$i = new int[i.values().length];
        try {
            // The i case numbers restart at 1 because they belong to a separate table.
            $SwitchMap$android$support$v8$renderscript$i[i.USER.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_L.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_A.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_LA.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_RGB.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_RGBA.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_DEPTH.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
        // PIXEL_YUV gets 8, the highest i case number.
        try {
            $SwitchMap$android$support$v8$renderscript$i[i.PIXEL_YUV.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
