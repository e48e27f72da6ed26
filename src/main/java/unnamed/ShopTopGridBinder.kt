/*
 * Shows a small-image grid inside the shop top list, with two columns on phones and three on
 * tablets, and reports taps as link actions with tracking data. onBindEventTrigger must run first
 * to set up the RecyclerView and columnCount. bindItem's click handler later uses columnCount to
 * turn an item's index into grid coordinates.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binder for the shop top grid view.
 */
class ShopTopGridBinder : TrackingBindingItem<CarouselBinding>() {

    private val adapter = GridItemAdapter()

    /**
     * This default holds until onBindEventTrigger reads the tablet flag. The click position math
     * relies on it matching the layout manager's span count.
     */
    private var columnCount = 2

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: CarouselBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        columnCount = if (isTablet) 3 else 2
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, columnCount)
            adapter = this@ShopTopGridBinder.adapter
            setHasFixedSize(true)
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_medium,
                    true
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: CarouselBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any other TopItem type is ignored, and the adapter keeps its previous items.
        if (data !is TopItem.ImageSmallVertical) return
        adapter.setItems(data.images)
        // A new listener is set on every bind, so clicks always use the latest data and event
        // listener.
        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<BannerItem> {
            override fun onItemClick(item: BannerItem) {
                // Positions are 1-based. With 3 columns, index 4 gives position 5, column 4 % 3 +
                // 1 = 2 and row 4 / 3 + 1 = 2.
                val position = data.images.indexOf(item) + 1
                val positionX = data.images.indexOf(item) % columnCount + 1
                val positionY = data.images.indexOf(item) / columnCount + 1
                // Items without a linkUrl fire no event.
                item.image.linkUrl?.let {
                    eventTriggerListener.onEvent(
                        TopAction.LinkAction(
                            it,
                            false,
                            TopTrackingBundle(
                                data.topTrackingBundle.shopCode,
                                data.topTrackingBundle.shopId,
                                ShopTopTracking.TrackingSpec.SmallImageSpec,
                                position,
                                listOf(position, positionX, positionY)
                            ),
                            ClickTrackingBundle(
                                targetPos = listOf(position, positionX, positionY),
                                shopId = data.topTrackingBundle.shopId,
                                shopUrl = data.topTrackingBundle.shopCode,
                                widgetOrder = data.widgetOrder,
                                layoutId = data.topTrackingBundle.layoutId,
                                contentPos = this@ShopTopGridBinder.position,
                                targetElement = ShopTopTracking.TrackingSpec.SmallImageSpec
                            )
                        )
                    )
                }
            }
        })
    }
}
