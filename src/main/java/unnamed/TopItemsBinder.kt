/*
 * Binds a horizontal carousel of small image banners for a shop top page. onBindEventTrigger sets
 * up the RecyclerView with a horizontal linear layout, a fixed size, the binder's single
 * ImageGridAdapter and a margin decoration. For ImageSmallHorizontal items only, bindItem asks
 * ImageUtil for the size of the first image. In that callback it stores the size in both the
 * binder and the adapter, uses the caption that renders widest as the adapter's hidden text, and
 * sets the items. It then installs a click listener that sends a link action carrying tracking
 * bundles. Because containerSize gates the whole setup, later binds find it set and do nothing.
 */
package unnamed

import android.graphics.Point
import jp.co.valvilio.android.R
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.util.StringUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopItemsBinder : TrackingBindingItem<CarouselBinding>() {
    /**
     * A single adapter per binder, reused across every bind.
     */
    private val adapter = ImageGridAdapter()
    /**
     * Stays null until the first image size arrives; once it is set, bindItem skips all of its
     * setup.
     */
    private var containerSize: Point? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: CarouselBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = this@TopItemsBinder.adapter
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_xxxlarge,
                    R.dimen.spacing_medium
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: CarouselBinding,
        listener: ShopTopAdapter.EventTriggerListener,
        item: TopItem?
    ) {
        if (item is TopItem.ImageSmallHorizontal) {
            // After the size is known, later binds change nothing, even when they carry a
            // different item.
            if (containerSize == null) {
                // first() throws if the item has no images.
                val imageUrl = item.images.first().image.imageUrl
                ImageUtil.getImageSizeFromUrl(
                    context = binding.root.context,
                    url = imageUrl
                ) {
                    // This is set inside the callback, so a second bindItem that runs before the
                    // callback fires requests the size again.
                    containerSize = it
                    adapter.size = containerSize

                    val context = binding.root.context
                    // Captions are compared by rendered pixel width at the micro text size and
                    // font, not by character count. A null caption counts as 0, and an empty list
                    // yields an empty string.
                    val longestCaption = item.images.maxByOrNull {
                        it.image.caption?.let { caption ->
                            with(StringUtil) {
                                caption.displayedTextWidthPx(
                                    context.resources.getDimensionPixelSize(R.dimen.text_size_micro).toFloat(),
                                    context.resources.getFont(R.font.m_1r_regular)
                                )
                            }
                        } ?: 0f
                    }?.image?.caption.orEmpty()
                    adapter.hiddenText = longestCaption
                    adapter.setItems(item.images)
                    adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<BannerItem> {
                        override fun onItemClick(model: BannerItem) {
                            // indexOf is 0-based and returns -1 when the banner is absent, so
                            // after +1 the first banner is 1 and a missing one is 0.
                            val position = item.images.indexOf(model) + 1
                            // Clicking a banner that has no link does nothing.
                            model.image.linkUrl?.let { link ->
                                val trackingBundle = TopTrackingBundle(
                                    shopCode = item.topTrackingBundle.shopCode,
                                    shopId = item.topTrackingBundle.shopId,
                                    targetElement = ShopTopTracking.TrackingSpec.SmallImageSpec,
                                    contentPos = this@TopItemsBinder.position,
                                    targetPos = listOf(position)
                                )
                                // Both bundles carry the same 1-based target position and the
                                // binder's own position; here shopCode fills the shopUrl field.
                                val actionTrackingBundle = ClickTrackingBundle(
                                    targetPos = listOf(position),
                                    shopId = item.topTrackingBundle.shopId,
                                    shopUrl = item.topTrackingBundle.shopCode,
                                    widgetOrder = item.widgetOrder,
                                    layoutId = item.topTrackingBundle.layoutId,
                                    contentPos = this@TopItemsBinder.position,
                                    targetElement = ShopTopTracking.TrackingSpec.SmallImageSpec,
                                )
                                // The link is sent with forceWebview set to false.
                                listener.onEvent(
                                    event = TopAction.LinkAction(
                                        linkUrl = link,
                                        forceWebview = false,
                                        topTrackingBundle = trackingBundle,
                                        clickTrackingBundle = actionTrackingBundle
                                    )
                                )
                            }
                        }
                    })
                }
            }
        }
    }
}
