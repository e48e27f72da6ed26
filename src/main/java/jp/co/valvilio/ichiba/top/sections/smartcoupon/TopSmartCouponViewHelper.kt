/*
 * Shows a horizontal coupon carousel on the top screen and switches it between a loading
 * placeholder, a maintenance notice, a retry prompt and the coupon list, based on the smart coupon
 * part of the home screen response. onBindView must run before bindData, because it sets up the
 * layout manager, inflates the see-all footer and creates the scroll listener that initDetail
 * uses. bindData sends each response to a state method. For the list state it then calls
 * initDetail, which fills the adapter and decides whether the see-all button, the footer or
 * neither is shown. couponData keeps the last coupon payload, so a response that is missing does
 * not reset a carousel that already has data.
 */
package jp.co.valvilio.ichiba.top.sections.smartcoupon

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopSmartCouponBinding
import jp.co.valvilio.android.databinding.ItemTopSmartCouponSeeAllBinding
import jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo.Data
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import jp.co.valvilio.ichiba.bff.home.getSmartCoupon
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopSmartCouponViewHelper : BaseViewHelper<ItemTopSmartCouponBinding>() {
    val adapter = TopSmartCouponAdapter()
    /**
     * Set in onBindView. initDetail reads it, so calling initDetail before onBindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemTopSmartCouponSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun bindData(
        binding: ItemTopSmartCouponBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // With no response at all, the loading placeholder appears only if no payload has been
        // kept. Otherwise the views stay as they are.
        if (data?.homeScreenResponse == null) {
            if (couponData == null) {
                showContentState(binding)
            }
        } else {
            // The response is there but has no coupon data, so the kept payload is dropped.
            // isMaintenance picks the maintenance notice only when it is true; false or null leads
            // to the retry prompt.
            if (data.homeScreenResponse?.data?.getSmartCoupon()?.data == null) {
                couponData = null
                if (data.homeScreenResponse?.data?.getSmartCoupon()?.isMaintenance == true) {
                    showMaintenanceState(binding)
                } else {
                    showRetryState(binding, listener)
                }
            } else {
                // Shows the detail container first. initDetail can still hide the whole section if
                // no usable items remain.
                showLoadingState(binding)
                initDetail(binding, listener, data)
            }
        }
    }

    private fun initDetail(
        binding: ItemTopSmartCouponBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val info = data?.homeScreenResponse?.data?.getSmartCoupon()
        val couponInfo = info?.data
        // Null entries are dropped, so a list that holds only nulls counts as empty.
        val items = couponInfo?.items?.filterNotNull()

        // Clearing the adapter here makes hasItems false, so trackAppear stops reporting this
        // section.
        if (couponInfo == null || items.isNullOrEmpty()) {
            couponData = null
            adapter.clearItems()
            hide(binding)
            return
        }

        couponData = couponInfo

        binding.seeAllButton.setOnClickListener {
            listener?.onEvent(Event.OpenSmartCouponBannerScreen(info))
        }
        // The header button and the footer both open the same banner screen with the whole coupon
        // info.
        adapterSeeAllBinding.root.setOnClickListener {
            listener?.onEvent(Event.OpenSmartCouponBannerScreen(info))
        }
        // The position sent with the event is looked up when the item is clicked, not when the
        // listener is set.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SmartCouponItem> {
            override fun onItemClick(item: SmartCouponItem) {
                listener?.onEvent(
                    Event.OpenItemScreen(
                        item, "top:app_top", "coupon_advance.Open",
                        adapter.indexOfItem(item)
                    )
                )
            }
        })

        // Compares element by element with equals. Items are replaced only when the list has
        // changed, so rebinding the same data leaves the adapter as it is.
        if (!adapter.getItems().toTypedArray().contentDeepEquals(items.toTypedArray())) {
            adapter.setFooter(null)
            adapter.setItems(ArrayList(items))
        }

        // With three or fewer entries there is no see-all. For example, an itemCount of 3 hides
        // the button, detaches the listener and removes the footer.
        if (adapter.itemCount <= 3) {
            binding.seeAllButton.visibility = View.INVISIBLE
            binding.recyclerView.removeOnScrollListener(scrollListener)
            adapter.setFooter(null)
        } else {
            binding.seeAllButton.visibility = View.VISIBLE
            // Removing the listener before adding it stops repeated rebinds from registering the
            // same listener more than once.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            adapter.setFooter(adapterSeeAllBinding.root)
            // The footer text is visible when the carousel is already scrolled to the end. The
            // header button stays hidden then, so only one see-all shows.
            if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                binding.seeAllButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns whether an appear event was sent. Nothing is sent while the adapter is empty.
     */
    override fun trackAppear(binding: ItemTopSmartCouponBinding, ratTracker: RatTracker?): Boolean {
        if (!hasItems(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.SmartCoupons.param)
        return true
    }

    /**
     * The result depends only on the adapter, not on the binding.
     */
    fun hasItems(binding: ItemTopSmartCouponBinding): Boolean {
        return adapter.itemCount > 0
    }

    override fun onBindView(binding: ItemTopSmartCouponBinding) {
        super.onBindView(binding)
        val context = binding.root.context
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TopSmartCouponViewHelper.adapter
        }
        // The recycler view is given as parent only for layout parameters and is not attached.
        // initDetail later sets this view as the adapter footer.
        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_top_smart_coupon_see_all,
            binding.recyclerView,
            false
        )
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The end counts as reached when the last fully visible position is itemCount - 1.
                // With 5 entries, a fully visible position 4 shows the footer text and hides the
                // header button.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // check if last item is reached
                    if ((recyclerView.layoutManager as LinearLayoutManager)
                            .findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                    ) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // Registered here first. initDetail detaches it for short lists and re-registers it for
        // longer ones.
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.seeAllButton.visibility = View.VISIBLE
    }

    /**
     * Last non-null coupon payload. It is set back to null after a missing, empty or failed coupon
     * section.
     */
    var couponData: Data? = null

    private fun showRetryState(binding: ItemTopSmartCouponBinding, listener: TopAdapter.EventTriggerListener?) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        binding.detailContainer.visibility = View.INVISIBLE


        // The reload button asks the listener to fetch the data again. The section stays in this
        // state until the next bindData.
        binding.reloadButton.setOnClickListener {
            listener?.onEvent(Event.Reload())
        }
    }

    private fun showContentState(binding: ItemTopSmartCouponBinding) {
        show(binding)
        // Returns early if the carousel already has items, so a response with no data does not
        // replace coupons already shown with the loading placeholder.
        if (hasItems(binding)) return
        adapter.setFooter(null)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }

    private fun showMaintenanceState(binding: ItemTopSmartCouponBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }

    private fun showLoadingState(binding: ItemTopSmartCouponBinding) {
        show(binding)
        binding.seeAllButton.visibility = View.INVISIBLE
        // GONE, not INVISIBLE, so the hidden containers take no space next to the detail
        // container.
        binding.loadingContainer.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.detailContainer.visibility = View.VISIBLE
    }

}
