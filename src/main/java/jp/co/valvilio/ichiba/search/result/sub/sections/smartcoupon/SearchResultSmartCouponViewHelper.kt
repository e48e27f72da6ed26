/*
 * Binds the search-result coupon section: a horizontal list of coupon cards with a "see all"
 * action shown either as a header button or as a footer view placed after the last card.
 * setParentView must run before update, because it creates the lateinit footer binding and scroll
 * listener that update uses. update fills the adapter and sends every click to the event listener
 * as an event. It also decides from the item count whether the footer and scroll listener are used
 * at all. While the list scrolls, the listener switches visibility between the header button and
 * the footer text, so only one of the two is shown.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.smartcoupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponSeeAllBinding
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.smartcoupon.recyclerview.SearchSmartCouponAdapter
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchResultSmartCouponViewHelper :
    BaseViewHelper<ItemSearchResultSmartCouponBinding>() {

    /**
     * One adapter instance serves every update; setItems replaces its contents each time.
     */
    private val adapter = SearchSmartCouponAdapter()
    /**
     * Inflated once in setParentView and attached again with setFooter by each update that has
     * more than one item.
     */
    private lateinit var adapterSeeAllBinding: ItemSearchResultSmartCouponSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Builds the section description passed to createTrackablePageViewParam; only sectionId
     * varies, and it is read from the page name each time a card is clicked.
     */
    fun getRatSectionTracking(pageReferer: String): RatFullSectionTrackable {
        return object : RatFullSectionTrackable {
            override val sectionId: String
                get() = pageReferer

            override val fullSectionName: String
                get() = "coupon_advance"

            override val fullSectionId: String
                get() = ""

            override val sectionName: String
                get() = "search"
        }
    }

    override fun setParentView(binding: ItemSearchResultSmartCouponBinding, parentView: ViewGroup?) {
        super.setParentView(binding, parentView)

        val context = binding.root.context
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Inflated against the recycler view but not attached to it, so the adapter alone decides
        // where it appears.
        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_search_result_smart_coupon_see_all,
            binding.recyclerView,
            false
        )
        // Swap the header "see all" button for the in-list footer once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Guarded cast: with any other layout manager the visibility is left unchanged.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val lastCompletelyVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // For example, with itemCount 5, the footer text shows only when position 4 is
                    // fully visible; any other value, including NO_POSITION, shows the header
                    // button instead.
                    if (lastCompletelyVisibleItemPosition == adapter.itemCount - 1) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.seeAllButton.visibility = View.VISIBLE
    }

    override fun update(
        binding: ItemSearchResultSmartCouponBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        // Other adapter item kinds are ignored, so this helper can be handed any search-result
        // item.
        if (data !is SearchResultAdapterItem.SmartCoupon) return

        val smartCouponTrackingInfo = data.couponData
        // Null entries are dropped, and a null list returns early, leaving the previous listeners
        // and list contents in place.
        val itemList = smartCouponTrackingInfo._items?.filterNotNull() ?: return

        // The header button and the footer send the same event with the same coupon data.
        binding.seeAllButton.setOnClickListener {
            listener?.onEvent(
                Event.OpenSmartCouponBannerScreen(
                    smartCouponTrackingInfo
                )
            )
        }

        adapterSeeAllBinding.root.setOnClickListener {
            listener?.onEvent(
                Event.OpenSmartCouponBannerScreen(
                    smartCouponTrackingInfo
                )
            )
        }

        // The position is looked up with indexOfItem when the click happens, so it matches the
        // list that is current then.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SmartCoupon> {
            override fun onItemClick(item: SmartCoupon) {
                val param =
                    RatUtils.createTrackablePageViewParam(
                        binding.root.context,
                        getRatSectionTracking(trackingInfo.pageName),
                        adapter.indexOfItem(item)
                    )
                listener?.onEvent(
                    Event.OpenItemScreen(
                        item,
                        param
                    )
                )
            }
        })
        adapter.setItems(ArrayList(itemList))

        // With zero or one card there is no "see all": the button is hidden, the scroll listener
        // is detached and the footer is removed.
        if (adapter.itemCount <= 1) {
            binding.seeAllButton.visibility = View.INVISIBLE
            binding.recyclerView.removeOnScrollListener(scrollListener)
            adapter.setFooter(null)
        } else {
            binding.seeAllButton.visibility = View.VISIBLE
            // Removing the listener before adding it keeps a single registration, both across
            // repeated updates and alongside the add in setParentView.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            adapter.setFooter(adapterSeeAllBinding.root)
            // If an earlier scroll left the footer text visible, the header button stays hidden so
            // both are not shown at once.
            if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                binding.seeAllButton.visibility = View.INVISIBLE
            }
        }
    }
}
