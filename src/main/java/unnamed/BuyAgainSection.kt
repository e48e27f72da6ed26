/*
 * Shows the buy-again recommendations of the home screen response as a horizontal list, or shows
 * one of the hidden, maintenance, reload or loading states instead. onBind must run before
 * bindItem: it attaches the shared adapter, inflates the see-all footer and builds the scroll
 * listener, and bindItems later uses all three through lateinit fields. bindItem picks a state,
 * and when data is present it shows the loading layout and passes control to bindItems, which
 * fills the adapter and wires the clicks. Tracking reads the adapter's current items to build
 * shop/item and rtg arrays, and returns null while the adapter is empty.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Buy Again section
 */
class BuyAgainSection : TrackableViewItem<BuyAgainBinding>() {
    /**
     * The one adapter reused across binds; the tracking getters, hasItems and the scroll listener
     * all read its items or count.
     */
    private val adapter: BuyAgainSectionAdapter = BuyAgainSectionAdapter()
    /**
     * Set in onBind; bindItems reads it, so calling bindItems first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seeAllBinding: ItemSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var trackingTag: String? = null

    companion object

    /**
     * Shows only the retry panel; tapping reload asks the listener to reload, and with a null
     * listener the tap does nothing.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showReloadState(binding: BuyAgainBinding, listener: TopAdapter.Listener?) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.imageViewBase.visibility = View.INVISIBLE
        binding.imageViewShimmerBase.visibility = View.INVISIBLE
        binding.retryFailedState.visibility = View.VISIBLE
        binding.lyLoadingShimmer.visibility = View.INVISIBLE
        binding.reloadButton.onClick {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    /**
     * Maintenance shows only the shimmer base image, with no button wired.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showMaintenanceState(binding: BuyAgainBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.imageViewBase.visibility = View.INVISIBLE
        binding.imageViewShimmerBase.visibility = View.VISIBLE
        binding.retryFailedState.visibility = View.INVISIBLE
        binding.lyLoadingShimmer.visibility = View.INVISIBLE
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: BuyAgainBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // Returns without touching any view when data or its homeScreenResponse is null, so the
        // previous state stays on screen.
        val buyAgainResponse = (data?.homeScreenResponse ?: return)
            .data?.buyAgainRecommendation

        when {
            // Without data, states are checked in order: maintenance, then a 404 error hides the
            // section, and anything else shows reload, including a null recommendation, where both
            // checks are false.
            buyAgainResponse?.data == null -> {
                when {
                    buyAgainResponse?.isMaintenance() == true -> showMaintenanceState(binding)
                    buyAgainResponse?.error?.code == 404 -> hide(binding)
                    else -> showReloadState(binding, listener)
                }
            }
            else -> {
                // bindItems may still hide the section if no non-null items remain.
                showLoadingState(binding)
                bindItems(binding, listener, data)
            }
        }
    }

    override fun createTrackingParam(binding: BuyAgainBinding): TrackingParam? {
        // Null before any items are set, or after bindItems cleared the adapter.
        if (!hasItems(binding)) {
            return null
        }

        return AppTopTracking.BuyAgainTracking(shopItemIds, rtgIds).trackingParam
    }

    /**
     * Returns shops items ids string e.g. ["<shop_id>/<item_id>", "123/456", ...]
     */
    @VisibleForTesting
    val shopItemIds: JsonArray
        get() {
            // One entry per adapter item, in adapter order; shopId 123 and itemId 456 give
            // "123/456".
            val items = JsonArray()
            adapter.items.forEach {
                val addShopIdItemId = "${it.data.shopId}/${it.data.itemId}"
                items.add(addShopIdItemId)
            }
            return items
        }

    /**
     * Returns rtg strings json array e.g. ["123", "456", ...]
     */
    @VisibleForTesting
    val rtgIds: JsonArray?
        get() {
            val rtgs = JsonArray()
            adapter.items.forEach {
                // Items that takeIfNotNullOrEmpty skips add nothing, so this array can be shorter
                // than shopItemIds and its indexes need not match.
                it.data.rtg.takeIfNotNullOrEmpty {
                    rtgs.add(it)
                }
            }
            // Returns null instead of an empty array when no item has an rtg.
            return if (rtgs.isEmpty) {
                null
            } else {
                rtgs
            }
        }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: BuyAgainBinding) {
        super.onBind(binding)
        val context = binding.root.context

        // Horizontal; the scroll listener acts only when the layout manager is a
        // LinearLayoutManager.
        binding.buyAgainRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@BuyAgainSection.adapter
        }

        // The recycler is passed only for layout params; the footer is attached later through
        // setFooterView, and only when the scrollable callback in bindItems reports true.
        seeAllBinding = ItemSeeAllBinding.inflate(
            /* inflater = */
            LayoutInflater.from(context),
            /* parent = */
            binding.buyAgainRecyclerView,
            /* attachToParent = */
            false
        )

        scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // When the last fully visible position equals itemCount - 1, for example 4 of
                    // 5, the footer text shows and the header button hides; otherwise the reverse,
                    // so only one see-all control is visible. With an empty adapter and nothing
                    // visible, both values are -1 and the footer branch runs.
                    val last: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                    val lastPosition: Int = adapter.itemCount - 1
                    if (last == lastPosition) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        seeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        seeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.buyAgainRecyclerView.addOnScrollListener(scrollListener)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItems(binding: BuyAgainBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        val homes = data?.homeScreenResponse?.data
        val buyAgainResponse = homes?.buyAgainRecommendation
        val buyAgain = buyAgainResponse?.data
        val buyAgainItems = buyAgain?.buyAgainItems?.filterNotNull()?.map {
            BuyAgainIndexableItem(it)
        }
        // Clearing the adapter also makes hasItems false, so tracking returns null for a hidden
        // section.
        if (buyAgain == null || buyAgainItems.isNullOrEmpty()) {
            adapter.clear()
            hide(binding)
            return
        }

        trackingTag = buyAgain.trackingTag

        // Both see-all controls send the same event carrying the whole recommendation response,
        // read from the captured data when the click happens.
        binding.seeAllButton.onClick {
            (data ?: return@onClick)
                .homeScreenResponse?.data?.buyAgainRecommendation?.let {
                    listener?.onEvent(NavigationAction.OpenBuyAgain(it))
                }
        }
        seeAllBinding.root.onClick {
            (data ?: return@onClick)
                .homeScreenResponse?.data?.buyAgainRecommendation?.let {
                    listener?.onEvent(NavigationAction.OpenBuyAgain(it))
                }
        }

        // rec_cid is always set and rec_rtg only when the item has an rtg. Null values are
        // filtered out before the cast, so the map holds only non-null values. For example, shop
        // 123, item 456 with no rtg gives {"rec_cid": ["123/456"]}.
        adapter.itemClickListener = BaseAdapter.ItemClickListener {
            if (listener != null) {
                val item = it.data
                val referrer = TrackingUtil.createReferrer("top", "app_top")
                val index = adapter.indexOf(it)
                val rtg: JsonArray? = it.data.rtg?.let { rtg -> gsonArrayOf(rtg) }
                val cid: JsonArray? = gsonArrayOf("${it.data.shopId}/${it.data.itemId}")
                val additionalParam = mapOf<String, JsonElement?>(
                    "rec_rtg" to rtg,
                    "rec_cid" to cid
                )

                listener.onEvent(
                    NavigationAction.OpenTrackedItem(
                        item = item,
                        referrer = referrer,
                        targetElement = "buyagain.Open",
                        adapterPosition = index,
                        additionalTrackerParam = additionalParam.filterValues { it != null } as Map<String, Any>
                    )
                )
            }
        }

        // On true, the listener is removed and then added again, so it is registered once across
        // rebinds, and the footer is attached. On false, the listener and footer are removed and
        // the header button stays visible.
        binding.buyAgainRecyclerView.listenScrollableChange {
            binding.seeAllButton.visibility = View.VISIBLE

            if (it) {
                binding.buyAgainRecyclerView.removeOnScrollListener(scrollListener)
                binding.buyAgainRecyclerView.addOnScrollListener(scrollListener)
                adapter.setFooterView(seeAllBinding.root)
                if (seeAllBinding.textView.visibility == View.VISIBLE)
                    binding.seeAllButton.visibility = View.INVISIBLE
            } else {
                binding.buyAgainRecyclerView.removeOnScrollListener(scrollListener)
                adapter.setFooterView(null)
            }
        }

        // Compares the wrapped data lists by equality, so rebinding with the same data leaves the
        // adapter and its scroll position untouched.
        if (adapter.items.map { it.data } != buyAgainItems.map { it.data }) {
            adapter.setItems(buyAgainItems)
        }
    }

    /**
     * The binding argument is not used; the result depends only on the adapter count.
     */
    open fun hasItems(binding: BuyAgainBinding): Boolean {
        return adapter.itemCount > 0
    }

    /**
     * Unlike the other states, this one uses GONE, so the hidden views take up no layout space
     * while the shimmer shows.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showLoadingState(binding: BuyAgainBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.imageViewBase.visibility = View.GONE
        binding.imageViewShimmerBase.visibility = View.GONE
        binding.retryFailedState.visibility = View.GONE
        binding.lyLoadingShimmer.visibility = View.VISIBLE
    }
}
