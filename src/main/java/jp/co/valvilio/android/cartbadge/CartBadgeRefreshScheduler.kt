package jp.co.valvilio.android.cartbadge

import android.content.Context
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.workmanager.WorkManagerPreferences

/**
 * Reference-counted: the first holder starts the periodic refresh, and the last one removed stops
 * it.
 */
object CartBadgeRefreshScheduler {

    private val scheduled = AtomicBoolean(false)
    private val holderCount: AtomicInteger = AtomicInteger(0)
    private var refreshTimer = Timer()

    /**
     * Add a holder
     * If refresh is not scheduled yet, schedule refresh
     *
     * @param context, used to read the refresh interval from WorkManagerPreferences
     */
    @JvmStatic
    @Synchronized
    fun addHolder(context: Context) {
        Logger.debug("Cart Badge Refresh add holder")
        holderCount.incrementAndGet()
        // getAndSet lets only one concurrent caller schedule the timer.
        if (scheduled.getAndSet(true)) {
            Logger.debug("Cart Badge Refresh is scheduled")
            return
        }

        val workManagerPreferences = WorkManagerPreferences(context)

        // Refresh the badges immediately and every retry interval specified in WorkManagerPreferences
        refreshTimer.scheduleAtFixedRate(CartBadgeRefreshTask(), 0L,
            TimeUnit.MINUTES.toMillis(workManagerPreferences.retryIntervalMinutes))

        Logger.debug("Cart Badge Refresh scheduled")
    }

    /**
     * Remove a holder
     * If it is the last holder, stop refresh
     */
    @JvmStatic
    @Synchronized
    fun removeHolder(context: Context) {
        Logger.debug("Cart Badge Refresh remove holder")
        // An unmatched remove drives the count to zero or below and also cancels.
        if (holderCount.decrementAndGet() > 0) {
            Logger.debug("Cart Badge Refresh still have holder")
            return
        }

        Logger.debug("Cart Badge Refresh schedule cancelled")
        refreshTimer.cancel()
        // A cancelled Timer cannot schedule again, so a fresh one is kept for the next addHolder.
        refreshTimer = Timer()
        scheduled.set(false)
    }
}
