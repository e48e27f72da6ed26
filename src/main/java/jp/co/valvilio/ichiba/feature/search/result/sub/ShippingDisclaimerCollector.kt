/*
 * Handles each emitted shipping disclaimer state. It rebuilds the disclaimer header item from the
 * view model, swaps it into the current page list, and then publishes the swapped position as
 * itemCount.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SpannedList

class ShippingDisclaimerCollector(
    private val model: SearchResultFragmentViewModel
) : FlowCollector<ShippingDisclaimerState> {
    override suspend fun emit(value: ShippingDisclaimerState) {
        val list = model.pageStateData.value
        // If no page list has been loaded yet, the emission is dropped.
        if (list != null) {
            val index = list.replaceHeaderItem(
                SpannedList.HeaderItem.ShippingDisclaimerItem(
                    model.buildShippingDisclaimerItem()
                )
            )
            // A negative index leaves itemCount unchanged.
            if (index >= 0) {
                model.itemCount.value = index
            }
        }
    }
}
