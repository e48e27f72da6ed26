/*
 * Stores one view mode per screen as an integer preference, keyed by the enum name plus the screen
 * value, and reads it back through ViewMode.fromValue.
 */
package jp.co.valvilio.ichiba.common.viewmode

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

class ViewModePreferences(context: Context) : PreferenceHandler(ViewModePreferences::class.java.simpleName, context) {

    /**
     * With no saved value the default is List's 0; for SEARCH the key is "ViewModesearch".
     */
    fun getViewMode(screen: Screen): ViewMode {
        return ViewMode.fromValue(
                getInt(
                        "${PrefsKey.ViewMode.name}${screen.value}",
                        ViewMode.List.value
                )
        )
    }

    fun setViewMode(screen: Screen, viewMode: ViewMode) {
        putInt(
                "${PrefsKey.ViewMode.name}${screen.value}",
                viewMode.value
        )
    }

    enum class PrefsKey {
        ViewMode
    }

    enum class Screen(val value: String) {
        ALL("all"),
        SEARCH("search"),
        SHOP_TOP("shoptop")
    }
}
