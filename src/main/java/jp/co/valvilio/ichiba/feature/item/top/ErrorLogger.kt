/*
 * Prints only the inner cause's stack trace, and prints nothing when there is none.
 */
package jp.co.valvilio.ichiba.feature.item.top

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorLogger(
    collector: FlowCollector<Unit>,
    cause: Throwable,
) {
    cause.cause?.printStackTrace()
}
