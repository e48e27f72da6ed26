package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.Data
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents.StaticContentsItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.StaticContentItem.Kind

/**
 * The benefits status section for a member who is not logged in: the SPU banner, the highest
 * point rate with its page, a login prompt and the disclaimers, from the same static contents as
 * the logged-in section but with their non-login links.
 */
class BenefitsStatusGuestViewHelper : TrackableViewItem<TopBenefitsStatusGuestBinding>() {
    private var benefitsData: Data? = null
    private val staticContentAdapter: StaticContentAdapter = StaticContentAdapter()

    override fun createTrackingParam(binding: TopBenefitsStatusGuestBinding): TrackingParam? {
        // Nothing is reported until the section shows data.
        if (benefitsData == null) return null
        return AppTopTracking.SpuGadgetNonLoginTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: TopBenefitsStatusGuestBinding) {
        super.onBind(binding)
        binding.disclaimerRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.disclaimerRecyclerView.adapter = staticContentAdapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopBenefitsStatusGuestBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Without a home screen response the section keeps what it showed last.
        val response = data?.homeScreenResponse ?: return
        val benefitsData = response.data?.benefitsStatusInfo?.data
        this.benefitsData = benefitsData
        if (benefitsData == null) {
            staticContentAdapter.clear()
            hide(binding)
            return
        }
        show(binding)
        val ctx = binding.root.context

        val bannerUrl = benefitsData.getStaticContent(StaticContentsItem.Content.SpuBannerImageUrl)?.content
        binding.spuBannerImage.visibleElseGone(bannerUrl.isNotNullOrBlank())
        binding.spuBannerImage.setImageUrl(bannerUrl)

        benefitsData.getStaticContent(StaticContentsItem.Content.MaxPointRate)?.content?.let {
            binding.spuButtonPrefix.text =
                ctx.getString(StringResourceIds24.top_benefits_status_spu_point_max_prefix, it)
        }
        binding.spuButton.onClick {
            benefitsData.getStaticContent(StaticContentsItem.Content.MaxPointRateLinkWithSCIDNonLogin)?.content?.let {
                listener?.onEvent(NavigationAction.OpenWebUrl(it))
            }
        }
        binding.loginMessage.onClick {
            listener?.onEvent(NavigationAction.OpenLogin())
        }

        staticContentAdapter.itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener { item ->
            item.link?.let { listener?.onEvent(NavigationAction.OpenWebUrl(it)) }
        }
        val disclaimers = mutableListOf<StaticContentItem>()
        val announcementIconUrl = benefitsData.getStaticContent(StaticContentsItem.Content.InfoMarkIconRed)?.content
        val announcementContent = benefitsData.getStaticContent(StaticContentsItem.Content.CWDAnnouncement)?.content
        if (announcementIconUrl.isNotNullOrBlank() && announcementContent.isNotNullOrBlank()) {
            disclaimers.add(
                StaticContentItem(
                    kind = Kind.Announcement,
                    iconUrl = announcementIconUrl,
                    content = announcementContent,
                    link = benefitsData.getStaticContent(
                        StaticContentsItem.Content.CWDAnnouncementLinkWithSCIDNonLogin
                    )?.content
                )
            )
        }
        disclaimers.add(
            StaticContentItem(
                kind = Kind.Info,
                iconUrl = benefitsData.getStaticContent(StaticContentsItem.Content.InfoMarkIcon)?.content,
                content = benefitsData.getStaticContent(StaticContentsItem.Content.PointLimitationInfoByDevice)?.content,
                link = benefitsData.getStaticContent(StaticContentsItem.Content.SpuGadgetGuideByDevice)?.content
            )
        )
        if (!staticContentAdapter.items.toTypedArray().contentDeepEquals(disclaimers.toTypedArray())) {
            staticContentAdapter.setItems(disclaimers)
        }
    }
}
