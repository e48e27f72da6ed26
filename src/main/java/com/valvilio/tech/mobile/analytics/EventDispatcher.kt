/*
 * Abstract delivery channel for queued event payloads, whose companion factory always returns an
 * EventDeliverer wired to the given queue, executor, client, batching settings and context.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import unnamed.BatchingSettings
import unnamed.DataQueue
import unnamed.StrategyChannel
import java.util.concurrent.ExecutorService

/**
 * Delivers queued event payloads through an [HttpClient] using a scheduling strategy.
 */
abstract class EventDispatcher:StrategyChannel {
    abstract val schedulingStrategy: BatchingSettings?

    companion object {
        fun create(
                eventPayloadQueue: DataQueue<String>,
                executor: ExecutorService,
                client: HttpClient,
                schedulingStrategy: BatchingSettings?,
                context: Context
        ): EventDispatcher {
            return EventDeliverer(eventPayloadQueue, executor, client, schedulingStrategy, context)
        }
    }
}
