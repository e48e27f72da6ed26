/*
 * Binds one benefits-status tile from a TopBenefitsStatusItem onto its view binding. Qualification
 * picks the background drawables and the subtitle color, and the bonus-point flag picks which
 * service-type view shows. Rate, subtitle and icons fill the rest, and the same conditions build
 * an accessibility label on the root. The start-point banner is bound last, and only when the item
 * has a start-point campaign. Otherwise its container is gone and the method returns early.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import jp.co.valvilio.lib.util.trimDecimalToString

class BenefitsStatusBinder {
    fun bindBenefitsStatus(binding: BenefitsStatusBinding, data: TopBenefitsStatusItem?) {
        // A null item returns before any view is touched, so all views keep whatever they showed
        // before.
        if (data == null) return

        val campaignsItem = data.item

        binding.thumbnail.setBackgroundResource(
            if (campaignsItem.isQualified()) {
                R.drawable.bg_top_benefits_status_thumbnail_qualified
            } else {
                R.drawable.bg_top_benefits_status_thumbnail_unqualified
            },
        )
        binding.serviceTypeCampaign.setBackgroundResource(
            if (campaignsItem.isQualified()) {
                R.drawable.bg_top_benefits_status_campaign_qualified
            } else {
                R.drawable.bg_top_benefits_status_campaign_unqualified
            },
        )

        val statusIcon = campaignsItem.statusIcon
        // The same blank check decides visibility and loading, so a blank URL never reaches
        // setImageUrl.
        binding.statusIcon.visibleElseGone(statusIcon.isNotNullOrBlank())
        if (statusIcon.isNotNullOrBlank()) {
            binding.statusIcon.setImageUrl(statusIcon)
        }

        // Both service-type views switch with invisible rather than gone, so they keep their
        // layout space whichever one is shown.
        if (data.isBonusPoint) {
            binding.serviceTypeSpu.invisible()
            binding.serviceTypeCampaign.visible()
        } else {
            binding.serviceTypeSpu.visible()
            binding.serviceTypeCampaign.invisible()
        }

        binding.serviceIcon.setImageUrl(campaignsItem.icon)
        // The comparisons are explicit, so a null qualified or variableRate does not count. The
        // max marker needs qualified false and variableRate true.
        binding.servicePointMax.visibleElseGone(campaignsItem.qualified == false && campaignsItem.variableRate == true)
        binding.servicePointPlus.visibleElseGone(!campaignsItem.isBasePoint())

        // A null rate leaves the rate text null.
        binding.rate.text =
            campaignsItem.rate?.let {
                it.trimDecimalToString()
            }
        binding.subtitle.text = campaignsItem.subtitle
        binding.subtitle.setTextColor(
            ResourcesCompat.getColor(
                binding.root.resources,
                if (campaignsItem.isQualified()) R.color.color_top_benefits_status_service_qualified_text else R.color.color_top_benefits_status_service_unqualified_text,
                null,
            ),
        )

        binding.root.configureAccessibility {
            accessibilityRole = AccessibilityElement.BUTTON
            // The format arguments follow the visible pieces in order: service type, max marker,
            // plus marker, rate, subtitle and banner text. Each absent piece becomes an empty
            // string, so the format always gets all six arguments.
            label =
                binding.thumbnail.context?.let { context ->
                    context.getString(
                        R.string.top_benefits_status_spu_service_description_accessibility_format,
                        if (data.isBonusPoint) {
                            context.getString(R.string.top_benefits_status_campaign)
                        } else {
                            context.getString(R.string.top_benefits_status_spu)
                        },
                        if (campaignsItem.qualified == false && campaignsItem.variableRate == true) {
                            context.getString(R.string.top_benefits_status_max)
                        } else {
                            ""
                        },
                        if (campaignsItem.isBasePoint()) {
                            ""
                        } else {
                            context.getString(R.string.top_benefits_status_plus)
                        },
                        campaignsItem.rate?.let { it.trimDecimalToString() }.orEmpty(),
                        campaignsItem.subtitle.orEmpty(),
                        campaignsItem.banner?.text.orEmpty(),
                    )
                }
        }

        // Without a start-point campaign the container is gone and all banner binding below is
        // skipped.
        if (!data.hasStartPointCampaign) {
            binding.startPointContainer.gone()
            return
        }

        campaignsItem.banner?.let { banner ->
            // Sets background color
            runCatching {
                // A missing or unparsable backgroundColor makes parseColor throw, and runCatching
                // swallows it. The container then keeps whatever tint it already had.
                val parsedColor = Color.parseColor(banner.backgroundColor)

                binding.startPointContainer.backgroundTintList = ColorStateList.valueOf(parsedColor)
            }

            // Sets icon
            binding.bannerIcon.visibleElseGone(banner.icon.isNotNullOrEmpty())
            banner.icon?.let { iconUrl ->
                binding.bannerIcon.setImageUrl(iconUrl)
            }

            // Sets text and text color
            binding.bannerText.text = banner.text

            runCatching {
                // As with the background, a failed parse of textColor keeps the existing text
                // color.
                binding.bannerText.setTextColor(Color.parseColor(banner.textColor))
            }
        }

        // A campaign with no banner makes the container invisible rather than gone, so it keeps
        // its space, unlike the no-campaign case above.
        binding.startPointContainer.visibleElseInvisible(campaignsItem.banner != null)
    }
}
