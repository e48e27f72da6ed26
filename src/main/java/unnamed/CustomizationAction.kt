package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.SelectedCustomization

/**
 * The item store's customization actions: a choice added, updated or removed (safeDelete drops its
 * key outright), the choice list emptied, and editing started again.
 */
sealed class CustomizationAction : ItemStoreAction {
    data class Selection(
        val key: String,
        val selectedValue: SelectedCustomization?,
        val addedOrUpdated: Boolean,
        val safeDelete: Boolean
    ) : CustomizationAction()

    object Empty : CustomizationAction()

    object Reset : CustomizationAction()
}
