/*
 * Abstract base for the memo add and edit menu items; its Metadata pairs an ItemBookmark with an
 * activity-result launcher.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

abstract class BookmarkItemMemoPopupMenuItem : PopupMenuItem() {
    @Parcelize
    data class Metadata(
        val item: ItemBookmark? = null,
        // written with Parcel.writeValue
        val launcher: @RawValue ActivityResultLauncher<Intent>? = null,
    ) : Parcelable
}
