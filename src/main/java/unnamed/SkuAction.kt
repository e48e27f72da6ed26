/*
 * Store actions that select a SKU payload or reset the selection.
 */
package unnamed

sealed class SkuAction : ItemStoreAction {
    data class SkuSelected(val payload: String?, val isChangedByUser: Boolean) : SkuAction()

    object SkuReset : SkuAction()
}
