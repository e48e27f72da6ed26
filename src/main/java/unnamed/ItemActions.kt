package unnamed

/**
 * Item-store actions that no reducer handles: NoOp passes the middlewares and leaves the state as
 * it is (ItemTrackingMiddleware sends it before a prefecture change or a SKU selection that the
 * user did not make).
 */
object ItemActions {
    object NoOp : ItemStoreAction
}
