package unnamed

interface BulkEditCallbacks : BasePresenter {
    /**
     * Binds the item screen and the cart callback (the item cart presenter) that the bulk
     * selection reports to.
     */
    fun bindCartHelper(binding: ItemBinding, cartHelperCallback: CartTrackingContract)
    fun selectBulkItems(bulkItemType: BulkItemType, selectedItems: List<Int>, position: Int, isExpanded: Boolean)
}
