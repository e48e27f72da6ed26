/*
 * Builds an ItemLinkRouter over the given item store and does nothing else.
 */
package unnamed

object ReducerFactory {
    fun create(itemStore: ItemStore): ItemLinkRouter {
        return ItemLinkRouter(itemStore)
    }
}
