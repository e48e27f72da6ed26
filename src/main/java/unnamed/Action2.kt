package unnamed

/**
 * An action of the item screen's store: the events its reducers (ActionReducer4) and middleware
 * take, on ItemState.
 */
interface Action2 : Action
