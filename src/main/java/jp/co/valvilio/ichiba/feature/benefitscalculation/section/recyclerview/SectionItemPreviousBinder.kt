/*
 * Fills a row for one previous-period campaign entry in the same way as the current-entry binder,
 * with a title, styled point text and an optional subtitle. Unlike that binder, it reads no parent
 * element: the SPU bonus flag is fixed to false and no active text is passed.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.AutoResizeTextViewBinding
import unnamed.applyLimitReachedTextStyle
import unnamed.limitReachedDisplayText

/**
 * Binder item for previous campaign items
 */
class SectionItemPreviousBinder {
    fun bindPreviousItem(binding: AutoResizeTextViewBinding,
                        data: BenefitsCalculationSectionAdapterItem.SectionItemPrevious?) {
        val previousItem = data?.data ?: return

        // Campaign title
        binding.title.apply {
            text = previousItem.title?.jaJP
        }

        // Point received (or limit reached)
        binding.point.apply {
            previousItem.applyLimitReachedTextStyle(this)

            // spuBonusCampaign is not passed here, so the helper's default for it applies.
            text = previousItem.limitReachedDisplayText(
                    context = binding.root.context,
                    hasSpuBonusCampaign = false,
                    spuBonusActiveText = null
            )
        }

        // Subtitle, shown only when not empty
        val subtitle = previousItem.getFormattedSubtitle()
        binding.apply {
            subTitleContainer.visibleElseGone(!subtitle.isNullOrEmpty())
            subTitle.text = subtitle
        }
    }
}
