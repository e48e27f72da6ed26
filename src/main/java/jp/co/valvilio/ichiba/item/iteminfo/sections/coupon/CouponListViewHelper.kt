/*
 * Coupon section that shows at most three coupons in a nested list and reports an appear event.
 * `onBeforeBind` attaches a vertical layout manager and the helper's single adapter to the
 * RecyclerView. `bindView` fills that adapter from the holder and wires row clicks and the "see
 * all" text to open the coupon activity. `handleCouponResult` refreshes the list from an activity
 * result. Both paths write the `coupons` field, and the click handlers read it when clicked, so
 * they pass the latest full list.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.coupon

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.android.databinding.ItemCouponListSectionBinding
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.Coupons
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.toCouponInfoDataList
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.viewmodels.item.models.ItemDetailAppearTrackerParam
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class CouponListViewHelper : BaseViewHelper<ItemCouponListSectionBinding>() {

    /**
     * One adapter per helper, reused across binds and result updates.
     */
    private val adapter = CouponListAdapter()
    /**
     * The full coupon list, which can hold more than the three rows shown.
     */
    private var coupons: List<Coupons> = emptyList()

    companion object {
        // Results with any other request code are ignored by `handleCouponResult`.
        const val REQUEST_CODE = 1000
    }

    override fun onImpression(
        binding: ItemCouponListSectionBinding,
        ratTracker: RatTracker?
    ): Boolean {
        // With no tracker nothing is sent and false is returned; true means the appear event was
        // tracked.
        val tracker = ratTracker ?: return false

        ItemDetailAppearTrackerParam().apply {
            setSsc("shop")
            pageName = ItemDetailMainFragmentViewModel.itemPageType
            setTargetElement("coupon_list.Appear")
            tracker.track(this)
        }

        return true
    }

    override fun onBeforeBind(binding: ItemCouponListSectionBinding) {
        super.onBeforeBind(binding)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@CouponListViewHelper.adapter
        }
    }

    /**
     * The list is replaced only for this request code and only when the result carries the coupon
     * extra; a null list in that extra becomes empty and clears the section.
     */
    fun handleCouponResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE -> {
                if (data?.hasExtra("EXTRA_RESULT_COUPONS") == true) {
                    val coupons: List<IchibaCoupon> =
                        data.getParcelableArrayListExtra<IchibaCoupon>("EXTRA_RESULT_COUPONS")
                            .orEmpty()
                    this.coupons = coupons.toCouponInfoDataList()
                    // Only the first three coupons are shown in the section
                    adapter.setItems(ArrayList(this.coupons.take(3)))
                }
            }
        }
    }

    override fun bindView(
        binding: ItemCouponListSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        // The full list is stored after the item and shop id checks. If either id is missing, the
        // list and the adapter keep their earlier items.
        val latestCoupons = data?.coupons?.filterNotNull() ?: return
        val itemId = data.itemInfoData?.itemId ?: return
        val shopId = data.shopInfoData?.shopId ?: return
        this.coupons = latestCoupons

        // The adapter gets a fresh ArrayList of the first three coupons, never the stored list
        // itself.
        adapter.setItems(ArrayList(this.coupons.take(3)))

        // The listener is replaced on each bind, and `itemId` and `shopId` are captured from this
        // bind's holder.
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Coupons> {
            override fun onItemClick(item: Coupons) {
                // `coupons` here is the field read at click time, so a list refreshed by
                // `handleCouponResult` is what gets passed.
                listener?.onEvent(ItemInfoEvent.OpenCouponActivity(itemId, shopId, coupons))
            }
        })

        binding.seeAllText.setOnClickListener {
            listener?.onEvent(ItemInfoEvent.OpenCouponActivity(itemId, shopId, coupons))
        }
    }
}
