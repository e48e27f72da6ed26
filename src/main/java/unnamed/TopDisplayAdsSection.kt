/*
 * Drives the top-screen display ads section by picking one of four visual states from the ads
 * response and filling a horizontal list. bindItem chooses loading, error, empty or content; for
 * content it delegates to bindAds, which fills the shared adapter and remembers the bound response
 * in adsResponse. That remembered response lets a later null response keep the current ads on
 * screen. The same adapter also supplies click positions and decides whether tracking is
 * available.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.displayads.recyclerview.TopDisplayAdsAdapterItem
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopDisplayAdsSection : TrackableViewItem<DisplayAdsBinding>() {
    companion object

    /**
     * Holds the last response whose ads were bound. It is null when nothing is shown, and bindItem
     * uses that to decide whether to show loading.
     */
    var adsResponse: DisplayAdsResponse? = null
    /**
     * One adapter serves the whole lifetime of the section and is attached on every onBind, so
     * bound items stay across rebinds.
     */
    val adapter = TopDisplayAdsAdapter()

    /**
     * Returns null until the adapter holds at least one ad, so a loading or empty section is not
     * tracked.
     */
    override fun createTrackingParam(binding: DisplayAdsBinding): TrackingParam? {
        if (!hasItems(binding)) {
            return null
        }
        return AppTopTracking.DisplayAdTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: DisplayAdsBinding) {
        super.onBind(binding)
        val context = binding.root.context

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@TopDisplayAdsSection.adapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindAds(
        binding: DisplayAdsBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?,
    ) {
        val displayAdsData = data?.displayAdsResponse?.data
        val ads =
            displayAdsData?.ads
                ?.filterNotNull()
                ?.map { ad -> TopDisplayAdsAdapterItem(ad) }

        // A null or empty list, including one where every ad was null, clears the section and
        // falls back to loading, even though bindItem has just shown content.
        if (ads.isNullOrEmpty()) {
            adsResponse = null
            adapter.clear()
            showLoading(binding)
            return
        }

        adsResponse = displayAdsData
        // Created again on each bind, so clicks go to the latest listener.
        adapter.itemClickListener = AdItemClickListener(listener, this)
        // Compares the current and new items element by element and replaces the adapter contents
        // only when they differ, so binding the same ads again does not reset the list.
        val shouldRefreshAdapter = !adapter.items.toTypedArray().contentDeepEquals(ads.toTypedArray())
        if (shouldRefreshAdapter) {
            adapter.setItems(ads)
        }
    }

    fun hasItems(binding: DisplayAdsBinding): Boolean = adapter.itemCount > 0

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContent(binding: DisplayAdsBinding) {
        show(binding)
        binding.headerView.visibility = View.INVISIBLE

        // The other states use INVISIBLE, but the content state uses GONE for these views, so they
        // take no layout space.
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        binding.contentView.visibility = View.VISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showError(
        binding: DisplayAdsBinding,
        listener: TopAdapter.Listener?,
    ) {
        show(binding)
        binding.headerView.visibility = View.INVISIBLE

        binding.loadingView.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.INVISIBLE
        binding.errorView.visibility = View.VISIBLE

        binding.contentView.visibility = View.INVISIBLE

        // Sets the reload handler each time the error state is shown; with no listener, a click
        // does nothing.
        binding.reloadButton.onClick {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showLoading(binding: DisplayAdsBinding) {
        show(binding)
        binding.headerView.visibility = View.INVISIBLE

        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.INVISIBLE
        binding.errorView.visibility = View.INVISIBLE

        binding.contentView.visibility = View.INVISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showEmpty(binding: DisplayAdsBinding) {
        show(binding)
        binding.headerView.visibility = View.INVISIBLE

        binding.loadingView.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.INVISIBLE

        binding.contentView.visibility = View.INVISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: DisplayAdsBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?,
    ) {
        val displayAdsResponse = data?.displayAdsResponse

        when {
            displayAdsResponse == null -> {
                if (adsResponse == null) {
                    // Show loading only if no data is shown
                    showLoading(binding)
                }
            }

            // A response without data drops the remembered ads. A maintenance error shows the
            // empty state; any other case shows the error state with reload.
            displayAdsResponse.data == null -> {
                adsResponse = null

                if (displayAdsResponse.hasMaintenanceError) {
                    showEmpty(binding)
                } else {
                    showError(binding, listener)
                }
            }

            else -> {
                // Content is shown first; bindAds may then switch back to loading if no usable ads
                // remain.
                showContent(binding)
                bindAds(binding, listener, data)
            }
        }
    }

    private class AdItemClickListener(
        private val listener: TopAdapter.Listener?,
        private val section: TopDisplayAdsSection,
    ) : BaseAdapter.ItemClickListener<TopDisplayAdsAdapterItem> {
        /**
         * Sends an open-ad navigation event carrying the ad data, a fixed top referrer and target
         * element, and the item's position in the section's adapter.
         */
        override fun onItemClick(item: TopDisplayAdsAdapterItem) {
            listener?.onEvent(
                NavigationAction.OpenAdItem(
                    item = item.data,
                    referrer =
                        TrackingUtil.createReferrer(
                            "top",
                            "app_top",
                        ),
                    targetElement = "ad_display.Open",
                    adapterPosition = section.adapter.indexOf(item),
                ),
            )
        }
    }
}
