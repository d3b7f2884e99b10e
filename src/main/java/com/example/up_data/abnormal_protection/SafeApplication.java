/*
 * At app start, installs a default uncaught-exception handler that inspects the crashing throwable
 * before anything else sees it. The throwable's stack frames, and for one vendor its message, are
 * matched against vendor package fragments. A match off the main thread is logged twice and then dropped; anything
 * else goes to the handler that was in place before. Only the throwable's own stack trace is
 * checked, not its causes. getVendorName repeats the checks in the same order, so the logged name
 * is the first vendor that matches.
 */
package com.example.up_data.abnormal_protection;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

public class SafeApplication extends Application {
    /**
     * When this is null, the new handler does nothing with throwables that do not match a vendor.
     */
    private Thread.UncaughtExceptionHandler originalHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置厂商异常处理
        setupVendorProtection();
    }

    private void setupVendorProtection() {
        // The old handler has to be read before the new one is set; otherwise this field would
        // hold the lambda itself, and forwarding would call back into it.
        originalHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // 检查是否是厂商相关的系统异常
            if (isVendorSystemCrash(throwable) && thread != Looper.getMainLooper().getThread()) {
                Log.w("VendorProtection", "拦截厂商异常: " + getVendorName(throwable));

                // 记录日志但不重新抛出
                recordVendorCrash(throwable);
                // Returning here skips the previous handler, so a matching throwable off the main
                // thread never reaches it.
                return; // 不传递给原处理器
            }

            // 正常异常交给原处理器
            if (originalHandler != null) {
                originalHandler.uncaughtException(thread, throwable);
            }
        });
    }

    // 检测厂商系统异常
    public static boolean isVendorSystemCrash(Throwable throwable) {
        // The checks stop at the first match, in this order: vivo, OPPO, Xiaomi, Huawei, Samsung.
        return isVivoCrash(throwable) ||
                isOppoCrash(throwable) ||
                isXiaomiCrash(throwable) ||
                isHuaweiCrash(throwable) ||
                isSamsungCrash(throwable);
    }

    private static boolean isVivoCrash(Throwable throwable) {
        // A single matching frame anywhere in the trace is enough.
        for (StackTraceElement element : throwable.getStackTrace()) {
            String className = element.getClassName();

            // vivo设备特征
            if (className.contains("com.vivo.") ||
                    className.contains("com.bbk.") ||
                    className.contains("vivo.atphonemanager")) {
                return true;
            }

            // 检查是否在SystemProperties.set方法中
            if (className.contains("SystemProperties") &&
                    element.getMethodName().equals("set")) {
                return true;
            }
        }

        // 特别检查错误信息
        String message = throwable.getMessage();
        // The message substrings are checked only after no frame has matched, and a null message
        // counts as no match.
        return message != null && (
                message.contains("debug.vivo.") ||
                        message.contains("error code: 0x18") ||
                        message.contains("Unable to set property")
        );
    }

    private static boolean isOppoCrash(Throwable throwable) {
        // OPPO/ColorOS特征
        StackTraceElement[] elements = throwable.getStackTrace();
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            // These are substring matches, so the fragment can appear anywhere in the class name.
            if (className.contains("com.oppo.") ||
                    className.contains("com.coloros.") ||
                    className.contains("com.heytap.")) {
                return true;
            }
        }
        return false;
    }

    private static boolean isXiaomiCrash(Throwable throwable) {
        // 小米/MIUI特征
        StackTraceElement[] elements = throwable.getStackTrace();
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            if (className.contains("com.xiaomi.") ||
                    className.contains("com.miui.")) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHuaweiCrash(Throwable throwable) {
        // 华为/荣耀特征
        StackTraceElement[] elements = throwable.getStackTrace();
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            if (className.contains("com.huawei.") ||
                    className.contains("com.honor.")) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSamsungCrash(Throwable throwable) {
        // 三星特征
        StackTraceElement[] elements = throwable.getStackTrace();
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            if (className.contains("com.samsung.") ||
                    className.contains("com.sec.")) {
                return true;
            }
        }
        return false;
    }

    private String getVendorName(Throwable throwable) {
        // The order is the same as in isVendorSystemCrash, so a trace with both vivo and Samsung
        // frames is labeled vivo.
        if (isVivoCrash(throwable)) return "vivo";
        if (isOppoCrash(throwable)) return "oppo";
        if (isXiaomiCrash(throwable)) return "xiaomi";
        if (isHuaweiCrash(throwable)) return "huawei";
        if (isSamsungCrash(throwable)) return "samsung";
        return "unknown";
    }

    private void recordVendorCrash(Throwable throwable) {
        // This scans the trace again to get the name; if the throwable has no message, the log
        // shows "null".
        String vendor = getVendorName(throwable);
        Log.w("VendorCrash", "记录" + vendor + "设备异常: " + throwable.getMessage());
    }
}
