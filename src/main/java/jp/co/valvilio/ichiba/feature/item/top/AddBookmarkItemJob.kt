/*
 * Adds an item bookmark through the view model's bookmark repository and reports the outcome
 * through callbacks. The request flow runs on the IO dispatcher, thrown errors go to onError, and
 * BookmarkAddResponseCollector handles each emitted response.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import unnamed.BookmarkType

internal suspend fun AddBookmarkItemJob(
    itemId: Int,
    shopId: Int,
    itemModel: ItemFragmentViewModel,
    onError: (Throwable?) -> Unit,
    onResult: (Int?, BookmarkType?) -> Unit,
) {
    val params = BookmarkItemAddParam.Builder()
        .itemId(itemId)
        .shopId(shopId)
        .build()

    ItemFragmentViewModel.getBookmarkRepository(itemModel).addBookmarkItem(bookmarkItemAddParam = params)
        .flowOn(Dispatchers.IO)
        .catch { cause -> onError(cause) }.onCompletion { ItemFragmentViewModel.getBookmarkPending(itemModel).set(false) }.collect(
            BookmarkAddResponseCollector(
                onResult, itemModel, onError
            )
        )
}
