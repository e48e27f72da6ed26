/*
 * Clears the view model's bookmarkPending flag when invoked; the collector and throwable are
 * ignored, so the flag resets whatever throwable is passed.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import kotlinx.coroutines.flow.FlowCollector

class BookmarkAddFinishHandler(
    private val model: ItemFragmentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BookmarkItemAddResponse>, e: Throwable) {
        model.bookmarkPending.set(false)
    }
}
