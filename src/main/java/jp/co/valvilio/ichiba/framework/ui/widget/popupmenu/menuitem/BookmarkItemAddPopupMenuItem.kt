/*
 * Declares the abstract add-item-bookmark menu item, which carries its request details in a nested
 * Parcelable Metadata.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class BookmarkItemAddPopupMenuItem : PopupMenuItem() {
    /**
     * Every property defaults to null or an empty list, so Metadata() with no arguments is valid.
     */
    @Parcelize
    data class Metadata(
        val referrer: String? = null,
        val price: Int? = null,
        val genre: List<String> = emptyList(),
        val tags: List<String> = emptyList(),
        val shopUrl: String? = null,
        val onSuccess: (() -> Unit)? = null,
        val aid: Int? = null,
    ) : Parcelable
}
