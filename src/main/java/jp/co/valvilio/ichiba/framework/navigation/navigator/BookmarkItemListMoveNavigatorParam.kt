/*
 * Parcelable param for the bookmark item list move, carrying an optional list of item bookmarks.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * items defaults to null, so the param can be built with no arguments; null and an empty list stay
 * distinct.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListMoveNavigatorParam(
    val items: List<ItemBookmark>? = null
) : Parcelable
