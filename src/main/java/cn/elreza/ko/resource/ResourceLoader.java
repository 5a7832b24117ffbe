/*
 * Keeps the app's resource files unzipped in a hidden folder and turns image names into drawables
 * or file URIs. init must run first: it sets the folder, the zip path and the download URL from
 * AppUtils.getSoVersionCode. startLoad then unzips an existing zip, or downloads the zip through
 * DownloadManager first. The unzip task reports to the shared static listener. Lookups try
 * packaged drawable resources before files in the unzipped drawable folder. All state is static,
 * and the loading flag allows only one load session at a time.
 */
package cn.elreza.ko.resource;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.image.ImageDrawable;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.DownloadManager;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 资源文件加载器
 * 			加载方法:1.直接解压已有的zip文件 ,2.下载资源zip文件后解压.
 */
public class ResourceLoader {
	final static Logger logger = Logger.getLogger(ResourceLoader.class);

	private static int resVersion;
	static ResourceListener listener;
	
	static String resourceDir = "";
	static String zipPath = "";
	private static String downloadUrl = "";
	
	/**
	 * Set by startLoad and cleared by init, resetLoading or closeDatabase; while it is set,
	 * startLoad returns at once.
	 */
	static boolean loading = false;
	
	/**
	 * @param source
	 * @param ctx
	 * @return drawable资源id, 找不到时为0
	 */
	public static int getDrawableResId(String source,Context ctx) {
		int id = 0;
		if (TextUtils.isEmpty(source)) {
			return id;
		}
		// Drops only the last extension, so bg.9.png looks up bg.9, and a name without a dot is
		// used unchanged; getIdentifier returns 0 when no drawable matches.
		int lastDot = source.lastIndexOf(".");// 找不到时保留原名
		if (lastDot >= 0) {
			source = source.substring(0, lastDot);
		}
		id = ctx.getResources().getIdentifier(source, "drawable",ctx.getPackageName());

		return id;
	}
	private static Bitmap decodeUri(Context context,Uri uri) {
		Bitmap imageBitmap=null;
		String scheme = uri.getScheme();
		// Only content and file URIs are read. Any other scheme, or a failure to open or decode,
		// returns null, and open failures are logged.
		if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
		    InputStream stream = null;
		    try {
		            stream = context.getContentResolver().openInputStream(uri);
		            imageBitmap = BitmapFactory.decodeStream(stream);
		            // The finally block still closes the stream before this value is returned.
		            return imageBitmap;
		    } catch (Exception e) {
		        String message = "Unable to open content: " + uri;
		        logger.r(message + ", " + e);
		    } finally {
		        if (stream != null) {
		            try {
		                stream.close();
		            } catch (IOException e) {
		              String message = "Unable to close content: " + uri;
		            }
		        }
		    }
		} 
		return imageBitmap;
	}
	/**
	 * 获取drawable图片
	 * @param context
	 * @param source
	 * @return
	 */
	public static  Drawable getDrawable2(Context context, String source) {
		Drawable d = null;
		// Packaged drawables come first; only when none matches is the resource folder searched,
		// e.g. source bg.png looks for resourceDir/drawable/bg.png. An empty source reaches
		// getFileUri, which throws IllegalArgumentException.
		int id = getDrawableResId(source,context);// 资源放在drawable目录里
		if (id > 0) {
			d = context.getResources().getDrawable(id);
		} else {
			Uri value = getFileUri("drawable", source);
			if (value != null) {
				// Decoded bitmaps are cached under the file URI string, so later calls reuse the
				// bitmap instead of decoding the file again.
				Bitmap bitmap = BitmapCache.getInstance().getBitmap(
						value.toString());
				if (bitmap == null) {
					bitmap =decodeUri(context,value);
					if (bitmap != null) {
						BitmapCache.getInstance().putBitmap(value.toString(), bitmap);
					}
				}
				if (bitmap != null) {
					d = new ImageDrawable(bitmap);
				}
			}
		}
		return d;
	}

	/**
	 * 根据文件名返回,drawable的uri
	 * @param pFolder			包含文件的目录
	 * @param pFileNameWithExtension	不带路径的文件名
	 * @return The file Uri, or null if the file does not exist.
	 * @throws IllegalArgumentException If pFolder or pFileNameWithExtension is empty.
	 */
	public static Uri getFileUri(final String pFolder,final String pFileNameWithExtension) {
		if (TextUtils.isEmpty(pFolder) || TextUtils.isEmpty(pFileNameWithExtension)) {
			throw new IllegalArgumentException("pFolder, pFileNameWithExtension, one of parameter is illegal!");
		}
		// getFilePath returns an empty string for a missing file, so a missing file gives null
		// here.
		String path =  getFilePath(pFolder, pFileNameWithExtension);
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		Uri uri =  Uri.fromFile(new File(path));
		if (uri == null) {
			uri = Uri.parse("");
		}
		return uri;
	}
	
	public static String getResourceDir() {
		return resourceDir;
	}
	
	/**
	 * @param drawableId 不带路径的图片名称
	 * @return
	 */
	public static String getDrawableUriString(String drawableId) {
		Uri uri = null;
		// Returns an empty string when there is no app context to look resources up in.
		if(AppManager.getInstance() == null || AppManager.getInstance().getAppContext() == null) {
			return "";
		}
		int id = getDrawableResId(drawableId,AppManager.getInstance().getAppContext());// 先尝试从drawable目录找资源
		if (id == 0) {
			uri = getFileUri("drawable", drawableId);
		} else {
			uri = Uri.parse("drawable://" + id);
		}
		return  uri != null ? uri.toString():"";
	}

	/**
	 * 开始加载资源;如果有zip文件,直接解压;如果不存在,下载zip文件服务器文件,然后解压.
	 *
	 * @param listener
	 */
	public static void startLoad(Context context, ResourceListener listener) {
		// Does nothing when the resources are already usable or a load is running; the listener is
		// stored only for a load that actually starts.
		if(isResourceReady(context) || loading){
			return;
		}
		ResourceLoader.listener = listener;
		File zipFile = new File(zipPath);
		// An existing zip at zipPath is unzipped on a background task; otherwise it is downloaded
		// to the same folder and file name, and a ResourceTaskListener receives the download
		// events.
		if(zipFile.exists()){
			//如果存在 则unzip
			ResourceUnzipTask unzipTask = new ResourceUnzipTask(context);
			unzipTask.execute();
		} else {
			// 如果不存在,downloadzip
			DownloadManager.Task task = new DownloadManager.Task();
			task.fileName = zipFile.getName();
			task.filePath = zipFile.getParent();
			task.url = downloadUrl;
			ResourceTaskListener downloadListener = new ResourceTaskListener(context);
			DownloadManager.getInstance().setDownloadListener(downloadListener);
			DownloadManager.getInstance().addDownloadTask(1, task);
			logger.r("Start to download: " + downloadUrl);
		}
		loading = true;
	}
	

	public static void init(final Context appContext, String pkPath, int pResVersion) {
		AppManager.getInstance().getAppId();
		resourceDir = pkPath + "/.res6";
		int versionCode = AppUtils.getSoVersionCode(appContext);
		// With pkPath /x and version code 12, the zip is /x/res_p6_v12.zip and the resources go to
		// /x/.res6.
		zipPath = String.format("%1$s/res_p%2$s_v%3$s.zip", pkPath, 6,
				versionCode);
		// The URL uses the same 6 and version code, so the downloaded file name matches the local
		// zip name.
		downloadUrl = String.format("http://download.resources.example/sdk/res_p%1$s_v%2$s.zip", 6, versionCode);
		resVersion = pResVersion;
		// Running init again clears a load-in-progress flag.
		loading = false;
	}

	public static boolean isResourceReady(Context appContext) {
		final File file = new File(ResourceLoader.resourceDir + "/drawable");
		final int status = SharedPreferenceUtils.getInt(appContext, getStatusKey(appContext), 0);
		// Ready means the drawable folder has at least one entry and the status stored for this
		// version is 2; when no status is stored it reads as 0.
		return file.exists() && file.listFiles().length > 0 && status == 2;
	}

	static boolean verifyResourceLoadCompleteness(ArrayList list) {
		// True for any non-null, non-empty list; the items themselves are not checked.
		boolean verified = list != null && list.size() > 0;
		logger.r("lazyLoad verifyResourceLoadCompleteness isVerify " + verified);
		return verified;
	}

	/**
	 * 根据文件夹和文件名,返回文件路径
	 * @param pFolder	包含文件的目录
	 * @param pFileNameWithExtension	不带路径的文件名
	 * @return
	 * @throws IllegalArgumentException If pFolder or pFileNameWithExtension is empty.
	 */
	public static String getFilePath(final String pFolder,final String pFileNameWithExtension) {
		if (TextUtils.isEmpty(pFolder) || TextUtils.isEmpty(pFileNameWithExtension)) {
			throw new IllegalArgumentException("pFolder, pFileNameWithExtension, one of parameter is illegal!");
		}
		// For example, folder drawable and name bg.png give resourceDir/drawable/bg.png; a missing
		// file gives an empty string, not null.
		String path = resourceDir + "/" + pFolder + "/" + pFileNameWithExtension;
		File file = new File(path);
		String filePath = "";
		if (!file.exists()) {
			String message = "File " + path + " does not exits.";
		}else{
			filePath = file.getAbsolutePath();
		}
		return filePath;
	}

	static String getStatusKey(Context context) {
	    // The key includes the version code, so a new version starts with no stored status and
	    // counts as not ready.
	    return "res_load_result" + AppUtils.getSoVersionCode(context);
	}

	static void resetLoading() {
		loading = false;
	}

	/**
	 * Logs the files of the resource folder.
	 */
	static void printArray() {
		// list returns null when the folder is missing or unreadable, and that case is logged as
		// none.
		String[] names = new File(resourceDir).list();
		logger.r("resource files: " + (names == null ? "none" : java.util.Arrays.toString(names)));
	}

	/**
	 * @return true when the unzip wrote files and each of them is there
	 */
	static boolean isDownloadResourceValid(ArrayList<String> files) {
		// Fails for a null or empty list, and at the first listed path that does not exist.
		if (files == null || files.isEmpty()) {
			return false;
		}
		for (String file : files) {
			if (!new File(file).exists()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Ends the load session once the unzipped resources are in place.
	 */
	static void closeDatabase() {
		// Only clears the loading flag.
		resetLoading();
	}

	// Deletes the downloaded zip if present and returns its file
	static File deleteZipFile() {
		// Returns the File whether or not it existed and whether or not the delete succeeded.
		File file = new File(zipPath);
		if (file.exists()) {
			file.delete();
		}
		return file;
	}
}
