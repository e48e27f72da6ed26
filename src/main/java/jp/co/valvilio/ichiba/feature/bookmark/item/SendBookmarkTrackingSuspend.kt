/*
 * Sends one result tracking event per bookmark item, in list order, through the view model's
 * tracking repository. Each send finishes before the next starts, and an empty list sends nothing.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem

class SendBookmarkTrackingSuspend(
    private val items: List<BookmarkItemAdapterItem>,
    private val model: BookmarkItemFragmentViewModel,
    private val initialPosition: Int
) {
    suspend operator fun invoke() {
        // Every item is sent with the same position.
        for (item in items) {
            model.trackingRepository.sendTrackingCatching(model.buildItemResultTrackingParam(item, initialPosition))
        }
    }
}
