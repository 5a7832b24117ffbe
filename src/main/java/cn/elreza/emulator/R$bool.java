package cn.elreza.emulator;

/**
 * Boolean resource ids; values are read with Resources.getBoolean.
 */
public final class R$bool {
    public static final int ga_autoActivityTracking = 2131623936;
    public static final int ga_reportUncaughtExceptions = 2131623937;
}
