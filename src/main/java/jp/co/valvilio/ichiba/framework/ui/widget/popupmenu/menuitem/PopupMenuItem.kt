/*
 * Base contract for one popup menu entry: drawable resources for an optional leading and trailing
 * icon, a string resource for the label, and flags for login requirement and enabled state.
 * getString and performClick both receive the menu's metadata; by default the label ignores it and
 * reads stringRes, and subclasses override getString to vary the text. A nested parcelable
 * Metadata holds optional shop, item, genre and page values.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import kotlinx.parcelize.Parcelize

abstract class PopupMenuItem {

    @get:DrawableRes
    abstract val prefixDrawableRes: Int?

    @get:StringRes
    abstract val stringRes: Int

    @get:DrawableRes
    abstract val suffixDrawableRes: Int?

    abstract val isLoginRequired: Boolean

    abstract val isEnabled: Boolean

    open fun getString(context: Context, metadata: PopupMenu.Metadata?): String = context.getString(stringRes)

    abstract fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean

    @Parcelize
    data class Metadata(
        val shopId: Long? = null,
        val shopCode: String? = null,
        val itemId: Long? = null,
        val genreId: Int? = null,
        val pageName: String? = null,
    ) : Parcelable {

        /**
         * Nulls are interpolated as text: shopId 12 with itemId null gives "12/null".
         */
        fun shopItemId(): String = "$shopId/$itemId"
    }
}
