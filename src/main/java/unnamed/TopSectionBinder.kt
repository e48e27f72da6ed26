/*
 * Binds a shop top section that shows product items in a horizontal RecyclerView and reports item
 * clicks as tracking events. onBindEventTrigger sets up the list's layout, shared adapter and
 * spacing, and sets the end view's right margin. bindItem then fills the adapter from an ItemsBase
 * item and installs a click listener that builds a TopAction.ItemAction carrying two tracking
 * bundles. Subclasses can override trackerTarget to change the target element reported in both
 * bundles.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

open class TopSectionBinder : TrackingBindingItem<TopSectionBinding>() {

    /**
     * One adapter per binder; bindItem replaces its items and its click listener on each bind.
     */
    val adapter = ShopTopItemAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TopSectionBinder.adapter
            addItemDecoration(
                FlickMarginDecorator(
                    context, R.dimen.spacing_xlarge, R.dimen.spacing_xlarge, R.dimen.spacing_small
                )
            )
        }

        updateDisplayMargin(context, binding.endView)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Other TopItem kinds and null are ignored, leaving the adapter's previous items and
        // listener in place.
        if (data !is TopItem.ItemsBase) return

        adapter.setItems(data.itemList)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<ProductItem> {
            override fun onItemClick(item: ProductItem) {
                // Positions are 1-based: the third item in itemList gives index 3.
                val index = data.itemList.indexOf(item) + 1

                // Only the horizontal recommendations carry the rtg values. For example, shopId
                // "s1" and itemId "42" give the param "s1/42".
                val (sharedId, rtgAttr) = if (data is TopItem.RecommendedItemsHorizontal) {
                    "${data.shopId}/${item.item.itemId}" to item.item.rtg
                } else null to null

                // Both bundles get the same 1-based index, widget order, content position and
                // target element; rtg and ritemid are wrapped as single-element arrays only when
                // present.
                eventTriggerListener.onEvent(
                    TopAction.ItemAction(
                        itemId = item.item.itemId?.toLong(),

                        topTrackingBundle = TopTrackingBundle(
                            targetElement = trackerTarget(),
                            contentPos = position,
                            targetPos = listOf(index),
                            order = data.widgetOrder,
                            rtg = rtgAttr?.let { gsonArrayOf(it) },
                            ritemid = sharedId?.let { gsonArrayOf(it) }
                        ),

                        clickTrackingBundle = ClickTrackingBundle(
                            targetPos = listOf(index),
                            shopId = data.trackingBundle.shopId,
                            shopUrl = data.trackingBundle.shopCode,
                            widgetOrder = data.widgetOrder,
                            layoutId = data.trackingBundle.layoutId,
                            contentPos = position,
                            targetElement = trackerTarget()
                        )
                    )
                )
            }
        }
    }

    private fun updateDisplayMargin(context: Context, view: View) {
        val defaultMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)

        // The cast assumes the end view sits in a ConstraintLayout; any other layout params would
        // throw ClassCastException.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // Reassigning layoutParams, rather than only changing them in place, makes the view
        // request a new layout; only the right margin changes.
        view.layoutParams = params.apply {
            setMargins(leftMargin, topMargin, defaultMargin, bottomMargin)
        }
    }

    open fun trackerTarget(): ShopTopTracking.TrackingSpec {
        return ShopTopTracking.TrackingSpec.ItemListSpec
    }
}
