/*
 * Reads the first signing certificate of this application's package and checks its MD5 digest
 * against an expected byte array; AppApplication uses the pair at start-up.
 */
package cn.elreza.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import cn.elreza.ko.log.Logger;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * 签名校验工具
 */
public class SignatureUtil {
    private static final Logger logger = Logger.getLogger(SignatureUtil.class);

    /**
     * MD5校验
     *
     * @param key           签名key
     * @param expectedBytes 校验字符串
     * @return 结果
     */
    public static boolean matchesMd5(byte[] key, byte[] expectedBytes) {
        try {
            // Any exception while digesting, such as a missing MD5 provider, yields false rather
            // than propagating.
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(key);
            byte[] actualBytes = md.digest();

            // Arrays.equals compares length and every byte, so only an exact byte-for-byte match
            // passes.
            return Arrays.equals(expectedBytes, actualBytes);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 查找签名
     *
     * @param context 上下文
     * @return 签名byte[]
     */
    public static byte[] getSignature(Context context) {
        return getPackageSignature(context, context.getApplicationInfo().packageName);
    }

    /**
     * 查找签名
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 签名byte[]
     */
    private static byte[] getPackageSignature(Context context, String packageName) {
        byte[] key = null;
        PackageInfo pi = null;
        PackageManager pm = context.getPackageManager();
        try {
            // GET_SIGNATURES fills PackageInfo.signatures; if the package is not found, the error
            // is logged and null is returned.
            pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            logger.errorThrowable(e);
        }
        if (pi != null) {
            Signature[] signatures = pi.signatures;
            // Only the first certificate is used.
            key = signatures[0].toByteArray();
        }
        return key;
    }
}
