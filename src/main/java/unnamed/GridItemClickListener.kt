/*
 * Turns a click on a grid image into a link-click tracking event and sends it to the content page
 * listener. It works out the item's 1-based index, column and row from its place in the widget's
 * image list and the section's current column count. It sends these along with the shop, layout
 * and revision tracking data.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter

class GridItemClickListener(
    private val data: ContentPageViewWidget,
    private val section: ContentGridSection,
    private val eventTriggerListener: ContentPageAdapter.ContentPageEventListener
) :
    BaseAdapter.ItemClickListener<BannerItem> {
    /**
     * For example, with 3 columns, the item at list index 4 gives index 5, column 2 and row 2. An
     * item that is not in the list gives index 0, column 0 and row 1.
     */
    override fun onItemClick(item: BannerItem) {
        // 1-based position of the item in the list
        val itemIndex = (data as ContentPageViewWidget.ImageSmallVertical).images
            .indexOf(item) + 1

        // the applied grid column position
        val itemPosition: Int = (data as ContentPageViewWidget.ImageSmallVertical)
            .images.indexOf(item) % section.columnCount + 1
        // the applied grid rowPosition
        val rowPosition: Int = (data as ContentPageViewWidget.ImageSmallVertical)
            .images.indexOf(item) / section.columnCount + 1
        // No event is sent when the image has no link URL.
        item.image.linkUrl?.let {
            // The same index, column and row triple goes into both tracking bundles, together with
            // the section's position.
            eventTriggerListener.onEvent(
                TrackingEvent.LinkClickEvent(
                    it,
                    false,
                    WidgetTrackingBundle(
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetTrackingBundle
                            .shopCode,
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetTrackingBundle
                            .shopId,
                        WidgetTracking.TrackingTargets.SmallImage,
                        section.position,
                        listOf(itemIndex, itemPosition, rowPosition)
                    ),
                    WidgetClickTrackingBundle(
                        listOf(itemIndex, itemPosition, rowPosition),
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetTrackingBundle
                            .shopId,
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetTrackingBundle
                            .shopCode,
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetOrder,
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetTrackingBundle
                            .layoutId,
                        (data as ContentPageViewWidget.ImageSmallVertical).widgetTrackingBundle
                            .revisionId,
                        section.position,
                        WidgetTracking.TrackingTargets.SmallImage
                    )
                )
            )
        }
    }

}
