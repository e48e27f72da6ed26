/*
 * Queues event payloads and sends them over HTTP in batches on a recurring schedule, and backs off
 * while the device is offline. send adds payloads on the executor. A fixed-delay task on the
 * scheduler calls triggerDelivery, which checks the cached pending count and submits
 * deliverPayloadBatch; that method takes up to 16 payloads and posts them. A successful response
 * drops the sent payloads from the queue, while any failure resets the count to -1 so it is read
 * again from the queue. requestInFlight allows one request at a time, and when nothing is pending
 * a delayed task clears the queue unless a request is in flight.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.random.Random
import unnamed.BatchingSettings
import unnamed.DataQueue
import okhttp3.Response
import unnamed.NetworkMonitor

internal class EventDeliverer(
    private val payloadQueue: DataQueue<String>,
    private val executor: ExecutorService,
    private val client: HttpClient,
    settings: BatchingSettings?,
    context: Context,
    private val network: NetworkMonitor = NetworkMonitor(context)
) : EventDispatcher() {

    /**
     * Handle of the recurring delivery task; scheduleDelivery cancels it before replacing it, so
     * only one recurring schedule runs.
     */
    private var recurringTask: ScheduledFuture<*>? = null
    /**
     * Delayed queue-clear task from scheduleQueueClose; send and deliverPayloadBatch cancel it
     * once there is work again.
     */
    private var closeTask: ScheduledFuture<*>? = null
    private val logger = Logger()
    /**
     * Cached number of queued payloads, where -1 means unknown and makes hasEventsToDeliver reload
     * it from payloadQueue.size(); it is also the lock object in triggerDelivery.
     */
    private val pendingCount = AtomicInteger(-1)
    /**
     * Without settings, the shared one-second strategy is used.
     */
    private var strategy: BatchingSettings = settings
        ?: BatchingStrategy.getShortDelay()
    /**
     * When set, this replaces the computed delay as the recurring period; while it is null the
     * period equals the normal initial delay.
     */
    private var recurringIntervalMs: Long? = null
    private val scheduler = ScheduledThreadPoolExecutor(10)
    /**
     * Current offline retry wait; it starts at 30 000 ms and each offline check in
     * shouldDeliverNow doubles it and adds jitter.
     */
    private val retryDelayMs = AtomicLong(BATCHING_FIXED_DELAY_SECONDS * 1000) // as msec
    /**
     * True after an offline check has rescheduled delivery with a backoff wait; send uses it to
     * restore the normal schedule once the network is back.
     */
    private val retryScheduled = AtomicBoolean(false)
    /**
     * True while a POST is pending; every success, failure and error path sets it false so the
     * next batch can go.
     */
    private val requestInFlight = AtomicBoolean(false)

    init {
        registerNetworkCallback()
        // Cancelled tasks leave the scheduler's queue at once instead of waiting out their delay,
        // which matters because every reschedule cancels the previous task.
        scheduler.removeOnCancelPolicy = true
        scheduleDelivery(strategy)
    }

    private fun scheduleDelivery(strategy: BatchingSettings, networkDelay: Long? = null) {
        // Cancel any existing schedule.
        recurringTask?.cancel(true)

        // The delay is clamped to 0..60 s and then raised to at least 100 ms, so a 0 s strategy
        // gives 100 ms and a 90 s strategy gives 60 000 ms.
        val delaySeconds = BatchingStrategy.clampDelay(strategy)
        val delayMs = max((MIN_RECURRING_DELAY), (delaySeconds * 1000).toLong())

        try {
            // The first run waits networkDelay when one is given (the offline backoff), otherwise
            // delayMs; each later run starts that period after the previous run ends.
            recurringTask = scheduler.scheduleWithFixedDelay({
                triggerDelivery()
            }, networkDelay ?: delayMs, recurringIntervalMs ?: delayMs, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            // Scheduling failures go to the global error handler, if any, instead of being thrown,
            // and the previous task stays cancelled.
            AnalyticsBase.errorHandler?.invoke(AnalyticsException("Failed to schedule recurring delivery.", e))
        }
    }

    internal fun triggerDelivery() {
        // Locking on pendingCount stops two threads from checking and reloading the count at once;
        // the batch itself runs later on the executor.
        synchronized(pendingCount) {
            if (hasEventsToDeliver()) {
                executor.submit { deliverPayloadBatch() }
            }
        }
    }

    /**
     * The queue is trimmed only after a successful response, so payloads from a failed request
     * stay queued for the next scheduled run.
     */
    internal fun sendRequest(payloads: Collection<String>) {
        logger.debug("Starting request to send %d events to RAT", payloads.size)

        val onSuccess = { response: Response ->
            if (response.isSuccessful) {
                scheduleDeliveryResult(payloads.size)
            } else {
                logger.debug("Failed to deliver %d events to RAT", payloads.size)
                // An unknown count makes the next check read the queue size again.
                pendingCount.set(-1)
                requestInFlight.set(false)
            }
            Unit
        }

        val onError = { exception: Exception ->
            logger.error(exception, "Failed to deliver %d events to RAT", payloads.size)
            pendingCount.set(-1)
            requestInFlight.set(false)
            Unit
        }

        // The body holds the collection's toString() text, for example [a, b] for a list, after
        // the prefix added by buildPayload.
        client.post(buildPayload(payloads.toString()), onSuccess, onError)
    }

    /**
     * Enqueuing runs on the executor, not on the caller's thread.
     */
    override fun send(payload: String) {
        payload?.apply {
            executor.submit {
                payloadQueue.enqueue(payload)
                // A queue clear scheduled while the queue was empty must not remove this event.
                cancelCloseTask()
                // An unknown count (-1) stays unknown, so the next check reloads it from the queue.
                pendingCount.updateAndGet { if (it < 0) it else it + 1 }
                // If delivery is parked in offline backoff and the network is back, the backoff is
                // reset and the normal schedule restarted, so the new event need not wait out the
                // backoff.
                if (retryScheduled.get() && network.isConnected()) {
                    retryDelayMs.set(BATCHING_FIXED_DELAY_SECONDS * 1000)
                    retryScheduled.set(false)
                    scheduleDelivery(strategy)
                }
            }
        }
    }

    override fun addStrategy(strategy: BatchingSettings) {
        this.strategy = strategy
        // Restarting applies the new delay at once instead of after the current period.
        scheduleDelivery(strategy)
    }

    override fun clear() {
        // This stops only the recurring task; queued payloads remain.
        recurringTask?.cancel(true)
    }

    /**
     * Schedules one extra delivery check after the strategy's clamped delay, without changing the
     * stored strategy or the recurring schedule.
     */
    override fun removeStrategy(strategy: BatchingSettings) {
        val delaySeconds = BatchingStrategy.clampDelay(strategy)
        logger.debug("scheduling delivery in %d seconds", delaySeconds)

        try {
            scheduler.schedule(
                { triggerDelivery() },
                (delaySeconds * 1000).toLong(),
                if (recurringIntervalMs != null) null else TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
            AnalyticsBase.errorHandler?.invoke(AnalyticsException("Failed to schedule single delivery.", e))
        }
    }

    override val schedulingStrategy: BatchingSettings
        get() = strategy

    internal fun cancelCloseTask() {
        closeTask?.cancel(true)
    }

    internal fun buildPayload(data: String): ByteArray {
        // The string is encoded as UTF-8.
        return "cpkg_none=$data".toByteArray()
    }

    internal fun getRequestInFlight(): AtomicBoolean = requestInFlight

    /**
     * Network monitoring is attempted twice; a second failure goes to the error handler instead of
     * being thrown.
     */
    internal fun registerNetworkCallback(retry: Int = 0) {
        try {
            network.startMonitoring()
        } catch (e: Exception) {
            if (retry < 1) {
                registerNetworkCallback(1)
            } else {
                AnalyticsBase.errorHandler?.invoke(AnalyticsException("Network callback registration failed", e))
            }
        }
    }

    internal fun shouldDeliverNow(): Boolean {
        if (!network.isConnected()) {
            logger.debug("Rescheduling deliver due to no network connection.")

            val oldDelayMs = retryDelayMs.get()
            // next delay = 2 * previous delay + a random 1 to 30 seconds
            val newDelayMs = (2 * oldDelayMs) + ((Random.nextInt(30) + 1) * 1000L)
            retryDelayMs.set(newDelayMs)

            retryScheduled.set(true)
            scheduleDelivery(strategy, oldDelayMs) // waiting first oldDelayMs before retry

            return false
        } else {
            // Back online, the backoff returns to its 30 s start.
            retryScheduled.set(false)
            retryDelayMs.set(BATCHING_FIXED_DELAY_SECONDS * 1000)
        }
        return true
    }

    internal fun canSendRequest(): Boolean {
        if (requestInFlight.get()) {
            logger.debug("Skipping request delivery because there already is a request in flight")
            return false
        }

        return true
    }

    /**
     * The count is reloaded only when it is unknown; otherwise the value kept by send and
     * scheduleDeliveryResult is trusted.
     */
    internal fun hasEventsToDeliver(): Boolean {
        if (pendingCount.get() <= -1) {
            pendingCount.set(payloadQueue.size())
        }

        if (pendingCount.get() <= 0) {
            logger.debug("Skipping request delivery there are no events to deliver to RAT")
            // With nothing pending, the in-flight flag is cleared and the delayed queue clear is
            // armed.
            requestInFlight.set(false)
            scheduleQueueClose()
            return false
        }

        return true
    }

    @VisibleForTesting
    internal fun scheduleDeliveryResult(dataSize: Int) {
        executor.submit {
            logger.debug("Successfully delivered %d events to RAT", dataSize)

            // If the drop fails, the count becomes unknown so that the next check reads the size
            // again.
            if (payloadQueue.drop(dataSize)) {
                pendingCount.addAndGet(-1 * dataSize)
                logger.debug("Deleted %d events from event db, %d events remaining ", dataSize,
                    pendingCount.get())
            } else {
                logger.warn("Failed to delete %d events from event db", dataSize)
                pendingCount.set(-1)
            }

            // The flag is cleared only after the drop, so a new batch cannot take payloads that
            // were already sent but are still queued.
            requestInFlight.set(false)
        }
    }

    @VisibleForTesting
    internal fun deliverPayloadBatch() {
        // The lock makes checking and setting the flag one step across concurrent runs, so two
        // runs cannot both pass the check and post.
        synchronized(requestInFlight) {
            if (!canSendRequest()) {
                return
            }

            // Offline: shouldDeliverNow has already rescheduled with backoff, so this run just
            // ends.
            if (!shouldDeliverNow()) {
                return
            }
            var dataToSend: Collection<String>

            try {
                // Payloads read here stay in the queue until a successful response drops them.
                dataToSend = payloadQueue.take(BATCH_SIZE)
            } catch (e: Exception) {
                AnalyticsBase.errorHandler?.invoke(
                    AnalyticsException(
                        "An error occurred while retrieving payload from database.",
                        e
                    )
                )
                logger.error(e, "An error occurred while retrieving payload from database.")
                requestInFlight.set(false)
                scheduleQueueClose()
                return
            }

            // An empty batch leaves the flag unset and the close task untouched.
            if (dataToSend.isEmpty()) {
                return
            }

            // The flag is set before posting so runs that arrive while the response is pending are
            // skipped.
            requestInFlight.set(true)
            cancelCloseTask() // if scheduled.
            logger.debug("RAT PAYLOAD ->\n%s", dataToSend.toString())
            sendRequest(dataToSend)
        }
    }

    @VisibleForTesting
    internal fun scheduleQueueClose() {
        // A new close task is scheduled only if none exists or the last one is done; a cancelled
        // task counts as done, so it can be armed again.
        if (closeTask == null || closeTask?.isDone == true) {
            try {
                closeTask = scheduler.schedule({
                    // Close the queue only when no request is using it.
                    if (!requestInFlight.get()) {
                        payloadQueue.clear()
                    }
                }, MAX_NONBATCHING_LIFESPAN, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                AnalyticsBase.errorHandler?.invoke(AnalyticsException("Failed to schedule Queue closing.", e))
            }
        }
    }

    /**
     * BATCH_SIZE caps payloads per request, and MAX_NONBATCHING_LIFESPAN is the wait in ms before
     * an idle queue is cleared.
     */
    companion object {
        private const val BATCH_SIZE = 16
        private const val BATCHING_FIXED_DELAY_SECONDS = 30L
        private const val MIN_RECURRING_DELAY = 100L
        private const val MAX_NONBATCHING_LIFESPAN = 30000L
    }
}
