package com.valvilio.tech.mobile.analytics

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import okhttp3.Response

internal class RealRatBackend(
    private val eventPayloadQueue: ClosableQueue<String>,
    private val executor: ExecutorService,
    private val client: RatHttpClient,
    strategy: SchedulingStrategy?
) : RatBackend() {
    companion object {
        /**
         * Minimum time to wait between consecutive deliveries.
         */
        private const val POLL_DELAY_MILLIS = 100

        /**
         * Time to wait to reattempt re-delivering pending messages
         */
        private const val RETRY_DELAY_MILLIS = 30000L
    }

    private var deliveryTask: TimerTask? = null
    private var retryTask: TimerTask? = null
    override var strategy: SchedulingStrategy = strategy ?: RealSchedulingStrategy.delayed
        set(value) {
            field = value
            startDeliveryTimer(value)
        }

    private val requestInFlight: AtomicBoolean = AtomicBoolean(false)
    private var deliveryTimer = Timer()
    private var retryTimer = Timer()
    /**
     * -1 means the count is not known yet. The first sendBatch loads it from the queue size, and
     * adds and deletes keep it up to date after that.
     */
    private var pendingCount = AtomicInteger(-1)
    private val logger = Logger()

    init {
        startDeliveryTimer(this.strategy)
    }

    override fun addEvent(payload: String?) {
        if (payload != null) {
            // Null payloads are dropped. The queue write and the counter bump run on the executor,
            // not on the caller's thread.
            executor.submit {
                eventPayloadQueue.add(payload)
                pendingCount.incrementAndGet()
            }
        }
    }

    override fun cancelDelivery() {
        deliveryTask?.cancel()
        deliveryTask = null
        deliveryTimer.cancel()
        deliveryTimer.purge()
        // A cancelled java.util.Timer cannot schedule again, so later deliveries need a fresh one.
        deliveryTimer = Timer()
    }

    override fun scheduleDelivery(strategy: SchedulingStrategy) {
        // Delays outside 0–60 s are clamped. For example, 90 schedules a run after 60000 ms and -5
        // runs it at once.
        val delayInSeconds = RealSchedulingStrategy.clampDelay(strategy)
        logger.debug("scheduling delivery in %d seconds", delayInSeconds)
        deliveryTimer.schedule(
            wrapTask(Runnable { sendBatch() }),
            delayInSeconds * 1000L
        )
        // purge cancelled tasks from the timer queue.
        deliveryTimer.purge()
    }

    private fun cancelRetryTimer() {
        retryTask?.cancel()
        retryTask = null
        // cancel this one-off timer and purge it to avoid memory leak
        retryTimer.cancel()
        retryTimer.purge()
    }

    /**
     * Kotlin's toByteArray encodes as UTF-8, which matches the charset declared in
     * RealRatHttpClient.post.
     */
    internal fun encodePayload(payload: String): ByteArray = "cpkg_none=$payload".toByteArray()

    /**
     * Delete events from queue in a background task as to not block the thread which triggered
     * processing and callbacks from okhttp
     */
    private fun removeDelivered(batchSize: Int) {
        executor.submit {
            logger.debug("Successfully delivered %d events to RAT", batchSize)
            // cleanup DB
            if (eventPayloadQueue.delete(batchSize)) {
                // The counter is lowered only when delete succeeds. After a failed delete it keeps
                // the old value.
                pendingCount.addAndGet(batchSize * -1)
                logger.debug(
                    "Deleted %d events from event db, %d events remaining ",
                    batchSize, pendingCount.get()
                )
            } else {
                logger.warn("Failed to delete %d events from event db", batchSize)
            }
            // The flag is cleared only after the delete finishes, so no new batch is fetched while
            // the delivered one is still queued.
            requestInFlight.set(false)
        }
    }

    private fun startRetryTimer(delay: Long) {
        // Only one retry waits at a time. Calls made while one is pending do nothing.
        if (retryTask != null) {
            return
        }
        retryTask = wrapTask(Runnable {
            // If a request is in flight when this fires, retryTask stays set. startRetryTimer then
            // keeps returning early until cancelRetryTimer clears it.
            if (!requestInFlight.get()) {
                eventPayloadQueue.flush()
                retryTask = null
            }
        })
        // A fresh Timer is needed each time because cancelRetryTimer cancels the old one, and a
        // cancelled java.util.Timer cannot schedule again.
        retryTimer = Timer()
        retryTimer.schedule(retryTask, delay)
    }

    private fun startDeliveryTimer(strategy: SchedulingStrategy) {
        deliveryTask?.cancel()
        deliveryTask = wrapTask(Runnable { sendBatch() })
        // Delay 0 gives the 100 ms floor, and delay 5 gives a 5000 ms period.
        val frequency = max(
            POLL_DELAY_MILLIS,
            RealSchedulingStrategy.clampDelay(strategy) * 1000
        ).toLong()
        // The first run comes after one period and then repeats every period. The old task was
        // cancelled above, so only one periodic sendBatch is active.
        deliveryTimer.scheduleAtFixedRate(deliveryTask, frequency, frequency)
    }

    private fun sendBatch() {
        executor.submit {
            // Skip making a request if there is already a request in flight
            if (requestInFlight.get()) {
                logger.debug("Skipping request delivery because there already is a request in flight")
                return@submit
            }

            // get the count of events pending delivery
            if (pendingCount.get() <= -1) {
                pendingCount.set(eventPayloadQueue.size())
            }

            // Skip making a request if there are 0 events to deliver
            if (pendingCount.get() <= 0) {
                logger.debug("Skipping request delivery there are no events to deliver to RAT")
                // we have no pending events so don't deliver anything but do set retry in case other event writes were made
                requestInFlight.set(false)
                // Even with nothing counted, the retry flushes the queue after 30 s.
                startRetryTimer(RETRY_DELAY_MILLIS)
                return@submit
            }

            // get a collection of events to deliver to RAT
            val eventsBatch: Collection<String>
            eventsBatch = try {
                // At most 16 events go in one request.
                eventPayloadQueue.fetch(16)
            } catch (ex: Exception) {
                logger.debugThrowable(ex, "An error occurred while retrieving payload from database.")
                requestInFlight.set(false)
                startRetryTimer(RETRY_DELAY_MILLIS)
                return@submit
            }
            val batchSize = eventsBatch.size
            // flag we are sending a request, make sure our retry doesn't interrupt us and start sending
            requestInFlight.set(true)
            cancelRetryTimer()
            logger.debug("RAT PAYLOAD ->\n%s", eventsBatch.toString())
            logger.debug("Starting request to send %d events to RAT", batchSize)
            client.post(
                encodePayload(eventsBatch.toString()),
                object : RatHttpClient.RatClientSuccess {
                    override fun onSuccess(response: Response) {
                        if (response.isSuccessful) {
                            removeDelivered(batchSize)
                        } else {
                            // The events stay in the queue and the counter is unchanged, so a
                            // later tick sends them again.
                            logger.debug("Failed to deliver %d events to RAT", batchSize)
                            // Clear the flag to fetch the next batch
                            requestInFlight.set(false)
                        }
                    }
                },
                object : RatHttpClient.RatClientFailure {
                    override fun onFailure(exception: Exception) {
                        logger.debugThrowable(exception, "Failed to deliver %d events to RAT", batchSize)
                        // Clear the flag to fetch the next batch
                        requestInFlight.set(false)
                    }
                })
        }
    }

    private fun wrapTask(wrapped: Runnable): TimerTask {
        return object : TimerTask() {
            override fun run() {
                wrapped.run()
            }
        }
    }
}
