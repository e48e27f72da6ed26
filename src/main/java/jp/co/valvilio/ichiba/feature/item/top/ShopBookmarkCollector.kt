/*
 * Collects shop-bookmark responses. A newly created or already existing bookmark counts as
 * success; anything else, including a null response, counts as an error. Each response is tracked
 * afterwards either way.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BookmarkType

class ShopBookmarkCollector(
    private val onResult: (Int?, BookmarkType?) -> Unit,
    private val onError: (Throwable?) -> Unit,
    private val model: ItemFragmentViewModel
) : FlowCollector<BookmarkShopAddResponse?> {
    override suspend fun emit(value: BookmarkShopAddResponse?) {
        handleResponse(value)
    }

    private fun handleResponse(response: BookmarkShopAddResponse?) {
        // A null anywhere along this chain gives a null code, which matches neither success value
        // and so goes to onError.
        val successCode =
            response?.body?.bookmarkShopAddInfo?.data?.status?.code
        val isRecordCreated =
            successCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue
        val isRecordExist =
            successCode == BookmarkStatusCode.Success.RecordExists.apiValue

        if (isRecordCreated.not() && isRecordExist.not()) { // Send direct error
            onError(null)
        } else {
            onResult(successCode, BookmarkType.Shop)
        }
        // Tracking runs for success and error alike; the flag passed to buildCartAddParam is true
        // only when a new record was created.
        ItemFragmentViewModel.sendTrackingWithDefaults(
            model,
            model.buildCartAddParam(isRecordCreated),
            null,
            2,
            null,
        )
    }
}
