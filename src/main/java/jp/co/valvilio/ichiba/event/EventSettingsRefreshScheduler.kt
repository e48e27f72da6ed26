package jp.co.valvilio.ichiba.event

import android.content.Context
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jp.co.valvilio.ichiba.workmanager.WorkManagerPreferences
import kotlin.jvm.JvmStatic

/**
 * Class to orchestrate ESE refreshes that occur in the background.
 * Calling [EventSettingsRefreshScheduler.acquire] will start scheduling work to refresh ESE data in
 * background; [EventSettingsRefreshScheduler.release] stops it once no caller holds it any more.
 * */
internal object EventSettingsRefreshScheduler {

    /**
     * A var, because a cancelled Timer takes no new tasks and has to be replaced.
     */
    private var timer = Timer()
    private val scheduled = AtomicBoolean(false)
    private val refCount = AtomicInteger(0)

    @JvmStatic
    fun release(context: Context) {
        // Only the release that brings the count to zero or below stops the timer. Earlier
        // releases just decrement.
        if (refCount.decrementAndGet() > 0) return
        timer.cancel()
        timer = Timer()
        scheduled.set(false)
    }

    @JvmStatic
    fun acquire(context: Context) {
        refCount.incrementAndGet()
        // Only the first acquire since the last stop schedules. The task runs at once, then every
        // minIntervalMinutes.
        if (scheduled.getAndSet(true)) return
        val prefs = WorkManagerPreferences(context)
        timer.scheduleAtFixedRate(
            EventSettingsRefreshTask(context.applicationContext),
            0L,
            TimeUnit.MINUTES.toMillis(prefs.minIntervalMinutes)
        )
    }
}
