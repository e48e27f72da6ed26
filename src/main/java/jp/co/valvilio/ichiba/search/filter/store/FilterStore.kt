/*
 * Keeps one filter state per StoreUUID in a shared registry and pushes changed slices of it to
 * observers. getOrCreate is the only way to build a store; dispatch reduces the state, then
 * notifies each observer whose projected param changed and that accepts the action.
 */
package jp.co.valvilio.ichiba.search.filter.store

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam

class FilterStore private constructor(
    initialState: FilterState,
    private val uuid: StoreUUID,
    private val reducer: Reducer<Action>
) : Store {
    var state: FilterState = initialState
        private set

    private val observers = mutableSetOf<SubStateObserver<FilterableParam, FilterableParam>>()

    override fun dispatch(action: Action) {
        val prevState = state
        state = reducer.reduce(action, state)

        observers.forEach {
            val prevParam = it.toParam(prevState)
            val nextParam = it.toParam(state)
            // Unchanged slices are skipped, so an observer hears only about its own part of the
            // state.
            if (prevParam != nextParam && it.accepts(action)) {
                it.setState(nextParam)
            }
        }
    }

    fun clearObservers() = observers.clear()

    /**
     * The copy has reuse false, so handing it to LazyFilterStore makes it fork a new store from
     * this state instead of sharing this one.
     */
    fun getUuid() = uuid.copy(reuse = false)

    fun subscribe(observer: SubStateObserver<*, *>): StateSubscription {
        @Suppress("UNCHECKED_CAST")
        val withType = observer as SubStateObserver<FilterableParam, FilterableParam>
        observers.add(withType)
        // A new subscriber gets the current slice at once, without waiting for a dispatch.
        withType.setState(withType.toParam(state))
        return object : StateSubscription {
        }
    }

    companion object {

        private val stores = HashMap<String, FilterStore>()

        fun find(storeUUID: StoreUUID) = stores[storeUUID.value]

        fun getOrCreate(
            storeUUID: StoreUUID,
            initialState: FilterState? = null,
            reducer: Reducer<Action> = defaultReducer
        ): FilterStore = stores[storeUUID.value]
            ?: FilterStore(initialState ?: FilterState(), storeUUID, reducer).also {
                // An existing store is returned as is, ignoring initialState and reducer; a new
                // one is registered before InitAction runs, while it has no observers yet.
                stores[storeUUID.value] = it
                it.dispatch(InitAction)
            }

        fun remove(storeUUID: StoreUUID) {
            stores.remove(storeUUID.value)
        }
    }
}
