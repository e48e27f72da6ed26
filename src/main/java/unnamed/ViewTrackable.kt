/*
 * Gives views a tracking identity and a visible area. Each concrete tracker belongs to one of
 * three sealed groups, and the group class's simple name becomes the tracking type. getTrackingId
 * joins that type, the view's id and an optional key. Screen and banner trackers carry no key;
 * some item trackers use a position as the key, and one uses its own id format.
 */
package unnamed

import android.graphics.Rect
import android.view.View

sealed class ViewTrackable(
    val view: View,
    private val trackingType: String,
    private val key: String = "",
) {
    companion object {
        val screenTag: String = ScreenTracker::class.java.simpleName
        val itemTag: String = ItemTracker::class.java.simpleName
        val bannerTag: String = BannerTracker::class.java.simpleName
    }

    sealed class ScreenTracker(view: View) : ViewTrackable(view, screenTag) {

        class PrimaryScreenTracker(view: View) : ScreenTracker(view)

        class SecondaryScreenTracker(view: View) : ScreenTracker(view)
    }

    sealed class ItemTracker(view: View, key: String = "") : ViewTrackable(view, itemTag, key) {

        class ListItemTracker(view: View) : ItemTracker(view)

        class GridItemTracker(view: View) : ItemTracker(view)

        class PagerItemTracker(view: View) : ItemTracker(view)

        /**
         * The key is not passed up, so the id has no view id: key "sale" gives "ItemTracker-sale".
         */
        class KeyedItemTracker(view: View, key: String) : ItemTracker(view) {
            private val trackingKey: String = key

            override fun getTrackingId(): String = "$itemTag-$trackingKey"
        }

        /**
         * Position 3 on a view with id 42 gives "ItemTracker-42-3"; the index and offset trackers
         * build the same id.
         */
        class PositionItemTracker(view: View, pos: Int) : ItemTracker(view, pos.toString())

        class IndexItemTracker(view: View, pos: Int) : ItemTracker(view, pos.toString())

        class OffsetItemTracker(view: View, pos: Int) : ItemTracker(view, pos.toString())

        class HeaderItemTracker(view: View) : ItemTracker(view)
    }

    sealed class BannerTracker(view: View) : ViewTrackable(view, bannerTag) {

        class PrimaryBannerTracker(view: View) : BannerTracker(view)

        class SecondaryBannerTracker(view: View) : BannerTracker(view)
    }

    open fun getTrackingId(): String {
        return "$trackingType-${view.id}-$key"
    }

    fun getVisibleRect(): Rect {
        val visibleRect = Rect()
        view.getGlobalVisibleRect(visibleRect)
        return visibleRect
    }
}
