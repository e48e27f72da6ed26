/*
 * Fills a group header row with its icon and Japanese title, hiding the icon when its URL is null
 * or blank.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.GroupHeaderBinding

class GroupHeaderViewHelper {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: GroupHeaderBinding,
        data: BenefitsCalculationSectionAdapterItem.GroupHeader?,
    ) {
        // A null item or data leaves a reused row showing its previous icon and title.
        data?.data?.let {
            binding.icon.apply {
                setImageUrl(it.icon)
                visibleElseGone(!it.icon.isNullOrBlank())
            }
            binding.title.text = it.title?.jaJP
        }
    }
}
