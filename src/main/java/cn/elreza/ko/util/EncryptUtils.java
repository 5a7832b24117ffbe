package cn.elreza.ko.util;

import android.content.Context;
import android.util.Base64;

import cn.elreza.ko.AppManager;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 与服务器共用的加解密: DES/ECB/PKCS5Padding over UTF-8 text, cipher text in Base64 (no wrap).
 * The key is the partner key JNIGameHelper.key gives for the app key of the manifest
 * (meta-data KO_APP_KEY), unless setDesKey set another one.
 */
public class EncryptUtils {
    private static String desKey;

    public static void setDesKey(String key) {
        desKey = key;
    }

    private static synchronized String getDesKey() {
        if (desKey == null) {
            Context context = AppManager.getInstance().getAppContext();
            desKey = JNIGameHelper.key(context, AppUtils.getKOPartnerAppKey(context));
        }
        return desKey;
    }

    private static Cipher cipher(int mode) throws Exception {
        DESKeySpec spec = new DESKeySpec(getDesKey().getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return cipher;
    }

    public static String encrypt(String text) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT)), "UTF-8");
    }

    /**
     * @return lower-case hex MD5 of the UTF-8 text
     */
    public static String md5(String text) {
        return hash("MD5", text);
    }

    static String hash(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
