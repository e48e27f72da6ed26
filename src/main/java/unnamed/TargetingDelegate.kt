/*
 * Binds a targeting widget of large vertical images into a RecyclerView layout and reports image
 * clicks as link-click tracking events. bindEventTriggers sets up the layout manager, the shared
 * adapter and a margin decoration. bindData then fills the title views and the adapter from a
 * TargetingLargeImageVertical widget and ignores every other widget type. Each click builds a
 * segment list from every image's user segmentation and sends both a widget and a click tracking
 * bundle through the listener.
 */
package unnamed

import jp.co.valvilio.android.R

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ImageTitle
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class TargetingDelegate :
    BaseWidgetBinder<ShopTopTargetingBinding>() {
    /**
     * One adapter per delegate, kept across binds; bindData replaces its items each time.
     */
    private val adapter = WidgetTargetingAdapter()

    /**
     * Repeated calls on the same binding also set the layout manager and the adapter again.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.root.context.also { context ->
            binding.recyclerView.apply {
                this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = this@TargetingDelegate.adapter
                val decor = ItemMarginDecorator(context, itemMargin = R.dimen.spacing_medium)
                // Every bindEventTriggers call adds one more decoration to this RecyclerView.
                addItemDecoration(decor)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // Null data and widgets of any other type return without touching the views.
        data as? ContentPageViewWidget.TargetingLargeImageVertical ?: return
        data.also {
            // A null title leaves both title views untouched. Only the view for the display type
            // is made visible; the other is hidden, so a rebind does not show both.
            it.title?.also { title ->
                title.displayType?.also { type ->
                    when (type) {
                        ImageTitle.DisplayType.Text -> {
                            binding.shopTopTargetingImageText.run {
                                text = title.text
                                visible()
                            }
                            binding.shopTopTargetingImageTitleImage.gone()
                        }
                        ImageTitle.DisplayType.Image -> {
                            binding.shopTopTargetingImageTitleImage.run {
                                // FIT_CENTER scales the title image to fit inside the view while
                                // keeping its aspect ratio.
                                scaleType = ImageView.ScaleType.FIT_CENTER
                                setImageUrl(title.imageUrl)
                                visible()
                            }
                            binding.shopTopTargetingImageText.gone()
                        }
                    }
                } ?: kotlin.run {
                    binding.shopTopTargetingImageText.gone()
                    binding.shopTopTargetingImageTitleImage.gone()
                }
            }
            // A null image list keeps the adapter's previous items and click listener.
            it.images?.also { imageList ->
                adapter.setItems(imageList)
                // The listener is replaced on every bind and captures this bind's imageList,
                // widget and event listener, so clicks report the latest data.
                adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TargetingImageAdapterItem> {
                    override fun onItemClick(item: TargetingImageAdapterItem) {
                        // indexOf finds the first item equal to the clicked one. Tracking
                        // positions are one-based, so index 2 is reported as targetPos [3].
                        val selectedIndex = imageList.indexOf(item)
                        // One entry per image, in list order and lowercased. An image without a
                        // segmentation adds JSON null, which keeps the indexes aligned with
                        // imageList.
                        val tenantIds = JsonArray()
                        imageList.forEach { targetingImageAdapterItem ->
                            tenantIds.add(targetingImageAdapterItem.image.userSegmentation?.lowercase())
                        }
                        // An image without a linkUrl sends nothing. Otherwise the event carries
                        // all segments plus the clicked image's own segment, which is null where
                        // its entry is JSON null.
                        item.image.linkUrl?.let { link ->
                            eventTriggerListener.onEvent(
                                TrackingEvent.LinkClickEvent(
                                    linkUrl = link,
                                    forceWebview = false,
                                    widgetTrackingBundle = WidgetTrackingBundle(
                                        shopId = it.widgetTrackingBundle.shopId,
                                        shopCode = it.widgetTrackingBundle.shopCode,
                                        targetElement = TrackingTargets.TargetingLargeImage,
                                        targetPos = listOf(selectedIndex + 1),
                                        contentPos = position
                                    ),
                                    clickTrackingBundle = WidgetClickTrackingBundle(
                                        targetPos = listOf(selectedIndex + 1),
                                        contentPos = position,
                                        shopId = it.widgetTrackingBundle.shopId,
                                        shopUrl = it.widgetTrackingBundle.shopCode,
                                        widgetOrder = it.widgetOrder,
                                        layoutId = it.widgetTrackingBundle.layoutId,
                                        revisionId = it.widgetTrackingBundle.revisionId,
                                        targetElement = TrackingTargets.TargetingLargeImage,
                                        targetSegment = tenantIds,
                                        targetSegmentClick = tenantIds[selectedIndex].takeUnless { segment -> segment.isJsonNull }?.asString
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
