/*
 * Fills one benefits status card from a CampaignSectionItem and switches it between a collapsed
 * and an expanded look. bindStatus is the entry point: it sets the card colour, icons, point rate
 * and texts from the item, then calls bindExpanded or bindCollapsed. As a result, the arrow icon,
 * the description line limit and the details button always follow the isExpanded flag passed in.
 */
package unnamed

import android.content.res.ColorStateList
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.trimDecimalToString

class BenefitsStatusItemBinder {
    fun bindCollapsed(binding: BenefitsStatusItemBinding) {
        binding.expandButton.setImageResource(R.drawable.ic_arrow_gray_down)
        // One line keeps the collapsed card short; bindExpanded lifts the limit to Int.MAX_VALUE.
        binding.serviceDescription.maxLines = 1
        binding.viewDetailsButton.gone()
    }

    fun bindExpanded(binding: BenefitsStatusItemBinding, data: CampaignSectionItem) {
        binding.expandButton.setImageResource(R.drawable.ic_arrow_gray_up)
        binding.serviceDescription.maxLines = Int.MAX_VALUE

        // Base point items never show the details button, even when expanded.
        if (data.item.isBasePoint()) binding.viewDetailsButton.gone() else binding.viewDetailsButton.visible()
    }

    fun bindStatus(
        binding: BenefitsStatusItemBinding,
        data: CampaignSectionItem?,
        isExpanded: Boolean
    ) {
        // A null item returns before any view is touched, so the card keeps whatever it showed
        // before.
        data ?: return
        val campaignsItem = data.item

        val res = binding.root.context.resources
        val cardBgResId = if (campaignsItem.isQualified()) {
            R.color.bg_benefits_status_service_qualified
        } else {
            R.color.bg_benefits_status_service_unqualified
        }
        binding.cardView.backgroundTintList =
            ColorStateList.valueOf(ResourcesCompat.getColor(res, cardBgResId, null))

        val imageUrl: String? = campaignsItem.statusIcon
        // A null or blank icon URL hides the status icon and skips the load, so no image request
        // is made for it.
        binding.statusIcon.visibleElseGone(if (imageUrl.isNotNullOrBlank()) true else false)
        if (imageUrl.isNotNullOrBlank()) {
            binding.statusIcon.setImageUrl(imageUrl)
        }
        binding.serviceIcon.setImageUrl(campaignsItem.icon)
        // The max label shows only when qualified is exactly false and variableRate exactly true;
        // a null in either field hides it.
        binding.servicePointMax.visibleElseGone(campaignsItem.qualified == false && campaignsItem.variableRate == true)
        binding.servicePointPlus.visibleElseGone(!campaignsItem.isBasePoint())
        // A null rate sets null text, which leaves the point label empty.
        binding.servicePoint.text = campaignsItem.rate?.trimDecimalToString()
        binding.serviceName.text = campaignsItem.subtitle
        binding.serviceDescription.text = campaignsItem.description
        binding.serviceDescription.setTextColor(
            ResourcesCompat.getColor(
                binding.root.resources,
                if (campaignsItem.isQualified()) {
                    R.color.benefits_status_service_qualified_text
                } else {
                    R.color.benefits_status_service_unqualified_text
                },
                null
            )
        )

        // The expand state is applied last, after the colours and texts.
        if (isExpanded) {
            bindExpanded(binding, data)
        } else {
            bindCollapsed(binding)
        }
    }
}
