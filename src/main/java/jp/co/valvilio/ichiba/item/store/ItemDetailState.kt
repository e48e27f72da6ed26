/*
 * Defines the closed set of changes that applyState folds into an ItemDetailStore, and each
 * subclass carries only the fields its branch reads.
 */
package jp.co.valvilio.ichiba.item.store

sealed class ItemDetailState {
    class UnitCount(val count: Int) : ItemDetailState()
    class Inventory(val sku: String?) : ItemDetailState()
    /**
     * isAddedOrUpdated chooses between storing selectedValue and removing the entry for key.
     */
    class SelectCustomization(
        val key: String?,
        val selectedValue: SelectedCustomization?,
        val isAddedOrUpdated: Boolean
    ) : ItemDetailState()

    class VisitCustomization(val key: String?) : ItemDetailState()

    class ReplaceStore(val store: ItemDetailStore) : ItemDetailState()
}
