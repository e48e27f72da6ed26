/*
 * Fills a not-entry row with only the rate icon and rate text. It uses the same rate steps as the
 * section item binder but has no point line.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import jp.co.valvilio.lib.util.trimDecimalToString
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SectionNotEntryItemBinding
import unnamed.buildRateText

/**
 * Binder for the not entry item
 */
class SectionNotEntryItemBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotEntryItem(binding: SectionNotEntryItemBinding,
                         data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItem?) {
        // A null item, null data or missing value returns before either view is set.
        val parentElement = data?.data ?: return
        val dataValue = parentElement.value ?: return
        // A null rate becomes an empty string, which is still passed to buildRateText.
        val rate = dataValue.rate?.let { it.trimDecimalToString() } ?: ""

        // Rate icon
        binding.icon.apply {
            setImageUrl(dataValue.icon)
        }

        // Point/rate value
        binding.rateText.apply {
            text = buildRateText(dataValue, rate, true)
        }
    }
}
