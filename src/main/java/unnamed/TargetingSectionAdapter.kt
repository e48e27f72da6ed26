/*
 * Binds the shop-top targeting section: a vertical list of large images with an optional text or
 * image title. onBindEventTrigger attaches one shared image adapter to the binding's RecyclerView.
 * bindItem then fills the title and images for TargetingLargeImageVertical items. Clicking an
 * image that has a link sends a LinkAction to the event listener, with tracking bundles holding
 * the image's 1-based position and the user segments of all images.
 */
package unnamed

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ImageTitle
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible

class TargetingSectionAdapter :
    TrackingBindingItem<ShopTopTargetingBinding>() {

    /**
     * There is one image adapter per section instance, reused across binds; bindItem replaces its
     * items and its click listener.
     */
    private val adapter = WidgetTargetingAdapter()

    override fun onBindEventTrigger(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        // The layout manager, adapter and decoration are set here, so items given in bindItem
        // appear in a vertical, non-reversed list with medium spacing.
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = this@TargetingSectionAdapter.adapter
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_medium,
                    true
                )
            )
        }
    }

    override fun bindItem(
        binding: ShopTopTargetingBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Other item types leave the binding untouched.
        if (data !is TopItem.TargetingLargeImageVertical) {
            return
        }
        // A null title skips this block and leaves both title views as they were; a null display
        // type hides both.
        data.title?.let { title ->
            when (title.displayType) {
                ImageTitle.DisplayType.Text -> {
                    binding.shopTopTargetingImageText.apply {
                        text = title.text
                        visible()
                    }
                    binding.shopTopTargetingImageTitleImage.gone()
                }
                ImageTitle.DisplayType.Image -> {
                    binding.shopTopTargetingImageTitleImage.apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageUrl(title.imageUrl)
                        visible()
                    }
                    binding.shopTopTargetingImageText.gone()
                }
                null -> {
                    binding.shopTopTargetingImageText.gone()
                    binding.shopTopTargetingImageTitleImage.gone()
                }
            }
        }

        // With null images, the adapter keeps its earlier items and listener.
        data.images?.let { images ->
            adapter.setItems(images)
            adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<TargetingImageAdapterItem> {
                override fun onItemClick(selectedItem: TargetingImageAdapterItem) {
                    // The position is found by equality within this bind's image list, which the
                    // listener captures.
                    val selectedIndex = images.indexOf(selectedItem)
                    // Holds one lowercased entry per image, in list order. Gson stores a missing
                    // segmentation as JsonNull, so indices stay in line with the images.
                    val targetSegmentAll = JsonArray()
                    for (item in images) {
                        targetSegmentAll.add(item.image.userSegmentation?.lowercase())
                    }
                    // Images without a link URL send no event.
                    selectedItem.image.linkUrl?.let {
                        // The position is 1-based: the first image reports 1.
                        val targetPos = selectedIndex + 1
                        // Both bundles share the position and target element. The click bundle
                        // also carries every segment plus the clicked image's segment, which is
                        // null when stored as JsonNull.
                        eventTriggerListener.onEvent(
                            TopAction.LinkAction(
                                it,
                                forceWebview = false,
                                topTrackingBundle = TopTrackingBundle(
                                    shopCode = data.topTrackingBundle.shopCode,
                                    shopId = data.topTrackingBundle.shopId,
                                    targetElement = ShopTopTracking.TrackingSpec.TargetingLargeImageSpec,
                                    contentPos = position,
                                    targetPos = listOf(targetPos)
                                ),
                                clickTrackingBundle = ClickTrackingBundle(
                                    targetPos = listOf(targetPos),
                                    shopId = data.topTrackingBundle.shopId,
                                    shopUrl = data.topTrackingBundle.shopCode,
                                    widgetOrder = data.widgetOrder,
                                    layoutId = data.topTrackingBundle.layoutId,
                                    contentPos = position,
                                    targetElement = ShopTopTracking.TrackingSpec.TargetingLargeImageSpec,
                                    targetSegment = targetSegmentAll,
                                    targetSegmentClick = targetSegmentAll[selectedIndex].takeUnless { it.isJsonNull }?.asString
                                )
                            )
                        )
                    }
                }
            })
        }
    }
}
