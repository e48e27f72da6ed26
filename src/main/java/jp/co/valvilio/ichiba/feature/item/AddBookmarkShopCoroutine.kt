/*
 * Adds a shop bookmark through the view model's repository and turns the response into callbacks,
 * a UI event and a state update. The local handler reads the response status code.
 * NewRecordCreated or RecordExists calls onSuccess. NoCreateExecuted sends LimitReached. Any other
 * code, or a null response, calls onError. Once the shop id is non-null, the finally block clears
 * the view model's requesting flag, whether the call succeeds, fails or is cancelled.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import kotlin.coroutines.cancellation.CancellationException
import unnamed.BookmarkActions
import unnamed.BookmarkType

suspend fun addBookmarkShopCoroutine(
    shopId: Int ?,
    viewModel: ItemFragmentViewModel,
    onSuccess: (statusCode: Int ?, bookmarkType: BookmarkType) -> Unit,
    onError: (info: Throwable?, context: BookmarkActions) -> Unit
) {
    // A null shop id returns before the try block, so on this path isBookmarkShopRequesting is
    // left as the caller set it.
    val shopIdValue = shopId ?: return
    val request: suspend BookmarkShopAddResponse?.() -> Unit = {
        val status = this?.body?.bookmarkShopAddInfo?.data?.status
        val statusCode = status?.code
        val isSuccessCreated = statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue
        val isSuccessExisted = statusCode == BookmarkStatusCode.Success.RecordExists.apiValue
        val noCreateExecuted =
            statusCode == BookmarkStatusCode.Success.NoCreateExecuted.apiValue
        if (isSuccessCreated || isSuccessExisted) {
            onSuccess(statusCode, BookmarkType.Shop)
        } else if (noCreateExecuted) {
            viewModel.eventChannel.send(ItemFragmentViewModel.UiEvent.LimitReached)
        } else {
            onError(null, BookmarkActions.AddShopError)
        }
        viewModel.updateState(viewModel.bookmarkShopState(isSuccessCreated))
    }
    val bookmarkAddFlowParam =
        BookmarkShopAddParam.Builder()
            .shopId(shopIdValue)
            .build()
    try {
        val result = viewModel.bookmarkRepository.addBookmarkShop(bookmarkAddFlowParam)
        request(result)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates and is not turned into an
        // AddShopError by the generic handler below.
        throw e
    } catch (e: Exception) {
        // Apart from cancellation, exceptions from the repository call and from the response
        // handler both end here, with state reset using false.
        onError(null, BookmarkActions.AddShopError)
        viewModel.updateState(viewModel.bookmarkShopState(false))
    } finally {
        viewModel.isBookmarkShopRequesting.set(false)
    }

}
