/*
 * A list item that pairs a delivery date option with its selection state and is indexed by the
 * option's value.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DeliveryDateItem(
    val deliveryDateOption: DeliveryDateOption,
    val isSelected: Boolean
) : Indexable {

    override fun getIndex(): String {
        // A null option value gives an empty index.
        return deliveryDateOption.value.orEmpty()
    }

    override fun toString(): String {
        return "SearchFilterDeliveryDateAdapterItem(deliveryDateOption=$deliveryDateOption, isSelected=$isSelected)"
    }
}
