/*
 * Fills a section item row from a SectionItem's parent element, with a rate icon, rate text built
 * by buildRateText, and a point line. The point line appears only for point campaigns that have no
 * previous-period data and do have a current value. In that case its style, text and color come
 * from the current value, together with the item's SPU bonus campaign fields.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElement
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationSectionElement
import jp.co.valvilio.lib.util.trimDecimalToString
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SectionItemBinding
import unnamed.applyLimitReachedTextColor
import unnamed.applyLimitReachedTextStyle
import unnamed.buildRateText
import unnamed.limitReachedDisplayText

/**
 * Binder for the section item
 */
class SectionItemBinder {

    /**
     * This is exposed for tests so the rate formatting can be checked apart from the view. It
     * always passes true as the third argument.
     */
    @VisibleForTesting
    fun formatRateText(elementValue: BenefitsCalculationElement, rate: String): CharSequence {
        return buildRateText(elementValue, rate, true)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItem(binding: SectionItemBinding,
                 data: BenefitsCalculationSectionAdapterItem.SectionItem?) {
        // A null item, null data or null value returns early and leaves the row as the last bind
        // set it.
        val parentElement = data?.data ?: return
        val dataValue = parentElement.value ?: return
        // A null rate gives an empty string, and the rate text is still built from it rather than
        // skipped.
        val rate = dataValue.rate?.let { it.trimDecimalToString() } ?: ""

        // Rate icon
        binding.icon.apply {
            setImageUrl(dataValue.icon)
        }

        // Point/rate value
        binding.rateText.apply {
            text = formatRateText(dataValue, rate)
        }

        // Point of the current campaign period.
        // Shown only for point campaigns without previous data and with a current value
        val hasPrevious = dataValue.previous?.hasData() == true
        // Every branch below sets the point visibility, so each bind decides the point line
        // afresh.
        if (parentElement.type == BenefitsCalculationSectionElement.Type.PointCampaign && !hasPrevious) {
            binding.point.apply {
                if (dataValue.current?.value != null) {
                    dataValue.current?.let { it.applyLimitReachedTextStyle(binding.point) }
                    visibility = View.VISIBLE
                    maxLines = 1
                    text = dataValue.current?.let {
                        it.limitReachedDisplayText(
                                context = context,
                                hasSpuBonusCampaign = dataValue.hasSpuBonusCampaign(),
                                spuBonusCampaign = data.spuBonusCampaign,
                                spuBonusActiveText = data.spuBonusActiveText
                        )
                    }
                    dataValue.current?.let {
                        it.applyLimitReachedTextColor(binding.point,
                                hasSpuBonusCampaign = dataValue.hasSpuBonusCampaign(),
                                spuBonusCampaign = data.spuBonusCampaign)
                    }
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            // Other element types, and point campaigns that have previous data, hide the point
            // line.
            binding.point.visibility = View.GONE
        }
    }
}
