/*
 * Holds an item's customization options and the user's picks, and derives whether required options
 * are filled, which optional single choices are still open, and the picks' cart values in display
 * order. sortedSelectedKeys sorts picks by their option's position, then by each pick's position
 * among that option's display values from getDisplayValuesForKey.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.store.state.SelectedCustomization
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CustomizationInputType

data class CustomizationState(
    val customizationOptions: List<CustomizationOptionsItem>? = null,
    val selectedCustomizationsValues: HashMap<String, SelectedCustomization> = hashMapOf(),
    val selectedCustomizationsKeys: Set<String> = emptySet(),
    val customizationListState: SelectionState = SelectionState.Default
) {
    /**
     * Returns list of single-selection customizations which are not selected AND are optional i.e. not required.
     */
    val optionalUnselectedSingleSelections
        get() = customizationOptions
            ?.filterNotNull()
            ?.filter { it.inputType is CustomizationInputType.SingleSelection }
            ?.filter { it.isRequired.not() }
            ?.filter { selectedCustomizationsKeys.contains(it.customizationKey).not() }

    /**
     * True when customizationOptions is null or has no required entries; otherwise true only if
     * every required key is among selectedCustomizationsKeys.
     */
    val areRequiredCustomizationsSelected
        get() = customizationOptions
            ?.filterNotNull()
            ?.filter { it.isRequired }
            ?.map { it.customizationKey }
            ?.all { selectedCustomizationsKeys.contains(it) }
            ?: true

    val hasCustomizationOptions
        get() = customizationOptions.isNullOrEmpty().not()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getDisplayValuesForKey(key: String?): List<String>? {
        // Returns null only when customizationOptions is null; a null key matches no option and
        // yields an empty list. Selections of all matching options are joined in option order.
        return customizationOptions
            ?.filter { key?.contentEquals(it?.customizationKey.toString()) ?: false }
            ?.filterNotNull()
            ?.flatMap { it.selections ?: listOf() }
            ?.mapNotNull { it?.displayValue }
    }

    fun getSelectedValue(key: String?): String? {
        return selectedCustomizationsValues[key]?.displayValue
    }

    /**
     * Returns the cart compatible values of the selections, sorted per the order in the customization options
     * and then per the order of the selections within each customization
     */
    val sortedSelectedKeys: List<String>
        get() {
            // A key missing from the options gets index -1, and a null ordering gives null
            // indexes; compareValues puts -1 and null before real positions, and the stable sort
            // leaves equal items in map order.
            val ordering = customizationOptions?.mapNotNull { it?.customizationKey }
            // groupBy keeps first-seen key order, so groups follow the outer sort. Example:
            // options [color, size] with picks size M and color Red yield Red's cart value, then
            // M's; picks lacking a cart value are dropped.
            return selectedCustomizationsValues.values
                .sortedWith(SelectionOrderComparator(ordering))
                .groupBy { it.customizationKey }
                .flatMap { (_, selections) ->
                    selections.sortedWith { a, b ->
                        val indexA =
                            getDisplayValuesForKey(a.customizationKey)?.indexOf(a.displayValue)
                        val indexB =
                            getDisplayValuesForKey(b.customizationKey)?.indexOf(b.displayValue)

                        compareValues(indexA, indexB)
                    }
                }.mapNotNull { it.cartCompatibleValue }
        }

    class SelectionOrderComparator(private val keys: List<String?>?) :
        Comparator<SelectedCustomization> {
        override fun compare(a: SelectedCustomization, b: SelectedCustomization): Int {
            val indexA = keys?.indexOf(a.customizationKey)
            val indexB = keys?.indexOf(b.customizationKey)

            return compareValues(indexA, indexB)
        }
    }
}
