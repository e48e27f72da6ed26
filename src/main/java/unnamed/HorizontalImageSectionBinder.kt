/*
 * Binds a horizontal carousel of small images on a content page. bindEventTriggers wires the
 * RecyclerView to one adapter held by the binder. bindData fills that same adapter once the first
 * image's size has been measured asynchronously. The measured size, the widest caption and the
 * items go into the adapter. A click on an item that has a link sends a tracking event to the
 * page's listener.
 */
package unnamed

import jp.co.valvilio.android.R

import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.util.StringUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class HorizontalImageSectionBinder : BaseWidgetBinder<CarouselBinding>() {

    /**
     * One adapter instance per binder, shared between the RecyclerView setup and the data binding.
     */
    private val adapter = ImageGridAdapter()
    /**
     * Stays null until the first image's size arrives, and after that bindData does nothing.
     */
    private var viewportSize: Point? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        val context = binding.root.context

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.adapter = adapter
            it.addItemDecoration(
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
    override fun bindData(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        widget: ContentPageViewWidget?
    ) {
        if (widget !is ContentPageViewWidget.ImageSmallHorizontal) return
        // Once a size is stored, later binds are skipped, so the items shown are those from the
        // first bind whose measurement completed.
        if (viewportSize != null) return

        // Measures only the first image, and first() throws if the image list is empty.
        ImageUtil.getImageSizeFromUrl(binding.root.context, widget.images.first().image.imageUrl) { size ->
            viewportSize = size
            adapter.size = viewportSize
            val context = binding.root.context
            // caption that takes the most width when rendered
            val longestText = widget.images.maxByOrNull { item ->
                var width = 0f
                // Items with no caption keep width 0. If no item has a caption, the result falls
                // back to an empty string.
                item.image.caption?.let {
                    width = with(StringUtil) {
                        it.displayedTextWidthPx(
                            context.resources.getDimensionPixelSize(R.dimen.text_size_micro).toFloat(),
                            context.resources.getFont(R.font.m_1r_regular)
                        )
                    }
                }
                width
            }?.image?.caption ?: ""
            adapter.hiddenText = longestText
            adapter.setItems(widget.images)
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BannerItem> {
                override fun onItemClick(item: BannerItem) {
                    // Items without a link produce no event.
                    item.image.linkUrl?.let {
                        // Both bundles use a one-based target position, so the item at position 0
                        // is reported as 1.
                        eventTriggerListener.onEvent(TrackingEvent.LinkClickEvent(linkUrl = it,
                            false,
                            widgetTrackingBundle = WidgetTrackingBundle(
                                shopCode = widget.widgetTrackingBundle.shopCode,
                                shopId = widget.widgetTrackingBundle.shopId,
                                targetElement = WidgetTracking.TrackingTargets.SmallImage,
                                contentPos = position,
                                targetPos = listOf(item.position+1),
                            ),
                            clickTrackingBundle = WidgetClickTrackingBundle(
                                targetPos = listOf(item.position+1),
                                shopId = widget.widgetTrackingBundle.shopId,
                                shopUrl = widget.widgetTrackingBundle.shopCode,
                                widgetOrder = widget.widgetOrder,
                                layoutId = widget.widgetTrackingBundle.layoutId,
                                revisionId = widget.widgetTrackingBundle.revisionId,
                                contentPos = position,
                                targetElement = WidgetTracking.TrackingTargets.SmallImage
                            )))
                    }
                }
            }
        }
    }
}
