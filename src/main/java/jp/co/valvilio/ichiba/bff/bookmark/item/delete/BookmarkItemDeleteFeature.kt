/*
 * Names the single feature that a bookmark-item delete asks for, which BookmarkItemDeleteRequest
 * passes to forFeature.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemDeleteFeature(featuredName: String) : BaseFeature(featuredName) {
    object ItemBookmarkDeleteInfo : BookmarkItemDeleteFeature(("itemBookmarkDeleteInfo"))
}
