/*
 * Builds the BFF request for the bookmarked item list by taking the default request and tagging it
 * with the item-bookmark list-info feature.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

/**
 * Bookmark Item List Get BFF API
 */

data class BookmarkItemListGetRequest(val param: BookmarkItemListGetParam) {

    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(
            BookmarkItemListGetFeature.ItemBookmarkGetListInfo
        )
    }
}
