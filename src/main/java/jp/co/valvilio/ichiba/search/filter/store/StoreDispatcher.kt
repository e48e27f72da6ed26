package jp.co.valvilio.ichiba.search.filter.store

// Dispatcher of Store
interface StoreDispatcher {
    // Dispatch Action to Store
    fun dispatch(action: Action)
}
