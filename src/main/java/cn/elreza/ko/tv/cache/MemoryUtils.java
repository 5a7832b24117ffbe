/*
 * Memory helpers built on /proc/meminfo and ActivityManager: total RAM in bytes, a memory
 * snapshot, and killing other apps' background processes.
 */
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
    long totalMemory = 0L;
    long bytes;
    try
    {
      FileReader fileReader = new FileReader("/proc/meminfo");
      BufferedReader reader = new BufferedReader(fileReader, 8192);
      // Only the first line is read, and it is taken as MemTotal. For "MemTotal: 2048000 kB",
      // tokens[1] is 2048000, giving 2097152000 bytes; the long multiplier keeps the product from
      // overflowing an int.
      String[] tokens = reader.readLine().split("\\s+");
      bytes = 1024L * Integer.valueOf(tokens[1]).intValue();
      reader.close();
    }
    catch (IOException e)
    {
      // An IOException yields 0.
      return totalMemory;
    }
    totalMemory = bytes;
    return totalMemory;
  }

  public static void killBackgroundProcesses(Context context)
  {
    ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
    List processes = activityManager.getRunningAppProcesses();
    int j;
    // A null process list means nothing is killed.
    if (processes == null) {
      j = 0;
    } else {
      j = processes.size();
    }
    for (int i = 0; i < j; i++)
    {
      String processName = ((ActivityManager.RunningAppProcessInfo)processes.get(i)).processName;
      // Each running process except the one named exactly like this app's package is asked to be
      // killed in the background.
      if ((!TextUtils.isEmpty(processName)) && (!context.getApplicationInfo().packageName.equals(processName))) {
        activityManager.killBackgroundProcesses(processName);
      }
    }
  }

  public static ActivityManager.MemoryInfo getMemoryInfo(Context context)
  {
    ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    return memoryInfo;
  }
}
