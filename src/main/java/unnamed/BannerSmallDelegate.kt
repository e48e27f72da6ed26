package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the content page's small common banners: a horizontal list the user flicks through, with
 * no auto scroll (the large banners' BannerDelegate scrolls on its own).
 */
class BannerSmallDelegate : BaseWidgetBinder<TopTabGridBinding>() {

    private val adapter = ContentPageBannerAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: TopTabGridBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.widgetBannerList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                FlickMarginDecorator(context, R.dimen.spacing_xlarge, R.dimen.spacing_xlarge, R.dimen.spacing_small)
            )
            adapter = this@BannerSmallDelegate.adapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: TopTabGridBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        if (data !is ContentPageViewWidget.BannerSmall) return
        adapter.setItems(data.banners)
        adapter.itemClickListener = BaseAdapter.ItemClickListener<BannerAdapterItem> { item ->
            // Banners without a link send no event; positions are 1-based.
            item.banner.linkUrl?.let { url ->
                val target = WidgetTracking.TrackingTargets.SmallCommonBanners
                eventTriggerListener.onEvent(
                    TrackingEvent.LinkClickEvent(
                        linkUrl = url,
                        forceWebview = false,
                        widgetTrackingBundle = WidgetTrackingBundle(
                            shopCode = data.widgetTrackingBundle.shopCode,
                            shopId = data.widgetTrackingBundle.shopId,
                            targetElement = target,
                            contentPos = position,
                            targetPos = listOf(item.index + 1)
                        ),
                        clickTrackingBundle = WidgetClickTrackingBundle(
                            targetPos = listOf(item.index + 1),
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
