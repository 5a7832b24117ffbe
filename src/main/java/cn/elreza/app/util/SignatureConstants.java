package cn.elreza.app.util;

/**
 * Expected MD5 digest of the application's signing certificate.
 */
public interface SignatureConstants {
    /**
     * Sixteen bytes, the size of an MD5 digest. Compared byte for byte.
     */
    byte[] expectedSignature = new byte[]{
            -118, -63, -80, 92, -128, 36, 70, -100, 28, 34, 119, 19, -27, -19, -128,
            -23
    };
}
