/*
 * Copies a campaign's banner image URL, title and caption into the banner views; a null item or
 * campaign leaves them unchanged.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binder to bind the item in Campaign Banner section
 */
class CampaignBannerBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: CampaignBannerBinding, data: NotificationSectionItem.CampaignItem?) {
        data?.campaign?.let {
            binding.image.setImageUrl(it.bannerImg)
            binding.title.text = it.title
            binding.caption.text = it.caption
        }
    }
}
