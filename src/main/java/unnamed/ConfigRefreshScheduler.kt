/*
 * Runs ConfigRefreshTask on a java.util.Timer at a fixed rate while at least one holder has
 * enqueued it. The first run is immediate, and the period comes from
 * WorkManagerPreferences.configRefreshTimeInterval, in minutes. enqueueWork adds a holder and
 * starts the timer only when nothing is scheduled. cancelWork removes a holder and stops the timer
 * once the count reaches zero. requeueWork restarts the task with a freshly read interval, but
 * only while scheduled. All three methods lock on this instance, so the counter, the flag and the
 * timer change together.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.environment.workmanager.WorkManagerPreferences
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.AppInfoConfigRefreshScheduler
import jp.co.valvilio.lib.logger.Logger
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class ConfigRefreshScheduler(
    private val configRepository: ConfigRepository,
    private val remoteConfigState: RemoteConfigStore
) : AppInfoConfigRefreshScheduler {
    /**
     * A Timer cannot schedule tasks after cancel, so each cancel below replaces this field with a
     * new Timer.
     */
    private var timer = Timer()
    private val scheduled = AtomicBoolean(false)
    /**
     * Counts enqueueWork calls not yet matched by cancelWork; two enqueues and one cancel leave 1,
     * and the task keeps running.
     */
    private val holderCount = AtomicInteger(0)

    override fun enqueueWork(context: Context) {
        synchronized(this) {
            Logger.d("add holder")
            holderCount.incrementAndGet()
            // getAndSet returns the old flag, so only the call that turns false into true
            // schedules; later calls only add a holder.
            if (scheduled.getAndSet(true).not()) {
                val workManagerPreferences = WorkManagerPreferences(context)
                // Minutes become millis, so 15 gives a period of 900000; Timer rejects a period
                // that is not positive.
                timer.scheduleAtFixedRate(
                    ConfigRefreshTask(
                        context.applicationContext,
                        configRepository,
                        remoteConfigState
                    ),
                    0,
                    TimeUnit.MINUTES.toMillis(workManagerPreferences.configRefreshTimeInterval)
                )
                Logger.d("scheduled")
            } else {
                Logger.d("already scheduled")
            }
        }
    }

    override fun requeueWork(context: Context) {
        synchronized(this) {
            // When nothing is scheduled this does nothing, so requeueing cannot start refreshes
            // without a holder.
            if (scheduled.get()) {
                Logger.d("requeue - cancel")
                val workManagerPreferences = WorkManagerPreferences(context)
                // Cancelling first keeps two refresh tasks from running side by side.
                timer.cancel()
                val timer = Timer()
                Logger.d("requeue - schedule")
                timer.scheduleAtFixedRate(
                    ConfigRefreshTask(
                        context.applicationContext,
                        configRepository,
                        remoteConfigState
                    ),
                    0,
                    TimeUnit.MINUTES.toMillis(workManagerPreferences.configRefreshTimeInterval)
                )
                // The local val shadows the field, so the field is replaced only after the new
                // schedule is set up.
                this.timer = timer
            }
        }
    }

    override fun cancelWork(context: Context) {
        synchronized(this) {
            Logger.d("remove holder")
            if (holderCount.decrementAndGet() <= 0) {
                Logger.d("schedule cancelled")
                timer.cancel()
                timer = Timer()
                // Clearing the flag lets the next enqueueWork schedule again.
                scheduled.set(false)
            } else {
                Logger.d("still have holder")
            }
        }
    }
}
