/*
 * Keeps event-settings refresh work running only while an activity is started: ON_START queues the
 * event-settings refresh scheduler's work and ON_STOP cancels it. In between, the receiver unpacks
 * any broadcast with the event-settings-changed action and passes it to every live listener that
 * implements the event-settings listener interface. Sender and receiver are linked only by the
 * shared action string and extra key. Changing one side without the other stops delivery without
 * any error.
 */
package jp.co.valvilio.ichiba.feature.remoteconfig.scheduler

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.broadcast.listener.EventSettingsLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.EventSettingsRefreshScheduler
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcast
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastListener
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.logger.Logger

class EventSettingsLocalBroadcast(private val schedulerFactory: SchedulerFactory) :
    LocalBroadcast() {

    override val registerLifecycle: Lifecycle.Event
        get() = Lifecycle.Event.ON_START
    override val unregisterLifecycle: Lifecycle.Event
        get() = Lifecycle.Event.ON_STOP

    public override fun onLifecycle(
        activity: Activity,
        event: Lifecycle.Event,
        listeners: List<WeakReference<LocalBroadcastListener>>
    ) {
        super.onLifecycle(activity, event, listeners)

        // The branches compare against the two override values. Changing registerLifecycle or
        // unregisterLifecycle therefore also moves when work is queued or cancelled.
        when (event) {
            registerLifecycle -> {
                // Nothing happens if the factory has no such scheduler. A result that is not a
                // Scheduler makes the cast throw.
                schedulerFactory.get(EventSettingsRefreshScheduler::class.java)
                    ?.let { it as Scheduler }
                    ?.enqueueWork(activity)
            }
            unregisterLifecycle -> {
                schedulerFactory.get(EventSettingsRefreshScheduler::class.java)
                    ?.let { it as Scheduler }
                    ?.cancelWork(activity)
            }
            else -> {}
        }
    }

    override fun getReceiver(): BroadcastReceiver = receiver

    override fun getFilter(): IntentFilter = filter

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents whose extra gives no response are ignored, so no listener is called for
            // them.
            intent.getParcelableCompat(
                "EXTRA_RESPONSE",
                EventSettingsResponse::class.java
            )?.let { response ->
                dispatchEventSettingsChanged(response)
            }
        }
    }

    /**
     * Only this one action is accepted. EventSettingsLocalBroadcastSenderImpl builds its intents
     * with the same string.
     */
    private val filter: IntentFilter =
        IntentFilter().apply {
            addAction("jp.co.valvilio.ichiba.EVENT_SETTINGS_CHANGED")
        }

    @VisibleForTesting
    internal fun dispatchEventSettingsChanged(response: EventSettingsResponse) {
        // Listeners are walked lazily in list order. Entries whose referent was collected, or that
        // don't implement the event-settings listener, are passed over. Each remaining one is
        // logged and then notified.
        listeners
            .asSequence()
            .mapNotNull { it.get() }
            .mapNotNull { it as? EventSettingsLocalBroadcastListener }
            .forEach {
                Logger.d("notify to ${it.javaClass.simpleName}: $response")
                it.onEventSettingsChanged(response)
            }
    }
}
