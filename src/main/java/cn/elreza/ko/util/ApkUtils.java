/*
 * Wraps package operations for APK files: launching an installed app, installing through the
 * system installer after a recursive chmod run in the background, installing silently with pm when
 * the app runs as a system app, starting an uninstall, and reading install state and version code
 * from PackageManager. install and ChmodTask work as a pair: install checks the file and queues
 * the task, whose background step widens permissions and whose completion step starts the
 * installer intent.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import cn.elreza.ko.log.Logger;

import java.io.File;

/**
 * Install APK.
 */
public class ApkUtils {
    static final Logger LOG = Logger.getLogger(ApkUtils.class);

    /**
     * Launch APK.
     *
     * @param context Context.
     * @param packageName APK Package.
     */
    public static void launch(Context context, String packageName) {
        // Any exception, including a null launch intent for a package with no launcher activity,
        // is logged and swallowed, so the caller gets no sign of failure.
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager
                    .getLaunchIntentForPackage(packageName);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            context.startActivity(intent);
        } catch (Exception e) {
            LOG.e("Launch apk error : " + e.getMessage());
        }
    }

    /**
     * Install APK.
     *
     * @param context Context.
     * @param filePath File Path.
     * @return result Result,true success or false.
     */
    public static boolean install(Context context, String filePath) {
        // True means only that the file exists and the task was queued; the installation happens
        // later and its outcome is not reported here.
        boolean result = false;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                new ChmodTask(context,file).execute();
                result = true;
            }else{
                LOG.e("install apk file doesn't exists! ");
            }
        } catch (Exception e) {
            LOG.e("install apk error : " + e.getMessage());
        }
        return result;
    }

    static void callIntentInstall(Context context,File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    static int chmodAccessApk(Context context){
        String path = FileSystemUtils.getSDCardPathWithSeparator(context);
        // Example: a base of "/sdcard/" becomes "/sdcard/KOGameBox/"; a path without /sdcard that
        // already contains KOGameBox is used unchanged.
        if(path.contains("/sdcard") || !path.contains("KOGameBox"))
            path +="KOGameBox/";
        LOG.i("path:"+path);
        // With -R, mode 755 is applied to every file and directory under that path, giving read
        // access to other users.
        String command ="chmod -R 755 " + path;
        LOG.i("command = "+command);
        ShellUtils.CommandResult commandResult = ShellUtils.execCommand(command,false,true);
        LOG.i("Commandresult:"+commandResult);
        // Returns the shell result; ChmodTask treats 0 as success.
        return commandResult.result;
    }

    /**
     * Install Silently.
     *
     * @param context Context.
     * @param filePath File path.
     * @return result
     */
    public static boolean installSliently(Context context, String filePath) {
        boolean result = false;
        // Runs only for a system app; otherwise returns false without touching the shell.
        if (AppUtils.isAsSystemApp(context)) {
            // Quote the path so it is passed to the shell as a single argument.
            String command = "pm install -r '" + String.valueOf(filePath).replace("'", "'\\''") + "'";
            ShellUtils.CommandResult commandResult = ShellUtils.execCommand(
                    command, true);
            // Success means an exit result of exactly 0; -r lets pm replace an installed package.
            result = (commandResult.result == 0);
            if (result) {
                LOG.i("install sliently: " + commandResult.toString());
            } else {
                LOG.e("install sliently failed: " + commandResult.errorMsg);
            }
        }
        return result;
    }

    public static void uninstallApk(Context context, String packageName){
        Uri uri = Uri.parse("package:"+packageName);
        context.startActivity(new Intent(Intent.ACTION_DELETE,uri));
    }

    /**
     * Peek Package is installed.
     *
     * @param context Context.
     * @param packageName APK Package.
     * @return result result
     */
    public static boolean isInstalled(Context context, String packageName) {
        boolean result = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only NameNotFoundException maps to false; any other exception propagates to the
            // caller.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    /**
     * Peek APK version early.
     *
     * @param context Context.
     * @param packageName APK Package.
     * @return Version Code.
     */
    public static int getAppVersionCode(Context context, String packageName) {
        PackageInfo packageInfo;
        // Stays -1 when the package is not found.
        int versionCode = -1;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Runs chmodAccessApk on a background thread, then starts the install intent for the stored
     * file on the main thread in onPostExecute.
     */
    static class ChmodTask extends AsyncTask<Void,Integer,Integer>{

        private Context mContext;
        private File mFile;

        public ChmodTask(Context context,File file){
            mContext = context;
            mFile = file;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int result = ApkUtils.chmodAccessApk(mContext);
            return result;
        }

        @Override
        protected void onPostExecute(Integer integer){
            ApkUtils.LOG.i("integer :"+integer);
            // Both outcomes start the installer; a nonzero chmod result is only logged.
            if(integer == 0){
                ApkUtils.callIntentInstall(mContext,mFile);
            }else{
                ApkUtils.LOG.e("apk install chmod access faild!");
                ApkUtils.callIntentInstall(mContext,mFile);
            }
        }
    }
}
