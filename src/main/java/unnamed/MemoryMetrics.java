package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

/**
 * Utility class for getting memory metrics.
 */
public class MemoryMetrics {
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;
    public final Context context;

    /**
     * @param context the application context
     */
    public MemoryMetrics(Context context) {
        this(Runtime.getRuntime(), context);
    }

    @VisibleForTesting
    public MemoryMetrics(
            Runtime runtime,
            Context context) {
        this.runtime = runtime;
        this.context = context;

        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
    }

    /**
     * Gets the total memory of the device.
     *
     * @return the total memory of the device, in kilobytes.
     */
    public int getTotalMemoryKb() {
        return PerfUtils.toIntClamped(StorageUnit.BYTES.toKilobytes(memoryInfo.totalMem));
    }

    /**
     * Gets the maximum amount of memory the runtime will attempt to use (Java heap memory).
     *
     * @return the maximum heap size (in kilobytes)
     */
    public int getMaxMemoryKb() {
        return PerfUtils.toIntClamped(StorageUnit.BYTES.toKilobytes(runtime.maxMemory()));
    }

    /**
     * Gets the memory class of the device as reported by {@link ActivityManager}.
     *
     * @return the memory class (in kilobytes)
     */
    public int getMemoryClassKb() {
        return PerfUtils.toIntClamped(StorageUnit.MEGABYTES.toKilobytes(activityManager.getMemoryClass()));
    }
}
