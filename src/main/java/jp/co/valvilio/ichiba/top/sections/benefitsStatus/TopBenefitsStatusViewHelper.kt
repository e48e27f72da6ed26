/*
 * Drives the home-screen benefits status gadget: a horizontal list of point-rate sections, with a
 * floating see-all button that turns into a list footer once the user scrolls to the end.
 * onBindView must run first, because it installs the layout manager and adapter, inflates the
 * footer and creates the scroll listener that bindDetail later reattaches. bindData then picks a
 * visibility state from the home screen response, and when section data is present, bindDetail
 * fills in the rate texts, info indicators and adapter sections. User actions leave through the
 * EventTriggerListener as reload, web view or status-screen events, and statusData carries the
 * last bound section data from one bind to the next.
 */
package jp.co.valvilio.ichiba.top.sections.benefitsStatus

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusBinding
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusSeeAllBinding
import jp.co.valvilio.ichiba.api.common.utils.trimTrailingZero
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSection
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionHeader
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionItem
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.Data
import jp.co.valvilio.ichiba.bff.home.getBenefitsStatusInfo
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class TopBenefitsStatusViewHelper : BaseViewHelper<ItemTopBenefitsStatusBinding>() {

    /**
     * Created once per helper and kept across rebinds, so its items, footer and item click
     * listener persist between bindData calls.
     */
    private val adapter = TopBenefitsStatusAdapter()
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Inflated in onBindView against the list without attaching to it; bindDetail adds it to the
     * adapter as a footer or removes it, depending on whether the list can scroll.
     */
    private lateinit var adapterSeeAllBinding: ItemTopBenefitsStatusSeeAllBinding
    /**
     * Holds the last section data bound by bindDetail, or null once a bind found none. When a
     * later bind arrives with no response at all, a non-null value keeps the current content on
     * screen instead of the empty state.
     */
    private var statusData: Data? = null

    override fun onBindView(binding: ItemTopBenefitsStatusBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(binding.root.context),
            R.layout.item_top_benefits_status_see_all,
            binding.recyclerView,
            false
        )
        // Swap the floating see-all button for the footer once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        // Example: if the adapter reports 5 items, only a fully visible position 4
                        // swaps in the footer text. With an empty adapter both sides are -1
                        // (RecyclerView.NO_POSITION), so this branch is taken as well.
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the space of both views reserved, so
                        // swapping them does not shift the layout.
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // Registered here once; bindDetail removes it when the list cannot scroll and adds it back
        // when it can.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Returns false without tracking while the adapter is empty, so the appearance is only
     * reported once items exist; a null tracker still returns true.
     */
    override fun trackAppear(binding: ItemTopBenefitsStatusBinding, ratTracker: RatTracker?): Boolean {
        if (!hasItems(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.SPUGadget.param)
        return true
    }

    override fun bindData(
        binding: ItemTopBenefitsStatusBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // Set on every bind, so reload always dispatches through the current listener whichever
        // state follows.
        binding.reloadContainer.setOnClickListener { dispatchReload(listener) }

        val response = data?.homeScreenResponse
        // With no response, a helper that already bound data (statusData non-null) leaves its
        // views untouched; only one without data falls back to showEmptyState.
        if (response == null) {
            if (statusData == null) {
                showEmptyState(binding)
            }
        } else {
            val benefitsStatusInfo = response.data?.getBenefitsStatusInfo()
            val sectionData = benefitsStatusInfo?.data
            // Missing section data clears the remembered data; a maintenance flag of true shows
            // the maintenance container, and anything else shows the reload-only state.
            if (sectionData == null) {
                statusData = null

                if (response.data.getBenefitsStatusInfo()?.isMaintenance == true) {
                    showMaintenanceState(binding)
                } else {
                    showContentState(binding, listener)
                }

            } else {
                // The content container is made visible first and bindDetail then fills it;
                // bindDetail can still hide the whole gadget if no section is found.
                showErrorState(binding)
                bindDetail(binding, listener, data)
            }
        }
    }

    /**
     * Shows the content container and removes the error, maintenance and reload containers with
     * GONE; the see-all button stays invisible until the list reports itself scrollable.
     */
    private fun showErrorState(binding: ItemTopBenefitsStatusBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        binding.reloadContainer.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
    }

    /**
     * Leaves only the reload container visible, with the others INVISIBLE, and sets its click
     * listener to dispatch a reload.
     */
    private fun showContentState(binding: ItemTopBenefitsStatusBinding, listener: TopAdapter.EventTriggerListener?) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.reloadContainer.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.INVISIBLE

        binding.reloadContainer.setOnClickListener { dispatchReload(listener) }
    }

    /**
     * If the adapter still holds items from an earlier bind, it returns right after show() and
     * leaves them visible; otherwise it drops the footer and shows only the error container.
     */
    private fun showEmptyState(binding: ItemTopBenefitsStatusBinding) {
        show(binding)
        if (hasItems(binding)) return

        adapter.setFooter(null)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.reloadContainer.visibility = View.INVISIBLE
        binding.contentContainer.visibility = View.INVISIBLE
    }

    /**
     * Leaves only the maintenance container visible; the rest are INVISIBLE.
     */
    private fun showMaintenanceState(binding: ItemTopBenefitsStatusBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.reloadContainer.visibility = View.INVISIBLE
        binding.contentContainer.visibility = View.INVISIBLE
    }

    /**
     * Reads the section data from the holder again, so a null anywhere along that path clears
     * statusData and returns before any view is touched.
     */
    private fun bindDetail(binding: ItemTopBenefitsStatusBinding, listener: TopAdapter.EventTriggerListener?, data: TopFragmentInfoHolder?) {
        val context = binding.root.context
        val pointString = context.getString(jp.co.valvilio.android.R.string.spu_rate)

        val response = data?.homeScreenResponse
        val benefitsStatusInfo = response?.data?.getBenefitsStatusInfo()
        val sectionData = benefitsStatusInfo?.data
        if (sectionData == null) {
            statusData = null
            return
        }
        this.statusData = sectionData

        // Sections are picked by id and only the first match of each is used; any other ids in
        // displaySections are ignored here.
        val basePointSection = sectionData.displaySections?.firstOrNull { it?.id == "spuBasePoint" }
        val accumulatedPointSection = sectionData.displaySections?.firstOrNull { it?.id == "bonusPoint" }

        binding.totalPointRate.text = sectionData.rate?.let { it.trimTrailingZero() } ?: ""
        binding.basePointRate.text = basePointSection?.let {
            // The localized spu_rate text is appended to the format string, so the trimmed rate
            // fills %s and the text follows it.
            String.format("%s$pointString", it.rate?.let { rate -> rate.trimTrailingZero() })
        } ?: ""

        // A missing bonus section or rate counts as 0.0. For example, a rate of 0.5 shows the
        // prefix and rate, while 0.0 or null removes both with GONE.
        val isShowBonus = (accumulatedPointSection?.rate ?: 0.0) > 0.0
        if (isShowBonus) {
            binding.bonusPointPrefix.visibility = View.VISIBLE
            binding.bonusPointRate.visibility = View.VISIBLE
            binding.bonusPointRate.text = String.format("%s$pointString", accumulatedPointSection?.rate?.let { it.trimTrailingZero() })
        } else {
            binding.bonusPointPrefix.visibility = View.GONE
            binding.bonusPointRate.visibility = View.GONE
        }

        val staticContents = sectionData.staticContents
        // When staticContents is null neither indicator is touched, so they keep whatever
        // visibility an earlier bind gave them.
        staticContents?.let { contents ->
            val iconUrl = contents.firstOrNull { it?.contentName == "INFO_MARK_ICON" }?.content
            val openUrl = contents.firstOrNull { it?.contentName == "SPU_GADGET_GUIDE_BY_DEVICE"}?.content

            contents.firstOrNull { it?.contentName == "START_POINT_ENTRY_INFO"}?.content.let { content ->
                if (!content.isNullOrEmpty()) {
                    binding.layoutStartPtIndicator.show()
                    binding.txtStartPtIndicator.text = content
                    binding.ivStartPtIndicator.setImageUrl(iconUrl)
                    binding.layoutStartPtIndicator.setOnClickListener {
                        openStartPointGuide(openUrl, listener, it)
                    }
                } else {
                    binding.layoutStartPtIndicator.gone()
                }
            }

            contents.firstOrNull { it?.contentName == "POINT_LIMITATION_INFO_BY_DEVICE" }?.content.let { content ->
                if (!content.isNullOrEmpty()) {
                    binding.layoutLimitedPtIndicator.show()
                    binding.txtLimitedPtIndicator.text = content
                    binding.ivLimitedPtIndicator.setImageUrl(iconUrl)
                    binding.layoutLimitedPtIndicator.setOnClickListener {
                        openLimitedPointGuide(openUrl, listener, it)
                    }
                } else {
                    binding.layoutLimitedPtIndicator.gone()
                }
            }
        }

        // Base section first, then bonus; each contributes a header plus one item per non-null
        // campaign, and a section without campaigns still adds its header with an empty item list.
        val sections = mutableListOf<BenefitsStatusAdapterSection>()
        if (basePointSection != null) {
            sections.add(
                BenefitsStatusAdapterSection(
                    header = BenefitsStatusAdapterSectionHeader(basePointSection),
                    items = arrayListOf<BenefitsStatusAdapterSectionItem>().apply {
                        basePointSection.campaigns?.forEach { campaign ->
                            campaign?.let {
                                add(
                                    BenefitsStatusAdapterSectionItem(basePointSection, it)
                                )
                            }
                        }
                    }
                )
            )
        }
        if (accumulatedPointSection != null) {
            sections.add(
                BenefitsStatusAdapterSection(
                    header = BenefitsStatusAdapterSectionHeader(accumulatedPointSection),
                    items = arrayListOf<BenefitsStatusAdapterSectionItem>().apply {
                        accumulatedPointSection.campaigns?.forEach { campaign ->
                            campaign?.let {
                                add(
                                    BenefitsStatusAdapterSectionItem(accumulatedPointSection, it)
                                )
                            }
                        }
                    }
                )
            )
        }

        // Neither section was found, so the whole gadget is hidden and the remembered data
        // cleared; a later bind without a response is then treated as having no data.
        if (sections.isEmpty()) {
            statusData = null
            hide(binding)
            return
        }

        // The callback runs when the list's scrollability changes. A scrollable list gets the
        // floating button, the footer and the scroll listener; a non-scrollable one loses all
        // three.
        binding.recyclerView.setOnScrollableChangeListener(object : OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                if (scrollable) {
                    binding.seeAllButton.visibility = View.VISIBLE
                    // Removing before adding keeps the listener registered only once, even if this
                    // callback fires repeatedly.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    adapter.setFooter(adapterSeeAllBinding.root)
                    // If the footer text is already showing because the end is in view, the
                    // floating button is hidden again so both never show at once.
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                    }
                } else {
                    binding.seeAllButton.visibility = View.GONE
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    adapter.setFooter(null)
                }
            }
        })

        // Captures this bind's benefitsStatusInfo, so the floating button and the footer open the
        // status screen with current data; item clicks also pass the tapped campaign.
        fun openStatusScreen(it: View) = listener?.onEvent(Event.OpenBenefitsStatusScreen(benefitsStatusInfo))
        binding.seeAllButton.setOnClickListener(::openStatusScreen)
        adapterSeeAllBinding.root.setOnClickListener(::openStatusScreen)
        adapter.itemClickListener = object : SectionedAdapter.SectionItemClickListener<BenefitsStatusAdapterSectionItem> {
            override fun onItemClick(item: BenefitsStatusAdapterSectionItem) {
                listener?.onEvent(Event.OpenBenefitsStatusScreen(benefitsStatusInfo, item.item))
            }
        }

        // Do a simple comparison first to avoid setting data with identical objects
        if (adapter.items.toTypedArray().contentEquals(sections.toTypedArray())) { return }

        // Reached only when contentEquals found an element that differs by equals. The click
        // listeners above are set before that early return, so they use this bind's data even when
        // the items are left as they are.
        adapter.items = ArrayList(sections)
        // Sizing the view cache to the item count lets every item's view stay cached instead of
        // being rebound when it scrolls back into view.
        binding.recyclerView.setItemViewCacheSize(adapter.itemCount)
    }

    /**
     * Adds the scid value wi_ichi_SPUgadget_guide through WebViewHelper.addScid and opens the
     * result in a web view; no event is sent when addScid returns null.
     */
    private fun openStartPointGuide(linkUrl: String?, listener: TopAdapter.EventTriggerListener?, it: View) {
        WebViewHelper.addScid(linkUrl, "wi_ichi_SPUgadget_guide", true)?.let { link ->
            listener?.onEvent(Event.OpenWebView(link))
        }
    }

    /**
     * Adds the same scid value as the start-point guide and opens the result in a web view; no
     * event is sent when addScid returns null.
     */
    private fun openLimitedPointGuide(linkUrl: String?, listener: TopAdapter.EventTriggerListener?, it: View) {
        WebViewHelper.addScid(linkUrl, "wi_ichi_SPUgadget_guide", true)?.let { link ->
            listener?.onEvent(Event.OpenWebView(link))
        }
    }

    /**
     * Sends a Reload event; does nothing when the listener is null.
     */
    private fun dispatchReload(listener: TopAdapter.EventTriggerListener?) =
        listener?.onEvent(Event.Reload())

    /**
     * True whenever the adapter reports any item; trackAppear and showEmptyState both rely on it
     * to tell whether content is already bound.
     */
    fun hasItems(binding: ItemTopBenefitsStatusBinding): Boolean = adapter.itemCount > 0
}
