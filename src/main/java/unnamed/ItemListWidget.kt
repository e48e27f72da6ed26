package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the content page's large images shown one under another, each with its caption. A tap on
 * an image with a link opens it.
 */
class ItemListWidget : BaseWidgetBinder<CarouselBinding>() {

    private val adapter = LargeImageAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ItemListWidget.adapter
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_medium, true))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: CarouselBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        if (data !is ContentPageViewWidget.ImageLargeVertical) return
        adapter.setItems(data.images)
        adapter.itemClickListener = BaseAdapter.ItemClickListener<BannerItem> { item ->
            // Images without a link send no event; positions are 1-based.
            item.image.linkUrl?.let { url ->
                val target = WidgetTracking.TrackingTargets.LargeImage
                eventTriggerListener.onEvent(
                    TrackingEvent.LinkClickEvent(
                        linkUrl = url,
                        forceWebview = false,
                        widgetTrackingBundle = WidgetTrackingBundle(
                            shopCode = data.widgetTrackingBundle.shopCode,
                            shopId = data.widgetTrackingBundle.shopId,
                            targetElement = target,
                            contentPos = position,
                            targetPos = listOf(item.position + 1)
                        ),
                        clickTrackingBundle = WidgetClickTrackingBundle(
                            targetPos = listOf(item.position + 1),
                            shopId = data.widgetTrackingBundle.shopId,
                            shopUrl = data.widgetTrackingBundle.shopCode,
                            widgetOrder = data.widgetOrder,
                            layoutId = data.widgetTrackingBundle.layoutId,
                            revisionId = data.widgetTrackingBundle.revisionId,
                            contentPos = position,
                            targetElement = target
                        )
                    )
                )
            }
        }
    }
}
