/*
 * Shows a full-screen bottom sheet that lists an item's point-rate benefits, built from a
 * BenefitsStatusData and an optional header Disclaimer passed in through the fragment arguments.
 * newInstance stores both as parcelables. onActivityCreated reads them back and posts them as one
 * Event on the activity-scoped ItemSpuViewModel, and the observer added in onStart hands the pair
 * to renderSpuSections. The observer is removed in onStop and added again in onStart, so every
 * restart renders the sheet again from the same event. Rendering clears the container, then
 * appends views in a fixed order: header, base-point section, bonus section, text links, banners.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar
import jp.co.valvilio.android.databinding.ItemDetailOverlayPointRateFragmentBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus.BenefitsStatusData
import jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo.Disclaimer
import jp.co.valvilio.ichiba.common.Event
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.CampaignsItem
import jp.co.valvilio.ichiba.views.show

class ItemSpuFragment : FullScreenBottomSheetDialogFragmentWithToolbar() {

    /**
     * Assigned in createContentView; renderSpuSections adds every section view to its
     * pointRateSectionsContainer.
     */
    lateinit var binding: ItemDetailOverlayPointRateFragmentBinding
    lateinit var viewModel: ItemSpuViewModel

    companion object {
        private const val ARG_BENEFITS_RESULT = "benefits_status"
        private const val ARG_SPU_HEADER_DISCLAIMER = "spu_header_disclaimer"

        /**
         * Both values go into the arguments bundle, so they are still there when the system
         * recreates the fragment; a null disclaimer is stored as null and read back as null.
         */
        fun newInstance(
            benefitsStatus: BenefitsStatusData,
            spuHeaderDisclaimer: Disclaimer?
        ): ItemSpuFragment = ItemSpuFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BENEFITS_RESULT, benefitsStatus)
                putParcelable(ARG_SPU_HEADER_DISCLAIMER, spuHeaderDisclaimer)
            }
        }
    }

    /**
     * The page view is tracked under the same name that getPageName returns.
     */
    override fun getRatTrackerParam(): RatTrackerParam =
        PageViewTrackerParam().apply { pageName = getPageName() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val benefits =
            arguments?.getParcelable<BenefitsStatusData>(ARG_BENEFITS_RESULT)
        val spuHeaderDisclaimer =
            arguments?.getParcelable<Disclaimer>(ARG_SPU_HEADER_DISCLAIMER)

        // postValue hands the value to the main thread later, and the observer registered in
        // onStart receives it; when the benefits argument is absent, null is posted instead of an
        // Event.
        viewModel.benefitsEvent.postValue(
            if (benefits == null) null
            else Event(benefits to spuHeaderDisclaimer)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.also {
            // Taking the provider from the activity gives back the same ItemSpuViewModel instance,
            // and so the same benefitsEvent, for everything scoped to that activity.
            viewModel = ViewModelProvider(it).get(ItemSpuViewModel::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        // Delivery follows the view's lifecycle; LiveData passes the latest value to a newly added
        // observer, which is what makes each restart render again.
        viewModel.benefitsEvent.observe(viewLifecycleOwner, ::handleBenefitsEvent)
    }

    override fun onStop() {
        super.onStop()
        // Each onStart registers a new function reference as the observer, so without this removal
        // the observers would pile up and the sections would render several times per restart.
        viewModel.benefitsEvent.removeObservers(viewLifecycleOwner)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container; the root is returned for
        // the caller to place.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_detail_overlay_point_rate_fragment,
            container,
            false
        )

        return binding.root
    }

    private fun handleBenefitsEvent(result: Event<Pair<BenefitsStatusData, Disclaimer?>>) {
        // Reading content leaves the event unconsumed, so the same data renders again after every
        // restart.
        val spuData = result.content
        renderSpuSections(spuData.first, spuData.second)
    }

    /**
     * render the SPU sections
     */
    fun renderSpuSections(
        benefitsStatusData: BenefitsStatusData?,
        spuHeaderDisclaimer: Disclaimer?
    ) {
        // Rendering stops here when the fragment has no context, for example when it is not
        // attached.
        val context: Context = context ?: return
        // Clearing first keeps a second render, such as the one after a restart, from duplicating
        // the sections.
        binding.pointRateSectionsContainer.removeAllViews()

        benefitsStatusData?.run {
            // When data is present, the dialog header is added first, built from the top-level
            // rate and the optional disclaimer.
            binding.pointRateSectionsContainer
                .addView(
                    ItemSpuDialogHeaderView(
                        context,
                        rate,
                        spuHeaderDisclaimer
                    )
                )

            // Only the first section with id spuBasePoint is used. Its header view is added even
            // when it has no campaigns, unlike the bonus section below.
            benefitsStatusData
                .displaySections
                ?.firstOrNull { section -> section?.id == "spuBasePoint" }
                ?.also { spuBasePoint ->
                    val spuBasePointAreaHeaderView =
                        ItemSpuBasePointAreaHeaderView(
                            context,
                            spuBasePoint.rate
                        )

                    // Holds the last non-null campaign, so each separator decision compares
                    // neighbouring rows that were actually added.
                    var previousCampaign: CampaignsItem? = null
                    spuBasePoint.campaigns?.forEach { campaign ->
                        campaign ?: return@forEach

                        val campaignView = ItemSpuBasePointAreaItemView(
                            context,
                            campaign.subtitle,
                            campaign.rate,
                            campaign.qualified,
                            campaign.link
                        )

                        // View separator
                        if (previousCampaign != null) {
                            val previousQualified = previousCampaign?.qualified ?: false
                            // A separator is hidden only when this campaign and the previous one
                            // are both qualified. For qualified flags true, true, false, true the
                            // rows get none, none, shown, shown: the first has no predecessor, the
                            // second follows a qualified one, the third is unqualified and the
                            // fourth follows an unqualified one.
                            if (!campaign.qualified
                                || (campaign.qualified && previousQualified.not())
                            ) {
                                campaignView.separator.show()
                            }
                        }

                        spuBasePointAreaHeaderView.container.addView(campaignView)
                        previousCampaign = campaign
                    }
                    binding.pointRateSectionsContainer.addView(spuBasePointAreaHeaderView)
                }

            // Only the first bonusPoint section is used, and it is left out entirely when its
            // campaign list is null or empty.
            benefitsStatusData
                .displaySections
                ?.firstOrNull { section -> section?.id == "bonusPoint" }
                ?.also { spuBonusPoint ->
                    if (!spuBonusPoint.campaigns.isNullOrEmpty()) {
                        val spuBonusPointAreaHeaderView =
                            ItemSpuBonusPointAreaHeaderView(
                                context,
                                spuBonusPoint.rate
                            )

                        var previousCampaign: CampaignsItem? = null
                        spuBonusPoint.campaigns?.forEach { campaign ->
                            campaign ?: return@forEach

                            val campaignView = ItemSpuBonusPointAreaItemView(
                                context,
                                campaign.subtitle,
                                campaign.rate,
                                campaign.qualified,
                                campaign.link
                            )

                            // View separator
                            if (previousCampaign != null) {
                                val previousQualified = previousCampaign?.qualified ?: false
                                // Same separator rule as in the base-point section: hidden only
                                // between two qualified campaigns.
                                if (!campaign.qualified
                                    || (campaign.qualified && previousQualified.not())
                                ) {
                                    campaignView.separator.show()
                                }
                            }

                            spuBonusPointAreaHeaderView.container.addView(campaignView)
                            previousCampaign = campaign
                        }
                        binding.pointRateSectionsContainer.addView(spuBonusPointAreaHeaderView)
                    }
                }

            // static text content section
            staticTextContent?.forEach {
                // Each entry becomes one text-link row. A null entry still adds a row, with a null
                // title and url, and that row does not respond to taps.
                binding.pointRateSectionsContainer.addView(
                    ItemSpuTextLinkItemView(
                        context,
                        it?.title,
                        it?.url
                    )
                )
            }

            bannerContent?.forEach {
                val itemView = ItemSpuBannerItemView(
                    context,
                    it?.image,
                    it?.url
                )
                // indexOf gives the position of the first equal element. Only index 0 gets extra
                // top padding, which is added to its existing padding: an existing top of 8 px
                // plus a spacing_large of 24 px gives 32 px.
                val bannerIndex = bannerContent?.indexOf(it) ?: -1

                if (bannerIndex == 0) {
                    val padding =
                        context.resources.getDimensionPixelOffset(R.dimen.spacing_large)
                    itemView.setPadding(
                        itemView.paddingLeft,
                        itemView.paddingTop + padding,
                        itemView.paddingRight,
                        itemView.paddingBottom
                    )
                }

                binding.pointRateSectionsContainer.addView(itemView)
            }
        }
    }

    @OnClick
    fun onCloseClick() {
        // Hiding the sheet through its BottomSheetBehavior closes it; when behavior is null,
        // nothing happens.
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun getPageName(): String = "item_pointdisplay"
}
