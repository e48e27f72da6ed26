/*
 * Runs the display-ads section of the top screen. bindData picks a state from the holder's
 * displayAdsResponse: hidden while nothing has arrived, retry or empty when the response carries
 * no data, and otherwise the ad list, which bindAds fills. onBindView attaches one long-lived
 * adapter to a horizontal list, and `response` remembers the last non-empty payload so a pending
 * reload can leave it on screen. trackAppear reports only once bindAds has put items into the
 * adapter.
 */
package jp.co.valvilio.ichiba.top.sections.displayads

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.databinding.ItemTopDisplayAdsBinding
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopDisplayAdsViewHelper : BaseViewHelper<ItemTopDisplayAdsBinding>() {

    /**
     * This is the last payload that had ads, and it is cleared to null after an empty or error
     * result.
     */
    private var response: DisplayAdsResponse? = null
    /**
     * One instance outlives rebinds of the view, so its items persist until bindAds replaces or
     * clears them.
     */
    private val adapter = TopDisplayAdsAdapter()

    override fun trackAppear(binding: ItemTopDisplayAdsBinding, ratTracker: RatTracker?): Boolean {
        // Appearance counts only when ads are in the adapter, so a hidden, empty or retry section
        // is never tracked.
        if (!hasAds(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.DisplayAd.param)
        return true
    }

    override fun onBindView(binding: ItemTopDisplayAdsBinding) {
        super.onBindView(binding)

        val ctx = binding.root.context
        binding.recyclerView
            .also {
                it.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
                it.adapter = adapter
            }
    }

    /**
     * A null or empty ad list clears the adapter and hides the section, and a non-empty one
     * reveals the list and refreshes its items.
     */
    private fun bindAds(binding: ItemTopDisplayAdsBinding, listener: TopAdapter.EventTriggerListener?,
                         data: TopFragmentInfoHolder?) {
        val adsResponse = data
            ?.displayAdsResponse?.data
        val ads = adsResponse?.ads
        if (ads.isNullOrEmpty()) {
            response = null // reset
            adapter.clearItems()
            hide(binding)
        } else {
            response = adsResponse
            binding.apply {
                // bindData calls showLoading just before this, so these lines swap the loading
                // view for the list in the same pass.
                headerView.visibility = View.VISIBLE
                adsView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
            }
            // The listener is set again on each bind, so clicks go to the latest
            // EventTriggerListener, and indexOfItem works out the ad's position when the click
            // happens.
            adapter.setClickListener(object : BaseAdapter.ItemClickListener<DisplayAds> {
                override fun onItemClick(item: DisplayAds) {
                    listener?.onEvent(
                        Event.OpenDisplayAds(item, "top:app_top", "ad_display.Open",
                            adapter.indexOfItem(item))
                    )
                }
            })
            // Items are reset only when the ads differ element by element, so rebinding the same
            // ads leaves the list as it is, and the adapter gets its own copy.
            if (!adapter.items.toTypedArray().contentEquals(ads.toTypedArray()))
                adapter.setItems(ArrayList(ads))
        }
    }

    /**
     * Returns true once bindAds has stored at least one ad, and false after clearItems.
     */
    fun hasAds(binding: ItemTopDisplayAdsBinding): Boolean {
        return adapter.itemCount > 0
    }

    private fun showLoading(binding: ItemTopDisplayAdsBinding) {
        show(binding)
        binding.apply {
            // Making the header INVISIBLE rather than GONE keeps its space while loading.
            headerView.visibility = View.INVISIBLE
            adsView.visibility = View.GONE
            emptyView.visibility = View.GONE
            retryView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    private fun showRetry(binding: ItemTopDisplayAdsBinding, listener: TopAdapter.EventTriggerListener?) {
        show(binding)
        binding.apply {
            headerView.visibility = View.INVISIBLE
            adsView.visibility = View.INVISIBLE
            emptyView.visibility = View.INVISIBLE
            retryView.visibility = View.VISIBLE
            loadingView.visibility = View.INVISIBLE
            // Retry asks the listener to reload, and a null listener makes the button do nothing.
            retryButton.setOnClickListener {
                listener?.onEvent(Event.Reload())
            }
        }
    }

    private fun showEmpty(binding: ItemTopDisplayAdsBinding) {
        show(binding)
        binding.apply {
            headerView.visibility = View.INVISIBLE
            adsView.visibility = View.INVISIBLE
            emptyView.visibility = View.VISIBLE
            retryView.visibility = View.INVISIBLE
            loadingView.visibility = View.INVISIBLE
        }
    }

    override fun bindData(binding: ItemTopDisplayAdsBinding, listener: TopAdapter.EventTriggerListener?,
                           data: TopFragmentInfoHolder?) {
        when {
            // might be loading
            data?.displayAdsResponse == null -> {
                // keep the previous result displayed if there is one
                if (response == null) hide(binding) // hide until data arrives
            }
            // A response arrived with no data, and its hasError flag chooses retry over empty.
            data.displayAdsResponse.data == null -> {
                response = null // reset
                if (data.displayAdsResponse.hasError) { // got an error
                    showRetry(binding, listener)
                } else {
                    showEmpty(binding)
                }
            }
            else -> {
                // If bindAds then finds no ads, it hides the section again.
                showLoading(binding) // inner loading view
                bindAds(binding, listener, data)
            }
        }
    }
}
