package jp.co.valvilio.android.notification

import android.content.Context
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jp.co.valvilio.ichiba.workmanager.WorkManagerPreferences

object NotificationSettingsRefreshScheduler {
    private var timer: Timer = Timer()
    private val started = AtomicBoolean(false)
    private val refCount = AtomicInteger(0)

    /**
     * Stop task to refresh notification settings
     *
     * @param context Context
     */
    @JvmStatic
    fun stop(context: Context) {
        // Each stop() releases one start(). The timer is cancelled only when the last reference
        // goes.
        if (refCount.decrementAndGet() > 0) {
            // Prevent from stopping task, if it's still referenced at least once.
            return
        }
        // A cancelled java.util.Timer cannot take new tasks, so a fresh one is created for the
        // next start().
        timer.cancel()
        timer = Timer()
        started.set(false)
    }

    /**
     * Start task to refer latest notification settings and refresh cache
     *
     * @param context Context
     */
    @JvmStatic
    fun start(context: Context) {
        refCount.incrementAndGet()
        // Only the first start() since the last full stop schedules the task. Later calls just add
        // a reference.
        if (started.getAndSet(true)) {
            return
        }

        val preferences = WorkManagerPreferences(context)

        val intervalMillis = TimeUnit.MINUTES.toMillis(preferences.dailyIntervalMinutes)
        // A delay of 0 runs the first refresh at once, then every dailyIntervalMinutes.
        timer.scheduleAtFixedRate(NotificationSettingsRefreshTask(), 0, intervalMillis)
    }
}
