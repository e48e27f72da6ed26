/*
 * Suspend handler shaped like a flow catch block: prints only the throwable's cause stack trace
 * and emits nothing.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import kotlinx.coroutines.flow.FlowCollector

object FlowErrorLoggerA : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, value: Throwable) {
        value.cause?.printStackTrace()
    }
}
