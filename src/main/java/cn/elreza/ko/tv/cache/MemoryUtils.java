package cn.elreza.ko.tv.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public final class MemoryUtils
{
  // Reads MemTotal from /proc/meminfo and returns it in bytes.
  public static long getTotalMemory()
  {
    long l1 = 0L;
    long l2;
    try
    {
      FileReader localFileReader = new FileReader("/proc/meminfo");
      BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
      String[] arrayOfString = localBufferedReader.readLine().split("\\s+");
      for (String str : arrayOfString) {
        new StringBuilder(String.valueOf(str)).append("\t").toString();
      }
      // The second token is in kilobytes, hence the 1024 factor.
      l2 = 1024L * Integer.valueOf(arrayOfString[1]).intValue();
      localBufferedReader.close();
    }
    catch (IOException localIOException)
    {
      return l1;
    }
    l1 = l2;
    return l1;
  }

  /**
   * Asks the system to kill every other running process by name. The app's own package and empty
   * names are skipped, and a null list counts as empty.
   */
  public static void killBackgroundProcesses(Context paramContext)
  {
    ActivityManager localActivityManager = (ActivityManager)paramContext.getSystemService("activity");
    List localList = localActivityManager.getRunningAppProcesses();
    int j;
    if (localList == null) {
      j = 0;
    } else {
      j = localList.size();
    }
    for (int i = 0; i < j; i++)
    {
      String str = ((ActivityManager.RunningAppProcessInfo)localList.get(i)).processName;
      if ((!TextUtils.isEmpty(str)) && (!paramContext.getApplicationInfo().packageName.equals(str))) {
        localActivityManager.killBackgroundProcesses(str);
      }
    }
  }

  /**
   * Returns a fresh snapshot on each call. Nothing is cached.
   */
  public static ActivityManager.MemoryInfo getMemoryInfo(Context paramContext)
  {
    ActivityManager localActivityManager = (ActivityManager)paramContext.getSystemService("activity");
    ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
    localActivityManager.getMemoryInfo(localMemoryInfo);
    return localMemoryInfo;
  }
}
