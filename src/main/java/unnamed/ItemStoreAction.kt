package unnamed

/**
 * An action of the item screen's store: the events its reducers (ItemStoreActionReducer) and middleware
 * take, on ItemState.
 */
interface ItemStoreAction : Action
