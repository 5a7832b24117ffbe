package cn.elreza.tv.gamebox;

/**
 * Boolean resource IDs: 2131427328 is 0x7f0b0000, entry 0.
 */
public final class R$bool {
        public static final int ga_autoActivityTracking  = 2131427328;
        public static final int ga_reportUncaughtExceptions  = 2131427329;
        }
