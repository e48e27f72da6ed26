/*
 * Shows a horizontal banner list from a home-screen response as one section, switching between
 * loading, maintenance, error and content layouts. onBind must run before bindItem, because it
 * sets up the list and fills the lateinit footer binding and scroll listener that bindBanners
 * uses. bindItem chooses the state from the response, and bindBanners fills the adapter and wires
 * the clicks. The header "see all" button and a footer copy trade visibility, so only one shows,
 * and a tracking parameter is given only while the adapter holds items.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.jseventbanner.recyclerview.TopJSEventBannerAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.Data
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class JsEventBannerSection :
    TrackableViewItem<JsEventBannerBinding>() {
    val adapter =
        TopJsEventBannerAdapter()
    var bannerData: Data? = null

    lateinit var scrollListener: RecyclerView.OnScrollListener
    lateinit var adapterSeeAllBinding: ItemSeeAllBinding

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: JsEventBannerBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // A null holder or response means data is still pending. A response without banner data
        // becomes maintenance or error, depending on isMaintenance.
        when (val response = data?.homeScreenResponse) {
            null -> {
                if (bannerData == null) {
                    showLoading(binding)
                }
            }
            else -> {
                val jsBanner = response.data?.jsBanner?.data
                when {
                    jsBanner == null -> {
                        bannerData = null
                        if (response.data?.jsBanner?.isMaintenance() == true) {
                            showMaintenance(binding)
                        } else {
                            showError(binding, listener)
                        }
                    }
                    else -> {
                        showContent(binding)
                        bindBanners(binding, listener, data)
                    }
                }
            }
        }
    }

    /**
     * The binding argument is unused. The decision rests only on the adapter's item count.
     */
    override fun createTrackingParam(binding: JsEventBannerBinding): TrackingParam? =
        if (hasItems(binding)) {
            AppTopTracking.JsBannerTracking.trackingParam
        } else {
            null
        }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: JsEventBannerBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.bannerList.run {
            // Horizontal and not reversed, so the last adapter position is the rightmost item.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@JsEventBannerSection.adapter
        }
        // The footer is inflated against the list for its layout params but not attached. The
        // adapter receives it later through setFooterView.
        adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.bannerList, false)
        // Once the last banner is fully visible, the footer's "see all" replaces the header button
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager

                linearLayoutManager?.let { manager ->
                    val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                    // This is the last adapter position: 5 items give 4. With an empty adapter it
                    // is -1, which equals the no-position result, so the header button gets
                    // hidden.
                    val size = adapter.itemCount - 1
                    if (lastVisibleItemPosition == size) {
                        binding.seeAllButton.invisible()
                        adapterSeeAllBinding.textView.visible()
                    } else {
                        binding.seeAllButton.visible()
                        adapterSeeAllBinding.textView.invisible()
                    }
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindBanners(
        binding: JsEventBannerBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // This local shadows the field of the same name, which is why the field is written through
        // this below.
        val bannerData = data?.homeScreenResponse?.data?.jsBanner?.data

        val items = bannerData?.banners
            ?.filterNotNull()
            ?.map { banner ->
                TopJSEventBannerAdapterItem(banner)
            }

        // Null banners are dropped first, so a list of only nulls also clears the adapter and
        // hides the section.
        if (bannerData == null || items.isNullOrEmpty()) {
            this.bannerData = null
            adapter.clear()
            hide(binding)
        } else {
            // The footer and the header button both emit the same campaign event. The holder is
            // re-read when the click happens.
            adapterSeeAllBinding.root.onClick {
                data?.homeScreenResponse?.data?.jsBanner?.let {
                    listener?.onEvent(NavigationAction.OpenCampaign(it))
                }
            }

            binding.seeAllButton.onClick {
                data?.homeScreenResponse?.data?.jsBanner?.let {
                    listener?.onEvent(NavigationAction.OpenCampaign(it))
                }
            }

            // The footer and scroll tracking are only needed while the list can scroll
            binding.bannerList.listenScrollableChange { isScrollable ->
                binding.seeAllButton.visible()
                // The header button is shown on every change, then hidden again if the footer text
                // is already visible, so two see-all controls never show together.
                if (isScrollable) {
                    binding.bannerList.addOnScrollListener(scrollListener)
                    adapter.setFooterView(adapterSeeAllBinding.root)
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.invisible()
                    }
                } else {
                    // A list that cannot scroll loses both the listener and the footer, and the
                    // header button stays visible.
                    binding.bannerList.removeOnScrollListener(scrollListener)
                    adapter.setFooterView(null)
                }
            }

            // Item clicks only emit a tracking event carrying that banner.
            adapter.itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener { item ->
                listener?.onEvent(NavigationAction.TrackBanner(item.banner))
            }

            val previousData = adapter.items

            // When the count and images match the current list, items go through setItemsSilently.
            // Any other difference, including a first bind into an empty adapter, goes through
            // setItems.
            if (previousData.count() == items.count() &&
                TopJSEventBannerAdapterItem.areSameImages(previousData, items)
            ) {
                adapter.setItemsSilently(items)
            } else {
                adapter.setItems(items.toMutableList())
            }

            // Sized to the item count so every banner's view can stay cached while off screen.
            binding.bannerList.setItemViewCacheSize(adapter.itemCount)
        }
    }

    fun hasItems(binding: JsEventBannerBinding): Boolean =
        adapter.itemCount > 0

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContent(binding: JsEventBannerBinding) {
        show(binding)

        // The header button starts hidden here and is shown by the scrollable-change callback.
        // Other containers use gone here but invisible in the other states.
        binding.seeAllButton.invisible()
        binding.loadingContainer.gone()
        binding.maintenanceContainer.gone()
        binding.errorContainer.gone()
        binding.detailContainer.visible()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showMaintenance(binding: JsEventBannerBinding) {
        show(binding)

        binding.seeAllButton.invisible()
        binding.loadingContainer.invisible()
        binding.maintenanceContainer.visible()
        binding.errorContainer.invisible()
        binding.detailContainer.invisible()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showError(binding: JsEventBannerBinding, listener: TopAdapter.Listener?) {
        show(binding)

        binding.seeAllButton.invisible()
        binding.loadingContainer.invisible()
        binding.maintenanceContainer.invisible()
        binding.errorContainer.visible()
        binding.detailContainer.invisible()

        // Sets a new click listener on each call, sending a reload request to the listener.
        binding.reloadButton.onClick {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showLoading(binding: JsEventBannerBinding) {
        show(binding)

        // When banners already exist, loading keeps them on screen and only show is applied.
        if (hasItems(binding)) {
            return
        }
        // Dropping the footer keeps a see-all entry from appearing beside the loading state.
        adapter.setFooterView(null)
        binding.seeAllButton.invisible()
        binding.loadingContainer.visible()
        binding.maintenanceContainer.invisible()
        binding.errorContainer.invisible()
        binding.detailContainer.invisible()
    }
}
