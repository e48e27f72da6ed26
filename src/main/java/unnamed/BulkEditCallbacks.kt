package unnamed

interface BulkEditCallbacks : BasePresenter {
    /**
     * The cart callback is nullable, so binding may happen without a listener.
     */
    fun bindCartHelper(binding: ItemBinding, cartHelperCallback: BulkCartCallbackListener?)
    fun selectBulkItems(bulkItemType: BulkItemType, selectedItems: List<Int>, position: Int, isExpanded: Boolean)
}
