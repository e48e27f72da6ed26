/*
 * Names the single feature a bookmark item delete request asks for, passing its name string to the
 * BaseFeature constructor.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkItemDeleteFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkDeleteInfo : BookmarkItemDeleteFeature("itemBookmarkDeleteInfo")
}
