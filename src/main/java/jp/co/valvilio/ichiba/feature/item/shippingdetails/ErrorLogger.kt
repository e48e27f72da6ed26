/*
 * Error handler with a flow-catch signature that ignores the collector and emits nothing.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorLogger : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        // Only the cause's trace is printed; a null cause prints nothing.
        error.cause?.printStackTrace()
    }
}
