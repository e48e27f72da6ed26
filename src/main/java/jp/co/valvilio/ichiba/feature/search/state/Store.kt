/*
 * Keeps one search state per StoreUUID in a registry keyed by the UUID string, and changes a state
 * only by passing actions through its reducer. After each action, every subscribed FilterHandler
 * maps the old and new states to its own param. A handler is applied only when that param changed
 * and it accepts the action. Subscribing applies the current param at once.
 */
package jp.co.valvilio.ichiba.feature.search.state

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import unnamed.ActionHandler
import unnamed.ActionReducer
import unnamed.BaseAction
import unnamed.FilterHandler
import unnamed.SearchFilterSections
import unnamed.Subscription
import unnamed.wrapAction

class Store private constructor(
    initialState: SearchState,
    private val storeKey: StoreUUID,
    private val reducer: ActionReducer<BaseAction>
) : ActionHandler {
    companion object StoreRegistry {
        private val stores = HashMap<String, Store>()

        fun find(
            storeUUID: StoreUUID
        ): Store? {
            return stores[storeUUID.value]
        }

        /**
         * An existing store is returned as is, and initialState and reducer are then ignored.
         */
        fun getOrCreate(
            storeUUID: StoreUUID,
            initialState: SearchState? = null,
            reducer: ActionReducer<BaseAction> = SearchFilterSections.filterSections
        ): Store {
            val store = stores[storeUUID.value]
            if (store != null) {
                return store
            }

            val newStore = Store(
                initialState?.copy(backstack = initialState.backstack.copy())
                    ?: SearchState(),
                storeUUID,
                reducer
            )
            stores[storeUUID.value] = newStore
            // Init is dispatched after registration, so the store can already be found while its
            // reducer handles the action.
            newStore.handle(StateActions.Init)
            return newStore
        }

        fun remove(storeUUID: StoreUUID) {
            stores.remove(storeUUID.value)
        }
    }

    private val observers = ConcurrentHashMap.newKeySet<FilterHandler<FilterableParam, FilterableParam>>()

    var state = initialState
        private set

    override fun handle(action: BaseAction) {
        val prevState = state
        // The reducer sees the action wrapped with this store's key, with reuse set to false.
        val reducerAction = action.wrapAction(toNonReusable())

        val newState = reducer.reduce(reducerAction, prevState)

        state = newState

        observers.forEach { observer ->
            val previousParam = observer.toParam(prevState)
            val newParam = observer.toParam(newState)

            // Because it compares projections, an observer is skipped when the action left its
            // part of the state unchanged.
            if (previousParam != newParam && observer.accepts(action)) {
                observer.apply(newParam)
            }
        }
    }

    fun clearObservers() {
        observers.clear()
    }

    fun toNonReusable() = storeKey.copy(reuse = false)

    fun <R : FilterableParam, S : R> subscribe(observer: FilterHandler<R, S>): Subscription {
        // Each observer is applied with the param its own toParam reads, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        val handler = observer as FilterHandler<FilterableParam, FilterableParam>
        observers.add(handler)
        handler.apply(handler.toParam(state))
        return object : Subscription {}
    }
}
