package unnamed

/**
 * The state that a [Store] holds and its reducer replaces.
 */
interface StoreState
