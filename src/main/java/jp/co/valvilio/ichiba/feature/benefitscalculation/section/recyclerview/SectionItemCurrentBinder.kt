/*
 * Fills a row for one current-period campaign entry with its title, a point text whose style and
 * text come from the entry's limit-reached helpers, and a subtitle that is hidden when empty. The
 * SPU bonus flag is read from the parent element, while the bonus campaign and its active text
 * come from the item.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.SectionItemCurrentBinding
import unnamed.applyLimitReachedTextStyle
import unnamed.limitReachedDisplayText

/**
 * Binder item for current list item campaign
 */
class SectionItemCurrentBinder {
    fun bindCurrentItem(binding: SectionItemCurrentBinding,
                        data: BenefitsCalculationSectionAdapterItem.SectionItemCurrent?) {
        // A null item or null data returns before any view is set, leaving earlier bindings in
        // place.
        val currentItem = data?.data ?: return
        val parentElement = data.parentElement
        val parentElementHasSpuBonusCampaign = parentElement.hasSpuBonusCampaign()
        val context = binding.root.context
        // Campaign title
        binding.title.apply {
            text = currentItem.title?.jaJP
        }

        // Point received (or limit reached)
        binding.point.apply {
            currentItem.applyLimitReachedTextStyle(this)

            text = currentItem.limitReachedDisplayText(
                    context = context,
                    hasSpuBonusCampaign = parentElementHasSpuBonusCampaign,
                    spuBonusCampaign = data.spuBonusCampaign,
                    spuBonusActiveText = data.spuBonusActiveText
            )
        }

        // Subtitle, shown only when not empty
        val subtitle = currentItem.getFormattedSubtitle()
        binding.apply {
            // The text is set even when the container is hidden, so a null or empty subtitle also
            // replaces the previous one.
            subTitleContainer.visibleElseGone(!subtitle.isNullOrEmpty())
            subTitle.text = subtitle
        }
    }
}
