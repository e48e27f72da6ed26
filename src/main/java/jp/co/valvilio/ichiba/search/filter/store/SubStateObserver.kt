/*
 * Receives one sub-state, accepts every Action unless overridden, and extracts its parameter from
 * a FilterState.
 */
package jp.co.valvilio.ichiba.search.filter.store

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam

interface SubStateObserver<out R : FilterableParam, in S : R?> {
    fun setState(state: S?)
    fun accepts(action: Action): Boolean = true
    fun toParam(state: FilterState): R?
}
