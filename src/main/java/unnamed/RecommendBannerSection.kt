/*
 * Binds a horizontally scrolling recommended-banner section and switches it between banner,
 * maintenance and reload states based on the home screen response. onBind attaches the section's
 * single adapter to the recycler view. bindItem then picks a state from whether banner data is
 * present or flagged as under maintenance. For banners, it fills the adapter and wires click
 * listeners that send navigation events. The adapter's item count is shared state: it decides
 * whether a tracking parameter is produced, so tracking reflects whatever bindBanners last left in
 * the adapter.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.recommendbanner.recyclerview.RecommendBannerAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendBannerSection :
    TrackableViewItem<TopRecommendBannerBinding>() {

    /**
     * One adapter per section instance, reused across binds so its items persist between bindItem
     * calls.
     */
    private val adapter: RecommendBannerAdapter = RecommendBannerAdapter()

    /**
     * The binding argument is not read; the answer depends only on items already in the adapter.
     */
    fun hasBanners(binding: TopRecommendBannerBinding) = adapter.itemCount > 0

    override fun createTrackingParam(binding: TopRecommendBannerBinding): TrackingParam? = if (hasBanners(binding)) {
        AppTopTracking.FashionBannerTracking.trackingParam
    } else {
        // No banner should not be tracked
        null
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: TopRecommendBannerBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@RecommendBannerSection.adapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopRecommendBannerBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // When data or its home screen response is null nothing changes, so the views keep their
        // previous state.
        data?.homeScreenResponse?.let {
            val recoInfo = it.data?.recommendBanner
            if (recoInfo?.data != null) {
                showBanners(binding)
                bindBanners(binding, listener, data)
            } else {
                // Missing banner data that is not flagged as maintenance, including a missing
                // recommendBanner, is shown as an error offering reload.
                if (it.data?.recommendBanner?.isMaintenance() == true) {
                    showMaintenance(binding)
                } else {
                    showReload(binding, listener)
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindBanners(
        binding: TopRecommendBannerBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val recoInfo = data?.homeScreenResponse?.data?.recommendBanner
        // Null banners are dropped before wrapping, so a list holding only nulls counts as empty
        // and hides the section.
        val banners = recoInfo?.data?.banners?.filterNotNull()?.map {
            RecommendBannerAdapterItem(it)
        }
        if (!banners.isNullOrEmpty() && recoInfo?.data != null) {
            val memberInfo = data?.memberInfoResponse?.data
            // These listeners capture this bind's member info and banner data, so later clicks use
            // the values from the most recent bind.
            binding.seeAllButton.onClick {
                listener?.onEvent(NavigationAction.OpenRecommendBanner(memberInfo, recoInfo))
            }
            adapter.itemClickListener = object :
                BaseAdapter.ItemClickListener<RecommendBannerAdapterItem> {
                override fun onItemClick(item: RecommendBannerAdapterItem) {
                    // Falls back to Gender.Unknown when member info or its gender is missing; the
                    // position is looked up in the adapter at click time.
                    val gender = memberInfo?.gender ?: Gender.Unknown
                    listener?.onEvent(
                        NavigationAction.ExpandBanner(
                            item.data, adapter.indexOf(item), gender
                        )
                    )
                }
            }
            // Lets the recycler view keep as many offscreen item views as there are banners.
            binding.recyclerView.setItemViewCacheSize(banners.size)
            // Items are replaced only when the element-wise comparison differs; the same three
            // banners in the same order leave the adapter untouched.
            if (adapter.items.toTypedArray().contentDeepEquals(banners.toTypedArray()).not()) {
                adapter.setItems(banners)
            }
        } else {
            // Clearing also makes hasBanners false, so no tracking parameter is produced
            // afterwards.
            adapter.clear()
            hide(binding)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showBanners(binding: TopRecommendBannerBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.detailContainer.visibility = View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showReload(binding: TopRecommendBannerBinding, listener: TopAdapter.Listener?) {
        show(binding)
        // INVISIBLE keeps these views' layout space, unlike showBanners, which uses GONE for the
        // hidden containers.
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        binding.detailContainer.visibility = View.INVISIBLE

        binding.reloadButton.onClick { listener?.onEvent(NavigationAction.Reload) }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showMaintenance(binding: TopRecommendBannerBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }
}
