package unnamed

/**
 * The item page's inventory section events that the fragment posts: ScrolledTo after the list was
 * scrolled to the inventory section because a selection is required (no reducer changes the state
 * for it).
 */
sealed class InventoryEvent : ItemStoreAction {
    data object ScrolledTo : InventoryEvent()
}
