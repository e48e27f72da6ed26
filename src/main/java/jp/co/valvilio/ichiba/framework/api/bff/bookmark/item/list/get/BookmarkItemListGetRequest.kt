/*
 * Holds the get parameters and builds the common default request, narrowed to the item bookmark
 * list feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

/**
 * BookmarkItemListGetRequest
 */
data class BookmarkItemListGetRequest(
    // region params
    val param: BookmarkItemListGetParam
    // endregion params
) {

    fun createRequest(): BFFRequest {
        // Starts from defaultRequest, then forFeature selects ItemBookmarkGetListInfo.
        return defaultRequest().forFeature(BookmarkItemListGetFeature.ItemBookmarkGetListInfo)
    }
}
