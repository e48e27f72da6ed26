/*
 * Declares the one feature the add request asks for; its name matches the itemBookmarkAddInfo key
 * that Body reads back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkItemAddFeature(featureName: String) : BaseFeature(featureName) {
    // 商品ブックマーク追加
    object ItemBookmarkAddInfo : BookmarkItemAddFeature("itemBookmarkAddInfo")
}
