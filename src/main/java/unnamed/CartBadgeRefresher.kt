/*
 * Runs one shared, repeating cart badge refresh on a java.util.Timer, counted by holders.
 * enqueueWork adds a holder and starts the timer only when none is scheduled. requeueWork restarts
 * the timer with the interval read again from WorkManagerPreferences. cancelWork drops a holder
 * and stops the timer once none remain. All three methods lock on the instance, so the holder
 * count, the scheduled flag and the timer swap change together.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.cartbadge.CartBadgeRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.environment.workmanager.WorkManagerPreferences
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.lib.logger.Logger
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CartBadgeRefresher(
    private val cartBadgeRepository: CartBadgeRepository,
    private val cartState: CartBadgeState,
    private val sessionManager: SessionManager,
    private val cookieHelper: CookieHelper
) : CartBadgeRefreshScheduler {
    /**
     * True from the first enqueue until the last holder cancels; getAndSet lets only the first
     * enqueue start the timer.
     */
    private val scheduled = AtomicBoolean(false)
    private val holderCount = AtomicInteger(0)
    /**
     * A cancelled java.util.Timer cannot take new tasks, so every cancel is followed by a fresh
     * Timer.
     */
    private var timer = Timer()

    override fun enqueueWork(context: Context) = synchronized(this) {
        Logger.d("add holder")
        holderCount.incrementAndGet()
        if (!scheduled.getAndSet(true)) {
            val workManagerPref = WorkManagerPreferences(context)
            // The task runs at once, then repeats every interval; for example, 5 minutes becomes
            // 300000 ms. A period of zero or less makes scheduleAtFixedRate throw.
            timer.scheduleAtFixedRate(
                CartBadgeRefreshTask(
                    context.applicationContext,
                    cartBadgeRepository,
                    cartState,
                    sessionManager,
                    cookieHelper
                ),
                0,
                TimeUnit.MINUTES.toMillis(workManagerPref.cartBadgeRefreshTimeInterval)
            )
            Logger.d("scheduled")
        } else Logger.d("already scheduled")

    }

    override fun requeueWork(context: Context) = synchronized(this) {
        // Does nothing when no refresh is scheduled, and never changes the holder count.
        if (scheduled.get()) {
            val workManagerPref = WorkManagerPreferences(context)
            Logger.d("requeue - cancel")
            timer.cancel()
            val newTimer = Timer()
            Logger.d("requeue - schedule")
            newTimer.scheduleAtFixedRate(
                CartBadgeRefreshTask(
                    context.applicationContext,
                    cartBadgeRepository,
                    cartState,
                    sessionManager,
                    cookieHelper
                ),
                0,
                TimeUnit.MINUTES.toMillis(workManagerPref.cartBadgeRefreshTimeInterval)
            )
            // The new timer replaces the old one only after it has been scheduled.
            timer = newTimer
        }
    }

    override fun cancelWork(context: Context) = synchronized(this) {
        Logger.d("remove holder")
        // For example, two enqueues followed by two cancels stop the timer on the second cancel.
        if (holderCount.decrementAndGet() <= 0) {
            Logger.d("schedule cancelled")
            timer.cancel()
            timer = Timer()
            scheduled.set(false)
        } else {
            Logger.d("still have holder")
        }
    }
}
