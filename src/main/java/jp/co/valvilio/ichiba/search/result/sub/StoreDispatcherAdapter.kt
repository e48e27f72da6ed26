/*
 * Wraps a filter store as a StoreDispatcher and forwards each action unchanged. Equality and
 * hashing follow the wrapped store, so two adapters over one store count as the same dispatcher.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher

internal class StoreDispatcherAdapter(private val store: FilterStore) : StoreDispatcher {
    override fun dispatch(action: Action) {
        store.dispatch(action)
    }

    // Adapters forwarding to the same store are equal.
    override fun equals(other: Any?): Boolean =
        other is StoreDispatcherAdapter && store == other.store

    /**
     * Hashes only the store, matching equals so equal adapters share a hash.
     */
    override fun hashCode(): Int = store.hashCode()
}
