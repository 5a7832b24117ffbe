package cn.elreza.ko.resource;

import cn.elreza.app.util.SignatureConstants;

/**
 * MD5 of the certificate the app is signed with; AppManager.verifySign exits the app on any
 * other. The same value as the app's own check.
 */
public final class SignatureConfig {
    public static final byte[] VALID_SIGNATURE = SignatureConstants.expectedSignature;

    private SignatureConfig() {
    }
}
