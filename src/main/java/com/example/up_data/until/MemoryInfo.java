/*
 * Logs, at error level, the Java heap in use against its maximum plus native and total
 * proportional set size, all in whole megabytes.
 */
package com.example.up_data.until;

import android.os.Debug;
import android.util.Log;

public class MemoryInfo {
    //打印内存使用情况
    public static void logMemoryInfo(String tag) {
        Runtime runtime = Runtime.getRuntime();

        // Java堆内存
        long java_max = runtime.maxMemory() / 1024 / 1024;
        // Each term is truncated to MB before subtracting, so the used figure can be off by one
        // MB.
        long java_used = runtime.totalMemory() / 1024 / 1024 - runtime.freeMemory() / 1024 / 1024;

        // Native堆内存
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);
        // nativePss is reported in kilobytes, hence the divide by 1024.
        long native_pss = memInfo.nativePss / 1024;  // 转换为MB

        Log.e("MemoryInfo", "[" + tag + "] Java=" + java_used + "/" + java_max + "MB | Native=" + native_pss + "MB | Total=" + (memInfo.getTotalPss() / 1024) + "MB");
    }
}
