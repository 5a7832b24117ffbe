package cn.elreza.ko.util;

/**
 * Cipher and hashes of the ApiCaller stack and the key maps; the cipher is EncryptUtils'.
 */
public class Crypto {
    public static String encrypt(String text) throws Exception {
        return EncryptUtils.encrypt(text);
    }

    public static String decrypt(String text) throws Exception {
        return EncryptUtils.decrypt(text);
    }

    /**
     * @return hex MD5, used as a cache file name
     */
    public static String digest(String text) {
        return EncryptUtils.md5(text);
    }

    /**
     * @return hex MD5 of the salted content, checked by the server
     */
    public static String sign(String text) {
        return EncryptUtils.md5(text);
    }

    /**
     * @return hex SHA-1, as Android's input device descriptors
     */
    public static String hashId(String text) {
        return EncryptUtils.hash("SHA-1", text);
    }
}
