package unnamed

import jp.co.valvilio.android.R

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ImageTitle
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

/**
 * Binds the targeting large images side by side, one page at a time (the vertical list is
 * TargetingDelegate), with the widget's text or image title.
 */
class TargetingHorizontalDelegate : BaseWidgetBinder<ShopTopTargetingBinding>() {

    private val adapter = WidgetTargetingAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@TargetingHorizontalDelegate.adapter
            addItemDecoration(
                FlickMarginDecorator(context, R.dimen.spacing_xlarge, R.dimen.spacing_xlarge, R.dimen.spacing_small)
            )
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        if (data !is ContentPageViewWidget.TargetingLargeImageHorizontal) return
        data.title?.let { title ->
            when (title.displayType) {
                ImageTitle.DisplayType.Text -> binding.shopTopTargetingImageText.run {
                    text = title.text
                    visible()
                    binding.shopTopTargetingImageTitleImage.gone()
                }
                ImageTitle.DisplayType.Image -> binding.shopTopTargetingImageTitleImage.run {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageUrl(title.imageUrl)
                    visible()
                    binding.shopTopTargetingImageText.gone()
                }
                null -> {
                    binding.shopTopTargetingImageText.gone()
                    binding.shopTopTargetingImageTitleImage.gone()
                }
            }
        }
        val images = data.images
        adapter.setItems(images)
        adapter.itemClickListener = BaseAdapter.ItemClickListener<TargetingImageAdapterItem> { item ->
            val selectedIndex = images.indexOf(item)
            // The lowercased segment of every image in list order; entry selectedIndex is the
            // clicked image's.
            val segments = JsonArray()
            images.forEach { segments.add(it.image.userSegmentation?.lowercase()) }
            item.image.linkUrl?.let { link ->
                eventTriggerListener.onEvent(
                    TrackingEvent.LinkClickEvent(
                        linkUrl = link,
                        forceWebview = false,
                        widgetTrackingBundle = WidgetTrackingBundle(
                            shopId = data.widgetTrackingBundle.shopId,
                            shopCode = data.widgetTrackingBundle.shopCode,
                            targetElement = TrackingTargets.TargetingLargeImage,
                            targetPos = listOf(selectedIndex + 1),
                            contentPos = position
                        ),
                        clickTrackingBundle = WidgetClickTrackingBundle(
                            targetPos = listOf(selectedIndex + 1),
                            contentPos = position,
                            shopId = data.widgetTrackingBundle.shopId,
                            shopUrl = data.widgetTrackingBundle.shopCode,
                            widgetOrder = data.widgetOrder,
                            layoutId = data.widgetTrackingBundle.layoutId,
                            revisionId = data.widgetTrackingBundle.revisionId,
                            targetElement = TrackingTargets.TargetingLargeImage,
                            targetSegment = segments,
                            targetSegmentClick = segments[selectedIndex].takeUnless { it.isJsonNull }?.asString
                        )
                    )
                )
            }
        }
    }
}
