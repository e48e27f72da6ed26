/*
 * Passes every emitted value unchanged to the wrapped collector and suspends until it returns.
 */
package jp.co.valvilio.ichiba.feature.item.main

import kotlinx.coroutines.flow.FlowCollector

class ItemUrlForwarder<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)
}
