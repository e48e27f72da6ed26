/*
 * Binds one home-screen card that shows point-benefit status from the home screen response's
 * benefits status info. bindItem chooses among maintenance, error, hidden and content states; the
 * content path runs bindContent, which fills a horizontal campaign list, a vertical list of notice
 * rows, the total rate text and click handlers that send navigation actions to the adapter
 * listener. onBind must run before bindContent, because it creates the lateinit footer binding and
 * scroll listener that bindContent uses. The two adapters persist across binds and are only
 * reloaded when their contents change, and the tracking parameter depends on the campaign
 * adapter's item count.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.staticContents.StaticContentsItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.util.trimDecimalToString
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.StaticContentItem.Kind
import unnamed.NavigationAction.OpenBenefitsStatus
import unnamed.NavigationAction.OpenWebUrl
import unnamed.NavigationAction.Reload

class BenefitsStatusDelegate : TrackableViewItem<TopBenefitsStatusBinding>() {
    /**
     * Holds the payload from the latest bind; it is set to null whenever the response carries no
     * benefits data.
     */
    private var benefitsData: jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.Data? =
        null
    /**
     * Created in onBind and later attached as the campaign list footer; reading it before onBind
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var seeAllBinding: ItemTopBenefitsStatusBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Both adapters live as long as this delegate, so their current items are compared with new
     * data in bindContent instead of always being replaced.
     */
    private val campaignAdapter: BodyItemAdapter = BodyItemAdapter()
    private val staticContentAdapter: StaticContentAdapter = StaticContentAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopBenefitsStatusBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // A missing holder or response leaves every view in the state the previous bind left it.
        data?.homeScreenResponse ?: return
        // Null data means the section could not be shown: the maintenance flag picks the
        // maintenance view, and anything else falls through to the error view with a reload
        // button.
        when (data.homeScreenResponse?.data?.benefitsStatusInfo?.data) {
            null -> {
                benefitsData = null
                if (data.homeScreenResponse?.data?.benefitsStatusInfo?.isMaintenance() == true) {
                    showMaintenance(binding)
                } else {
                    showError(binding, listener)
                }
            }
            else -> {
                // A non-null but empty payload hides the whole card instead of showing an empty
                // layout.
                if (data.homeScreenResponse?.data?.benefitsStatusInfo?.isEmptyData() == true) {
                    hide(binding)
                } else {
                    // showContent runs first, and bindContent can still hide the card if neither
                    // campaign section produces an item.
                    showContent(binding)
                    bindContent(binding, listener, data)
                }
            }
        }
    }

    override fun createTrackingParam(binding: TopBenefitsStatusBinding): TrackingParam? {
        // Without campaigns in the adapter, no tracking parameter is returned, so an empty card is
        // not tracked.
        if (!hasItems(binding)) {
            return null
        }
        return AppTopTracking.SpuGadgetTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: TopBenefitsStatusBinding) {
        super.onBind(binding)

        val ctx = binding.root.context
        binding.serviceRecyclerView.apply {
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            adapter = campaignAdapter
        }
        binding.disclaimerRecyclerView.apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = staticContentAdapter
        }
        // The footer is inflated against the campaign list for layout params but not attached;
        // setFooterView adds it only when the list can scroll.
        seeAllBinding =
            ItemTopBenefitsStatusBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.serviceRecyclerView,
                false
            )
        // Swaps the see-all button for the footer's see-all text once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The type check guards the cast; any other layout manager leaves the button and
                // footer text unchanged.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition()

                    // The comparison is against the adapter's last position: with an itemCount of
                    // 6, position 5 must be completely on screen before the floating button gives
                    // way to the footer text.
                    if (lastVisiblePos == campaignAdapter.itemCount - 1) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        seeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        seeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // Registered once here; the scrollable callback in bindContent removes it before adding it
        // again, so repeated binds never leave it registered twice.
        binding.serviceRecyclerView.addOnScrollListener(scrollListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindContent(
        binding: TopBenefitsStatusBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val benefitsStatusInfo = data?.homeScreenResponse?.data?.benefitsStatusInfo
        // run returns from bindContent itself, so nothing below executes without data.
        val benefitsData = benefitsStatusInfo?.data ?: run {
            this.benefitsData = null
            return
        }
        this.benefitsData = benefitsData
        val ctx = binding.root.context

        // A missing rate leaves the total rate text empty.
        binding.totalPointRate.text = benefitsData.rate?.trimDecimalToString() ?: ""

        // A missing section yields null and null entries are dropped, so each list holds only real
        // campaigns.
        val spuCampaigns = benefitsData.getDisplaySection(DisplaySectionsItem.Section.SpuBasePoint)
            ?.campaigns?.filterNotNull()
        val rakutenBonusCampaigns = benefitsData.getDisplaySection(DisplaySectionsItem.Section.BonusPoint)
            ?.campaigns?.filterNotNull()

        // Every item is laid out with banner space if any campaign in either section has a banner
        val hasBanner = spuCampaigns?.any { it.banner != null } == true ||
                rakutenBonusCampaigns?.any { it.banner != null } == true
        // Base-point campaigns come first, then bonus-point ones, and the boolean marks an item as
        // coming from the bonus section.
        val campaigns = mutableListOf<TopBenefitsStatusItem>()
        spuCampaigns?.let {
            campaigns.addAll(it.map { campaign -> TopBenefitsStatusItem(campaign, false, hasBanner) })
        }
        rakutenBonusCampaigns?.let {
            campaigns.addAll(it.map { campaign ->
                TopBenefitsStatusItem(
                    campaign,
                    true,
                    hasBanner
                )
            })
        }

        // When both sections are missing or empty, the card is hidden and no click handlers or
        // notice rows are set up.
        if (campaigns.isEmpty()) {
            hide(binding)
            return
        }

        // When the list can scroll, the floating button and footer are shown; the button stays
        // invisible if the footer text is already visible at the end of the list. When it cannot
        // scroll, the button is gone, the footer is removed and scroll tracking stops.
        binding.serviceRecyclerView.listenScrollableChange(object :
            jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                if (scrollable) {
                    binding.seeAllButton.visible()
                    binding.serviceRecyclerView.removeOnScrollListener(scrollListener)
                    binding.serviceRecyclerView.addOnScrollListener(scrollListener)
                    campaignAdapter.setFooterView(seeAllBinding.root)
                    if (seeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.invisible()
                    }
                } else {
                    binding.seeAllButton.gone()
                    binding.serviceRecyclerView.removeOnScrollListener(scrollListener)
                    campaignAdapter.setFooterView(null)
                }
            }
        })

        // The button and the footer open the same status screen, while an item tap (below) also
        // passes the tapped campaign.
        binding.seeAllButton.onClick {
            listener?.onEvent(OpenBenefitsStatus(benefitsStatusInfo))
        }

        seeAllBinding.root.onClick {
            listener?.onEvent(OpenBenefitsStatus(benefitsStatusInfo))
        }

        seeAllBinding.root.configureAccessibility {
            label = ctx.getString(StringResourceIds24.see_all)
            isClickable = true
            accessibilityRole = AccessibilityElement.BUTTON
        }

        campaignAdapter.itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener { item ->
            listener?.onEvent(OpenBenefitsStatus(benefitsStatusInfo, item.item))
        }

        // Items are compared by content, so a rebind with equal campaigns keeps the current list
        // and its scroll position instead of resetting it.
        if (!campaignAdapter.items.toTypedArray().contentDeepEquals(campaigns.toTypedArray())) {
            campaignAdapter.setItems(campaigns)
        }

        // The prefix is only rewritten when the value exists; otherwise it keeps its previous
        // text.
        val maxPointRate = benefitsData.getStaticContent(StaticContentsItem.Content.MaxPointRate)?.content
        maxPointRate?.let {
            binding.spuButtonPrefix.text =
                ctx.getString(StringResourceIds24.top_benefits_status_spu_point_max_prefix, it)
        }
        // The link is looked up when the button is tapped, and no event is sent if the payload has
        // none.
        binding.spuButton.onClick {
            benefitsData.getStaticContent(StaticContentsItem.Content.MaxPointRateLinkWithSCID)?.content?.let {
                listener?.onEvent(OpenWebUrl(it))
            }
        }
        binding.spuButton.configureAccessibility {
            label = ctx.getString(
                StringResourceIds24.top_benefits_status_spu_max_point_rate_accessibility_format,
                maxPointRate
            )
            isClickable = true
            accessibilityRole = AccessibilityElement.BUTTON
        }

        // Rows without a link ignore taps.
        staticContentAdapter.itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener { item ->
            item.link?.let { listener?.onEvent(OpenWebUrl(it)) }
        }
        val disclaimers = mutableListOf<StaticContentItem>()
        val announcementIconUrl =
            benefitsData.getStaticContent(
                StaticContentsItem.Content.InfoMarkIconRed
            )?.content
        val announcementContent =
            benefitsData.getStaticContent(
                StaticContentsItem.Content.CWDAnnouncement
            )?.content
        // The announcement row is added first, and only when both its icon and its text are
        // non-blank.
        if (announcementIconUrl.isNotNullOrBlank() && announcementContent.isNotNullOrBlank()) {
            disclaimers.add(
                StaticContentItem(
                    kind = Kind.Announcement,
                    iconUrl = announcementIconUrl,
                    content = announcementContent,
                    link = benefitsData.getStaticContent(
                        StaticContentsItem.Content.CWDAnnouncementLinkWithSCID
                    )?.content
                )
            )
        }
        // The info row is always added; its text joins two contents, each missing one becoming
        // empty, so if only the start-entry text exists the row shows just that.
        disclaimers.add(
            StaticContentItem(
                kind = Kind.Info,
                iconUrl = benefitsData.getStaticContent(StaticContentsItem.Content.InfoMarkIcon)?.content,
                content = "${
                    benefitsData.getStaticContent(
                        StaticContentsItem.Content.PointLimitationInfoByDevice
                    )?.content ?: ""
                }${
                    benefitsData.getStaticContent(
                        StaticContentsItem.Content.StartPointEntryInfo
                    )?.content ?: ""
                }",
                link = benefitsData.getStaticContent(
                    StaticContentsItem.Content.SpuGadgetGuideByDevice
                )?.content
            )
        )
        // The cache size matches the row count (one or two) so that offscreen rows keep their
        // views.
        if (!staticContentAdapter.items.toTypedArray().contentDeepEquals(disclaimers.toTypedArray())) {
            staticContentAdapter.setItems(disclaimers)
            binding.disclaimerRecyclerView.setItemViewCacheSize(staticContentAdapter.itemCount)
        }

        // The rate container is announced as a non-clickable heading that includes the formatted
        // rate.
        binding.totalPointRateContainer.configureAccessibility {
            label = ctx.getString(
                StringResourceIds24.top_benefits_status_spu_total_point_rate_accessibility_format,
                benefitsData.rate?.trimDecimalToString()
            )
            isClickable = false
            accessibilityRole = AccessibilityElement.HEADING
        }
    }

    /**
     * Only the campaign adapter's count matters; the binding argument is not read.
     */
    fun hasItems(binding: TopBenefitsStatusBinding): Boolean {
        val campaigns = campaignAdapter.itemCount > 0
        return campaigns
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContent(binding: TopBenefitsStatusBinding) {
        show(binding)

        // The see-all button starts invisible and is revealed only by the scrollable callback in
        // bindContent.
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.itemContainer.visibility = View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showError(binding: TopBenefitsStatusBinding, listener: TopAdapter.Listener?) {
        show(binding)

        binding.seeAllButton.visibility = View.INVISIBLE
        // Error and maintenance use INVISIBLE for the other containers, so those keep their layout
        // space, whereas showContent removes them with GONE.
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        binding.itemContainer.visibility = View.INVISIBLE

        // The reload handler is set again each time the error view is shown, using the listener
        // from that bind.
        binding.reloadButton.onClick {
            listener?.onEvent(Reload)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showMaintenance(binding: TopBenefitsStatusBinding) {
        show(binding)

        binding.seeAllButton.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.itemContainer.visibility = View.INVISIBLE
    }
}
