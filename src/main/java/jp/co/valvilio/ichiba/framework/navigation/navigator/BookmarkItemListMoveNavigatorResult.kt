/*
 * Pairs a bookmark list with item bookmarks in one Parcelable value that can travel in an Intent
 * or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListMoveNavigatorResult(
    val list: BookmarkItemListData? = null,
    val items: List<ItemBookmark>? = null
) : Parcelable
