/*
 * Reducer tagged with the actionType combineReducers uses to route actions to it.
 */
package jp.co.valvilio.ichiba.search.filter.store

open class ReducerWrapper<T : Action>(
    val actionType: String,
    private val reducer: Reducer<T>
) : Reducer<T> by reducer
