/*
 * Shows a shop's coupon list on the item screen: it hides or shows the list from the item display
 * and fills it from the coupon state. bindEvents attaches a vertical layout manager and the shared
 * adapter to the RecyclerView. subscribe then starts two state collections, one that toggles
 * visibility and one that pushes up to three coupons into that adapter. The coupons field keeps
 * the full latest list, so a tap on any row or on seeAll sends a ShowCoupons event that carries
 * every coupon, not only the ones shown. trackImpression sends one Appear tracking event.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CouponListViewHelper : TrackedItemView<CouponListBinding>() {
    /**
     * Full list from the last update that had both ids; the click handlers read this property when
     * tapped, so they see later updates.
     */
    private var coupons: List<Coupons> = emptyList()

    companion object {
        const val ACTION_ACC = 101
    }

    /**
     * A single adapter for the helper's lifetime; bindEvents attaches it and subscribe fills it,
     * so both work on the same rows.
     */
    private val adapter = ItemCouponListAdapter()

    override fun isEnabled() = true

    override fun trackImpression(
        binding: CouponListBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ): Boolean {
        sendTrackingAction(
            trackingParam {
                eventType = EventType.Appear
                acc = ACTION_ACC
                aid = 1
                section = "shop"
                page = ItemFragmentViewModel.pageName
                targetElement = "coupon_list.Appear"
            }
        )
        // Always reports the impression as sent, with no check on the binding or state.
        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: CouponListBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        super.bindEvents(binding, eventTriggerListener)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@CouponListViewHelper.adapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: CouponListBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // listen to item display changes
        subscriptionProvider.collectState {
            it.ifChanged { itemState -> itemState.itemDisplay }.collect { itemState ->
                // The list shows unless the item display blocks it (a subscription-only display).
                if (itemState.itemDisplay.hasBlockingState()) {
                    hide(binding)
                } else {
                    show(binding)
                }
            }
        }
        subscriptionProvider.collectState {
            it.ifChanged { itemState -> itemState.coupon }.collect { itemState ->
                val latestCoupons = itemState.coupon.coupons
                val itemId = itemState.itemResponse.itemId
                val shopId = itemState.shop.shopId
                // If either id is null the whole update is skipped, and the previous rows, coupons
                // and listeners stay. For example, five coupons with a null shopId leave the list
                // unchanged.
                if (itemId != null && shopId != null) {
                    // only the first three coupons are shown inline
                    coupons = latestCoupons
                    // With five coupons, rows are built for the first three, while coupons still
                    // holds all five for the event.
                    val displayedCoupons = coupons.take(3)
                    adapter.setItems(displayedCoupons.map { CouponsAdapterItem(it) })
                    // Replaced on each coupon update so it captures the latest itemId and shopId;
                    // the tapped item is ignored, and any row opens the full list.
                    adapter.itemClickListener = object : BaseAdapter.ItemClickListener<CouponsAdapterItem> {
                        override fun onItemClick(item: CouponsAdapterItem) {
                            val params = ItemScreenEvent.ShowCoupons(itemId, shopId, coupons)
                            eventTriggerListener.onEvent(params)
                        }
                    }

                    // Sends the same event as a row tap, so both entry points lead to the full
                    // coupon list.
                    binding.seeAll.onClick {
                        val params = ItemScreenEvent.ShowCoupons(itemId, shopId, coupons)
                        eventTriggerListener.onEvent(params)
                    }

                    Logger.d("CouponListViewHelper coupons => $coupons")
                }
            }
        }
    }
}
