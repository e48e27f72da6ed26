/*
 * Sets a row's displayText to a TextPairItem's label. Any other ShippingRowItem fails the cast
 * with ClassCastException.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TitleTextBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindText(binding: ItemShippingDetailsLinkBinding, data: ShippingRowItem) {
        val newData = data as ShippingRowItem.TextPairItem
        binding.displayText.setText(newData.label)
    }
}
