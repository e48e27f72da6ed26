package jp.co.valvilio.ichiba.search.filter.store

/**
 * Contravariant in A, so a Reducer<Action> fits where a subtype reducer is expected.
 */
fun interface Reducer<in A : Action> {
    /**
     * Reduce new state from exists State for an action
     * @param action input action
     * @param state old state
     */
    fun reduce(action: A, state: FilterState): FilterState
}
