package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object ShopTopOpenTracker : (TrackingParamBuilder) -> Unit {
        override fun invoke(transitionTrackingParam: TrackingParamBuilder) {
            transitionTrackingParam.targetElement = "shop:contents.Open.ShopTopOpen"
        }
    }

private suspend fun addBookmarkShopCoroutine(
        shopId: Int?,
        viewModel: ContentPageFragmentViewModel,
        onSuccess: (Int?) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        // A null id returns at once: no request, no callback and no tracking.
        if (shopId == null) {
            return
        }

        val addBookmarkParams = BookmarkShopAddParam.Builder()
            .shopId(shopId)
            .build()

        try {

            val response = viewModel.getBookmarkRepository().addBookmarkShop(addBookmarkParams)

            val statusCode = response?.body?.bookmarkShopAddInfo?.data?.status?.code

            // A new record and an existing one both count as success, but only a new record is
            // tracked as bookmarked.
            val success = statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue
            val bookmarked = statusCode == BookmarkStatusCode.Success.RecordExists.apiValue

            if (success || bookmarked) {
                onSuccess(statusCode)
            } else {
                onFailure(null)
            }

            // Tracking is sent whether the callback reported success or failure.
            viewModel.sendTrackingWithDefaults(
                trackingParams = viewModel.buildAddTrackingParam(
                    isBookmarked = success
                )
            )

        } catch (throwable: Exception) {
            onFailure(null)
            viewModel.sendTrackingWithDefaults(trackingParams = viewModel.buildAddTrackingParam(isBookmarked = false))
        }

        // Runs after both the response path and the exception path.
        viewModel.bookmarkInProgress.set(false)
    }
