/*
 * Runs an EventSettingsTask on a java.util.Timer at a fixed rate, starting at once, with a period
 * in minutes read from WorkManagerPreferences. Callers register with enqueueWork and release with
 * cancelWork. The task is scheduled on the first registration, and the timer is cancelled once the
 * holder count falls to zero or below. requeueWork restarts an active schedule with a freshly read
 * interval. All three methods lock on this instance, so the count, the flag and the timer change
 * together.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.environment.workmanager.WorkManagerPreferences
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.EventSettingsRefreshScheduler
import jp.co.valvilio.lib.logger.Logger
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Timer-based implementation of [EventSettingsRefreshScheduler].
 */
class EventSettingsRefreshSchedulerImpl(
    val eventSettingsRepository: EventSettingsRepository,
    val remoteConfigState: RemoteConfigStore
) : EventSettingsRefreshScheduler {

    /**
     * Reassigned by cancelWork and requeueWork, and only read or written inside
     * synchronized(this).
     */
    private var timer = Timer()
    /**
     * Set by the first enqueueWork and cleared when cancelWork drops the count to zero or below;
     * requeueWork does nothing while it is false.
     */
    private val scheduled = AtomicBoolean(false)
    /**
     * Two enqueueWork calls followed by one cancelWork leave this at 1, so the timer keeps
     * running.
     */
    private val holderCount = AtomicInteger(0)

    override fun enqueueWork(context: Context) {
        synchronized(this) {
            Logger.d("add holder")
            holderCount.incrementAndGet()
            // schedule work if needed
            if(!scheduled.getAndSet(true)) {
                // Inside with, eventSettingsRefreshTimeInterval is read from the preferences; a
                // stored 15 gives a period of 900000 ms. The initial delay of 0 runs the first
                // refresh immediately, and the task gets the application context rather than the
                // caller's.
                with(WorkManagerPreferences(context)) {
                    timer.scheduleAtFixedRate(
                        EventSettingsTask(context.applicationContext, eventSettingsRepository, remoteConfigState),
                        0,
                        TimeUnit.MINUTES.toMillis(eventSettingsRefreshTimeInterval)
                    )
                }
                Logger.d("scheduled")
            } else {
                Logger.d("already scheduled")
            }
        }
    }

    override fun cancelWork(context: Context) {
        synchronized(this) {
            Logger.d("remove holder")
            // cancel work if nobody needs it
            if(holderCount.decrementAndGet() <= 0) {
                Logger.d("schedule cancelled")

                timer.cancel()
                // A cancelled Timer cannot be reused, so a new Timer is needed
                timer = Timer()
                // Clearing the flag lets the next enqueueWork schedule again on the new timer.
                scheduled.set(false)
            } else {
                Logger.d("still have holder")
            }
        }
    }

    override fun requeueWork(context: Context) {
        synchronized(this) {
            // re-schedule work if needed
            if(scheduled.get()) {
                // Runs only while a schedule is active, so requeueWork never starts the task on
                // its own; the holder count and the flag stay unchanged.
                with(WorkManagerPreferences(context)) {
                    Logger.d("requeue - cancel")
                    // cancel existing one
                    timer.cancel()
                    val timer = Timer()
                    Logger.d("requeue - schedule")
                    timer.scheduleAtFixedRate(
                        EventSettingsTask(context.applicationContext, eventSettingsRepository, remoteConfigState),
                        0,
                        TimeUnit.MINUTES.toMillis(eventSettingsRefreshTimeInterval)
                    )
                    // The qualified this is needed because, inside with, this refers to the
                    // preferences, and the local val shadows the field name.
                    this@EventSettingsRefreshSchedulerImpl.timer = timer
                }

            }
        }
    }
}
