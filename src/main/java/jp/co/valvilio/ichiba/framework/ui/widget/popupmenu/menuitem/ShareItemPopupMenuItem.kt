/*
 * Abstract share-item menu base whose Parcelable Metadata carries an optional name and URL.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Provides data for sharing an item
 */
abstract class ShareItemPopupMenuItem : PopupMenuItem() {

    /**
     * Both fields may be null.
     */
    @Parcelize
    data class Metadata(
        val itemName: String? = null,
        val itemUrl: String? = null
    ) : Parcelable
}
