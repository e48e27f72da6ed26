/*
 * Receives a collector and a throwable in the shape of a flow error hook, and calls onError with
 * null, discarding both arguments.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import kotlinx.coroutines.flow.FlowCollector

class BookmarkAddErrorHandler(
    private val onError: (Throwable?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<BookmarkItemAddResponse>, e: Throwable) {
        onError(null)
    }
}
