package unnamed

/**
 * An action that a [Store] dispatches to its reducer and middleware.
 */
interface Action
