/*
 * Writes to android.util.Log only when the app was found to be debuggable. That check runs once,
 * through initialize, and its result is kept in static state shared by all callers. Until
 * initialize has run, every log method does nothing. The logging methods hang off one shared
 * instance and use the simple class name as the tag.
 */
package jp.co.valvilio.android.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * ログ出力用のユーティリティ.
 * デバッグ可能なビルドの場合のみ android.util.Log に出力する。
 */
@Deprecated
public class LogUtils {

    /**
     * Guards initialize so the PackageManager lookup happens only on the first call.
     */
    private static boolean initialized = false;
    /**
     * Defaults to false, which keeps logging off before initialization or when the lookup fails.
     */
    private static boolean debuggable;
    /**
     * Created eagerly; it holds no per-instance state.
     */
    private static LogUtils instance = new LogUtils();

    /**
     * 隠しコンストラクタ.
     */
    private LogUtils() {
    }

    /**
     * このクラスのインスタンスを取得する.
     * @return LogUtilsのインスタンス
     */
    public static final LogUtils getInstance() {
        return instance;
    }

    /**
     * LogUtilsの初期化.
     */
    public static final synchronized void initialize(Context context) {
        // The method is synchronized, so concurrent first calls run the check only once.
        if (!initialized) {
            checkDebuggableFlag(context);
            initialized = true;
        }
    }

    /**
     * A package name the PackageManager cannot resolve counts as not debuggable.
     */
    private static void checkDebuggableFlag(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo appInfo;
        try {
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            debuggable = false;
            return;
        }
        // Tests only the FLAG_DEBUGGABLE bit of the application flags.
        if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
            debuggable = true;
        } else {
            debuggable = false;
        }
    }


    public void logError(final Class<?> clazz, final String shortSignatureHint) {
        // Each log method checks the flag on its own call, so messages sent before initialize are
        // dropped, not queued.
        if (debuggable) {
            Log.e(clazz.getSimpleName(), shortSignatureHint);
        }
    }

    public void logErrorWithThrowable(final Class clazz, final String shortSignatureHint, final Throwable t) {
        if (debuggable) {
            Log.e(clazz.getSimpleName(), shortSignatureHint, t);
        }
    }

    public void logDebug(final Class<?> clazz, final String shortSignatureHint) {
        if (debuggable) {
            Log.d(clazz.getSimpleName(), shortSignatureHint);
        }
    }

    public void logDebugWithThrowable(final Class clazz, final String shortSignatureHint, final Throwable t) {
        if (debuggable) {
            Log.d(clazz.getSimpleName(), shortSignatureHint, t);
        }
    }
}
