/*
 * Models item-store customization actions as a sealed hierarchy: Empty, Reset, and a Selection
 * carrying a key, a chosen value and two flags.
 */
import jp.co.valvilio.ichiba.feature.item.store.state.SelectedCustomization

sealed class CustomizationState : ItemStoreAction {
    object Empty : CustomizationState()

    class Selection(
        val key: String?,
        val selectedValue: SelectedCustomization?,
        val isAddedOrUpdated: Boolean,
        val isSafeDelete: Boolean
    ) : CustomizationState()

    object Reset : CustomizationState()
}
