package jp.co.valvilio.ichiba.search.filter.store

/**
 * Store Contracts
 * - StoreDispatcher  : Dispatch Actions
 * - Reducer<A>       : State Action Reducer
 * - Action           : Dispatched Action
 * - SubStateObserver : Observe parts of the state
 */
