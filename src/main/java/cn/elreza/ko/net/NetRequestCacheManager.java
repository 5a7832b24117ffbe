/*
 * Stores and checks cached response bodies on disk, one file per request, in a directory that must
 * be configured first. Every method derives the file name the same way, the MD5 of the request's
 * plain-string form plus ".cache", so getCache, isCacheExpired and save always agree on the file,
 * and requests with equal plain strings share one file. All state is static: the directory and the
 * BY_TIME expiry are process-wide. Until a directory is set, reads return null, saves do nothing
 * and every entry counts as expired.
 */
package cn.elreza.ko.net;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.EncryptUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.FormatUtils;

import java.io.File;

/**
 * 网络请求的缓存管理
 * <p/>
 */
public class NetRequestCacheManager {

    /**
     * 缓存文件名格式: XXXXXX.cache
     */
    private static final String CACHE_FILE_NAME_BY_DATE_FORMAT = "%1$s.cache";
    /**
     * 从不使用缓存
     */
    public static final int CACHE_POLICY_NONE = 0;
    /**
     * 按天缓存<br/>
     * 若缓存记录的年月日与当前的年月日不同,则视为过期; <br/>
     */
    public static final int CACHE_POLICY_BY_DATE = 1;
    /**
     * 按有效期缓存<br/>
     * 缓存超出有效期后视为过期; <br/>
     * 有效期通过configCacheExpireTime配置(单位: 毫秒)。
     */
    public static final int CACHE_POLICY_BY_TIME = 2;
    /**
     * 无论是否存在缓存都使用该缓存选项请求网络服务器。
     */
    public static final int CACHE_POLICY_FORCE_REFRESH = 3;

    /**
     * 缓存文件的存储目录
     */
    private static String mCacheDirPath;

    /**
     * 缓存的到期时间(毫秒)，默认为1个小时
     */
    private static long mCacheExpiredTime = 60 * 60 * 1000;

    private static final Logger LOG = Logger.getLogger(NetRequestCacheManager.class);

    /**
     * 清空缓存
     */
    public static void clean() {
        // Removes only files ending in ".cache" and does nothing while no directory is configured.
        if (!TextUtils.isEmpty(mCacheDirPath)) {
            FileSystemUtils.deleteDirectoryFilesByExtention(new File(mCacheDirPath), ".cache");
        }
    }

    /**
     * 配置缓存有效时间
     *
     * @param expireTime 过期时间(单位: 毫秒)
     */
    public static void configCacheExpireTime(long expireTime) {
        // Shared by all requests; KORequestWorker overwrites it before each BY_TIME request.
        mCacheExpiredTime = expireTime;
    }

    /**
     * 配置缓存文件的存储位置为系统缓存目录
     * {@link android.content.Context#getCacheDir()}
     *
     * @param context
     */
    public static void configSaveDirPath(Context context) {
        // Uses the app's internal cache directory from Context.getCacheDir().
        mCacheDirPath = context.getCacheDir().getAbsolutePath();
        LOG.d("CacheDirPath: " + mCacheDirPath);
    }

    /**
     * 配置缓存文件的存储位置<br/>
     * 建议使用系统缓存目录
     * {@link android.content.Context#getCacheDir()}
     *
     * @param dirPath
     */
    public static void configSaveDirPath(Context context, String dirPath) {
        // The context is not used; the given path is stored as it is.
        mCacheDirPath = dirPath;
        LOG.d("CacheDirPath: " + mCacheDirPath);
    }

    /**
     * 获取request对应的缓存数据
     *
     * @param request
     * @return
     */
    public static String getCache(KORequest request) {
        // Reads the file derived from the request's plain string. Both an empty and a null result
        // are logged as "empty".
        String result = null;
        if (request != null && !TextUtils.isEmpty(mCacheDirPath)) {
            String requestStr = request.toPlainString();
            String cacheFileName = String.format(CACHE_FILE_NAME_BY_DATE_FORMAT, EncryptUtils.md5(requestStr));
            result = FileSystemBasicUtils.readFile(mCacheDirPath, cacheFileName);
            if (!TextUtils.isEmpty(result)) {
                LOG.d("Cache is loaded for: " + requestStr);
            } else {
                LOG.d("Cache is empty for: " + requestStr);
            }
        }
        return result;
    }

    /**
     * 检查request对应的缓存数据是否存在
     *
     * @param koRequest
     * @return true, 存在.
     */
    public static boolean hasCache(KORequest koRequest) {
        // Reads the whole file only to test whether it is empty.
        return !TextUtils.isEmpty(getCache(koRequest));
    }

    /**
     * 检查缓存是否过期<br/>
     * true, 过期即已经在请求网络后没数据缓存<br/>
     * false, 对应请求的缓存数据未过期
     *
     * @param request     待检查的请求数据
     * @param cachePolicy 缓存策略
     * @return true, 过期即已经没有数据被缓存了; false, 找到相应的仍在有效期内的缓存数据
     */
    public static boolean isCacheExpired(KORequest request, int cachePolicy) {
        // Example with BY_TIME and the default expiry of 3,600,000 ms: a file modified 59 minutes
        // ago is 3,540,000 ms old, so it is not expired; at exactly 60 minutes it is still valid,
        // because the comparison is strict.
        if (null == request) {
            // 数据无效就当是过期了;
            return true;
        }
        if (TextUtils.isEmpty(mCacheDirPath)) {
            // 同上
            return true;
        }
        String fullUrl = request.getFullUrl();
        String requestStr = request.toPlainString();
        String cacheFileName = String.format(CACHE_FILE_NAME_BY_DATE_FORMAT, EncryptUtils.md5(requestStr));
        StringBuilder builder = new StringBuilder(mCacheDirPath).append("/").append(cacheFileName);
        String cacheFilePath = builder.toString();
        LOG.d("Check isCacheExpired(" + fullUrl + ") " + requestStr + ", file: " + cacheFilePath);
        File cacheFile = new File(cacheFilePath);
        if (cacheFile.exists()) {
            if (cachePolicy == CACHE_POLICY_BY_DATE) {
                // Both timestamps go through FormatUtils.parseDate, so "same day" means equal
                // strings in whatever form that method produces.
                String todayDate = FormatUtils.parseDate(System.currentTimeMillis());
                String lastCachedDate = FormatUtils.parseDate(cacheFile.lastModified());
                LOG.d("isCacheExpired(" + fullUrl + ") T:" + todayDate + ", C:" + lastCachedDate);
                return !todayDate.equals(lastCachedDate);
            } else if (cachePolicy == CACHE_POLICY_BY_TIME) {
                long lastModified = cacheFile.lastModified();
                long currentTime = System.currentTimeMillis();
                return (currentTime - lastModified) > mCacheExpiredTime;
            } else {
                // NONE, FORCE_REFRESH and any unknown policy always count as expired when a file
                // exists.
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 持久化 koRequest 对应的请求的内容
     */
    public static void save(KORequest koRequest, String content) {
        // A null request or empty content leaves any existing cache file untouched.
        if (koRequest == null || TextUtils.isEmpty(content)) {
            return;
        }
        if (!TextUtils.isEmpty(mCacheDirPath)) {
            String requestStr = koRequest.toPlainString();
            // 计算字符串的md5值作为文件名
            String cacheFileName = String.format(CACHE_FILE_NAME_BY_DATE_FORMAT, EncryptUtils.md5(requestStr));
            // The content is written as given; ResponseHandler passes the body before decryption,
            // which is why reads decrypt again.
            FileSystemBasicUtils.writeFile(content, mCacheDirPath, cacheFileName, false);
            LOG.d("Cache is saved for: " + requestStr + ", file: " + cacheFileName);
        }
    }

}
