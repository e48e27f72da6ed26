/*
 * Sets the units label text from a boolean flag, choosing the furusato wording when true and the
 * ordinary units wording otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class UnitsTextCollector(private val binding: ItemUnitsBinding) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        binding.unitsLabel.setText(
            if (value) {
                StringResourceIds10.item_units_for_furusato
            } else {
                StringResourceIds10.item_units
            }
        )
    }
}
