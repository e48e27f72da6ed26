/*
 * Parcelable launch parameters for the memo screen, giving where it was opened from and,
 * optionally, the item bookmark concerned.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemMemoNavigatorParam(
    val entryPoint: EntryPoint,
    val item: ItemBookmark? = null,
) : Parcelable {
    sealed class EntryPoint : Parcelable {
        @Parcelize
        object PopupMenuItem : EntryPoint()

        @Parcelize
        object BookmarkItem : EntryPoint()
    }
}
