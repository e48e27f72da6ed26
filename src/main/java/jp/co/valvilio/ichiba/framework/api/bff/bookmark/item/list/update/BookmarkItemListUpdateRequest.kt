/*
 * Turns a list-update param into a BFF request for the list-update feature by copying the id,
 * default flag and name into the request's parameter map.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BookmarkItemListUpdateRequest(val param: BookmarkItemListUpdateParam) {

        /**
         * Starts from defaultRequest() and attaches the feature with a fresh map on each call. The
         * setDefault value is sent under the key "listDefault", so the server-side name differs
         * from the Kotlin one.
         */
        fun createRequest(): BFFRequest =
                defaultRequest().forFeature(
                        BookmarkItemListUpdateFeature.ItemBookmarkUpdateListInfo,
                        hashMapOf(
                                "listId" to param.listId,
                                "listDefault" to param.setDefault,
                                "listName" to param.listName
                        )
                )
}
