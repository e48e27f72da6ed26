package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Bookmark Move Param
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BookmarkItemMoveParam(
    val listId: Int,
    val sbmItemIds: List<Int>,
    val bffVersion: String = "v1"
) : Parcelable
