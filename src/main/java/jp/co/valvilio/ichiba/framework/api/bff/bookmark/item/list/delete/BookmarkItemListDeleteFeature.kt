/*
 * Names the single delete feature for the request builder; the private constructor keeps every
 * instance inside this sealed class.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkItemListDeleteFeature private constructor(
    featureName: String
) : BaseFeature(featureName) {

    object ItemBookmarkDeleteListInfo : BookmarkItemListDeleteFeature("itemBookmarkDeleteListInfo")
}
