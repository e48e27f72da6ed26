/*
 * Menu item whose every overridden member throws IllegalAccessException, so it can be created and
 * passed around, but reading its icons, label or flags, or clicking it, fails at runtime.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.content.Context
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu

class NullPopupMenuItem : PopupMenuItem() {

    override val prefixDrawableRes: Int?
        get() = throw IllegalAccessException()

    /**
     * getString is not overridden here, but the inherited version reads stringRes, so it throws as
     * well.
     */
    override val stringRes: Int
        get() = throw IllegalAccessException()

    override val suffixDrawableRes: Int?
        get() = throw IllegalAccessException()

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean = throw IllegalAccessException()

    override val isEnabled: Boolean
        get() = throw IllegalAccessException()

    override val isLoginRequired: Boolean
        get() = throw IllegalAccessException()
}
