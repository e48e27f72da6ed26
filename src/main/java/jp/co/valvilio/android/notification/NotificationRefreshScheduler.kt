package jp.co.valvilio.android.notification

import android.content.Context
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jp.co.valvilio.ichiba.workmanager.WorkManagerPreferences

/**
 * An object that can accept references to schedule a [NotificationRefreshTask] object. Only
 * one notification refresh should ever be scheduled when at least one reference is held.
 *
 */
internal object NotificationRefreshScheduler {

    /**
     * A cancelled Timer cannot schedule again, so release() replaces it.
     */
    private var timer = Timer()

    private val scheduled = AtomicBoolean(false)
    private val refCount = AtomicInteger(0)

    /**
     * Adds a reference to this class and schedules the notification fetch task to run at the interval specified by
     * [WorkManagerPreferences.flexIntervalMinutes]. The interval is converted from seconds into milliseconds for
     * the [Timer.scheduleAtFixedRate] method.
     *
     */
    @JvmStatic
    fun acquire(context: Context) {
        refCount.incrementAndGet()
        // Only the first acquire since the last full release schedules the task.
        if (scheduled.getAndSet(true)) {
            return
        }

        val preferences = WorkManagerPreferences(context)
        // The value is converted as seconds, so 900 gives 900,000 ms. scheduleAtFixedRate rejects
        // a period of 0 or less.
        val frequency = TimeUnit.SECONDS.toMillis(preferences.flexIntervalMinutes)
        // A delay of 0 runs the first fetch at once.
        timer.scheduleAtFixedRate(NotificationRefreshTask(), 0, frequency)
    }

    /**
     * Releases the reference to this class and cancels any scheduled tasks when this is the last class holding
     * a reference.
     *
     */
    @JvmStatic
    fun release(context: Context) {
        // Only the release that takes the count to zero or below cancels the task.
        if (refCount.decrementAndGet() > 0) {
            return
        }
        timer.cancel()
        timer = Timer()
        // Cleared after the new Timer is in place, so the next acquire schedules on it.
        scheduled.set(false)
    }
}
