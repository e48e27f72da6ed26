/*
 * Binds the top page's event-banner section from the home screen response, shown as a horizontal
 * banner list. It switches the section among placeholder, content, error and maintenance layouts.
 * bindData picks the state and hands real data to bindBanners, which fills the adapter and wires
 * the click handlers. onBindView must run before bindBanners, because it creates the lateinit
 * footer binding and scroll listener that bindBanners uses. While the list can scroll, a see-all
 * footer is added at its end, and scrolling decides whether the fixed button or the footer text
 * shows the see-all action.
 */
package jp.co.valvilio.ichiba.top.sections.jseventbanner

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerBinding
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerSeeAllBinding
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.Data
import jp.co.valvilio.ichiba.bff.home.getJsBanner
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopJSEventBannerViewHelper : BaseViewHelper<ItemTopJsEventBannerBinding>() {
    private var bannerData: Data? = null
    private val adapter = TopJSEventBannerAdapter()
    /**
     * Inflated once with the recycler view as parent but not attached to it; it becomes the
     * adapter footer only while the list is scrollable.
     */
    private lateinit var adapterSeeAllBinding: ItemTopJsEventBannerSeeAllBinding
    /**
     * Built in onBindView; the scrollable-change callback adds and removes it, so it only runs
     * while the footer is present.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun onBindView(binding: ItemTopJsEventBannerBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        // Horizontal and not reversed, so adapter position 0 is the leftmost banner.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_top_js_event_banner_see_all,
            binding.recyclerView,
            false
        )

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
                // The last adapter position is itemCount - 1, and once it is fully visible the
                // footer text replaces the fixed button, so only one see-all control shows. When
                // nothing is completely visible, the call returns RecyclerView.NO_POSITION (-1),
                // which matches only an empty adapter (itemCount 0 gives -1).
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                    binding.seeAllButton.visibility = View.INVISIBLE
                    adapterSeeAllBinding.textView.visibility = View.VISIBLE
                } else {
                    binding.seeAllButton.visibility = View.VISIBLE
                    adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun bindData(
        binding: ItemTopJsEventBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?,
    ) {
        // With no home screen response yet, the section keeps what it has; the placeholder is
        // considered only when bannerData is null.
        val jsBanner = if (data?.homeScreenResponse != null) {
            data.homeScreenResponse?.data?.getJsBanner()
        } else {
            if (bannerData == null) {
                showEmpty(binding)
            }
            return
        }

        // A null jsBanner counts as an error too, because isMaintenance == true is then false.
        if (jsBanner?.data == null) {
            bannerData = null
            if (jsBanner?.isMaintenance == true) {
                showMaintenance(binding)
            } else {
                showError(binding, listener)
            }
        } else {
            // Switches to the content layout first; bindBanners may still hide the whole section
            // if no usable banners remain.
            showLoading(binding)
            bindBanners(binding, listener, data)
        }
    }

    /**
     * Returns false without tracking when the adapter is empty; returns true once tracking was
     * attempted, even if ratTracker is null.
     */
    override fun trackAppear(binding: ItemTopJsEventBannerBinding, ratTracker: RatTracker?): Boolean {
        if (!hasItems(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.JSBanner.param)

        return true
    }

    private fun bindBanners(
        binding: ItemTopJsEventBannerBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val jsBanner = data
            ?.homeScreenResponse
            ?.data
            ?.getJsBanner()
        val sectionData = jsBanner?.data
        // Null banners are dropped and each remaining one is wrapped in an adapter item.
        val items = sectionData?.banners?.filterNotNull()?.map(::JSEventBannerAdapterItem)

        // An empty list hides the section and clears the adapter, so hasItems becomes false and
        // trackAppear reports nothing.
        if (sectionData == null || items.isNullOrEmpty()) {
            bannerData = null
            adapter.clearItems()
            hide(binding)
            return
        }

        // The banner is looked up again from the holder when clicked
        adapterSeeAllBinding.root.setOnClickListener { view ->
            val currentBanner = data?.homeScreenResponse?.data?.getJsBanner()
            // Both see-all controls send the same event, and neither sends anything if the banner
            // has since vanished from the holder.
            if (currentBanner != null) {
                listener?.onEvent(Event.OpenJSEventBannerScreen(currentBanner))
            }
        }

        binding.seeAllButton.setOnClickListener { view ->
            val currentBanner = data?.homeScreenResponse?.data?.getJsBanner()
            if (currentBanner != null) {
                listener?.onEvent(Event.OpenJSEventBannerScreen(currentBanner))
            }
        }

        // Replaced on every bind, so only the latest listener and data are used.
        binding.recyclerView.onScrollableChangeListener = object : OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                // The button is reset to visible first; when scrolling is enabled it is hidden
                // again only if the footer text is already showing.
                binding.seeAllButton.visibility = View.VISIBLE
                if (scrollable) {
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    adapter.setFooter(adapterSeeAllBinding.root)
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                    }
                } else {
                    // Removing a listener that was never added does nothing in RecyclerView, so
                    // repeated non-scrollable events are harmless.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    adapter.setFooter(null)
                }
            }
        }
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<JSEventBannerAdapterItem> {
            override fun onItemClick(adapterItem: JSEventBannerAdapterItem) {
                listener?.onEvent(Event.OpenJSEventBanner(adapterItem.banner))
            }
        })
        // When the count and the contents both match what the adapter holds, setItemsSilently is
        // used; otherwise setItems receives a fresh ArrayList copy.
        if (adapter.getDataCount() == items.size &&
            JSEventBannerAdapterItem.areListsEqual(adapter.getItemMap().values.toList(), items)) {
            adapter.setItemsSilently(items)
        } else {
            adapter.setItems(ArrayList(items))
        }

        // The cache size follows adapter.itemCount, so views scrolled off the horizontal list can
        // be kept rather than rebound.
        binding.recyclerView.setItemViewCacheSize(adapter.itemCount)
    }

    // Helper Methods
    fun hasItems(binding: ItemTopJsEventBannerBinding): Boolean = adapter.itemCount > 0

    /**
     * Shows the content layout with the see-all button hidden; the scrollable and scroll callbacks
     * reveal it later.
     */
    private fun showLoading(binding: ItemTopJsEventBannerBinding) {
        show(binding)

        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.GONE
        binding.maintenanceLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * The placeholder uses loadingLayout and is skipped when banners are already bound, so
     * existing content is not blanked.
     */
    private fun showEmpty(binding: ItemTopJsEventBannerBinding) {
        show(binding)

        if (hasItems(binding)) {
            return
        }

        // Drops the footer so an empty state does not leave a see-all cell behind.
        adapter.setFooter(null)

        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.VISIBLE
        binding.maintenanceLayout.visibility = View.INVISIBLE
        binding.errorLayout.visibility = View.INVISIBLE
        binding.contentLayout.visibility = View.INVISIBLE
    }

    private fun showError(binding: ItemTopJsEventBannerBinding, listener: TopAdapter.EventTriggerListener?) {
        show(binding)

        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.maintenanceLayout.visibility = View.INVISIBLE
        binding.errorLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.INVISIBLE

        // The retry handler is set again on each call, so it uses the listener from the latest
        // bind and sends a Reload event.
        binding.retryButton.setOnClickListener { view ->
            listener?.onEvent(Event.Reload())
        }
    }

    /**
     * Maintenance shows no retry action, unlike showError.
     */
    private fun showMaintenance(binding: ItemTopJsEventBannerBinding) {
        show(binding)

        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.maintenanceLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.INVISIBLE
        binding.contentLayout.visibility = View.INVISIBLE
    }
}
