package cn.elreza.gamepad.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Cipher shared with the mapping collector and used for the bundled /config.dat:
 * DES/ECB/PKCS5Padding over UTF-8 text, cipher text in Base64. The key is the partner key that
 * GamePadManager sets; without it encrypt and decrypt throw.
 */
public final class CryptoUtils {

    private static String key;

    private CryptoUtils() {
    }

    public static void setKey(String k) {
        key = k;
    }

    private static Cipher cipher(int mode) throws Exception {
        if (key == null) {
            throw new IllegalStateException("CryptoUtils key is not set");
        }
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        return cipher;
    }

    public static String encrypt(String text) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text.trim(), Base64.DEFAULT)), "UTF-8");
    }
}
