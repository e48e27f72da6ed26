/*
 * Runs ConfigRefreshTask on a shared Timer while at least one caller holds it. acquire counts a
 * reference and starts the fixed-rate schedule only on the first call, and release cancels the
 * timer once the count falls to zero. Both are synchronized, and each acquire should be matched by
 * one release.
 */
package jp.co.valvilio.android.config.manager

import android.content.Context
import jp.co.valvilio.ichiba.workmanager.WorkManagerPreferences
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object ConfigRefreshScheduler {
    private var timer = Timer()
    private val scheduled = AtomicBoolean(false)
    private val referenceCount = AtomicInteger(0)

    @JvmStatic
    @Synchronized
    fun acquire(context: Context) {
        referenceCount.incrementAndGet()
        // getAndSet means later acquires only raise the count; the first starts the task at once,
        // repeating every defaultIntervalMinutes.
        if (scheduled.getAndSet(true)) {
            return
        }
        val workManagerPreferences = WorkManagerPreferences(context)
        timer.scheduleAtFixedRate(
            ConfigRefreshTask(),
            0, TimeUnit.MINUTES.toMillis(workManagerPreferences.defaultIntervalMinutes)
        )
    }

    @JvmStatic
    @Synchronized
    fun release(context: Context) {
        if (referenceCount.decrementAndGet() > 0) {
            return
        }
        timer.cancel()
        // A cancelled Timer cannot schedule again, so a fresh one is made for the next acquire.
        timer = Timer()
        scheduled.set(false)
    }
}
