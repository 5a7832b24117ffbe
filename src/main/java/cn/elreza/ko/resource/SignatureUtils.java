/*
 * Compares the MD5 digest of a byte buffer with an expected digest, and reads this app's first
 * signing certificate as bytes from the package manager.
 */
package cn.elreza.ko.resource;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.elreza.ko.log.Logger;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * 应用签名相关工具类
 */
public class SignatureUtils {
	private final static Logger logger = Logger.getLogger(SignatureUtils.class);

	/**
	 * 校验Md5
	 */
	public static boolean verifyMd5(final byte[] buffer,final byte[] md5) {
		boolean result = false;
		try {
			// Any exception, such as a null buffer, gives false; a null md5 never equals the
			// digest.
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(buffer);
			byte[] digest = md.digest();
			result = Arrays.equals(md5, digest);
		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * Uses the calling app's own package name, so only its own signature is read.
	 */
	public static byte[] getSignature(Context context) // Only return self
														// signature
	{
		String packageName = context.getApplicationInfo().packageName;

		return getSignatureByPackage(context, packageName);
	}

	private static byte[] getSignatureByPackage(Context context, String packageName) {
		byte[] signature = null;
		PackageManager localPM = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			// If the package is not found the error is logged and null is returned.
			packageInfo = localPM.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
		} catch (PackageManager.NameNotFoundException e) {
			logger.e(e);
		}
		if (packageInfo != null && packageInfo.signatures != null) {
			// When the package has several signatures, only the first one is returned.
			signature = packageInfo.signatures[0].toByteArray();
		}

		return signature;
	}
}
