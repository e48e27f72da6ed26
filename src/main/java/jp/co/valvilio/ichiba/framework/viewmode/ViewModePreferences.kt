/*
 * Saves and restores a view mode per screen through the inherited int getter and setter, using one
 * preference store named after the class.
 */
package jp.co.valvilio.ichiba.framework.viewmode

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class ViewModePreferences(context: Context) : PreferenceHandler(
    context,
    ViewModePreferences::class.java.simpleName
) {

    /**
     * The key is the enum name plus the screen value, e.g. "ViewModesearch", with List's value as
     * the default.
     */
    fun getViewMode(screen: Screen): ViewMode {
        val viewModeInt = getInt(
            PrefsKey.ViewMode.name + screen.value,
            ViewMode.List.value
        )
        return ViewMode.parse(viewModeInt)
    }

    fun setViewMode(screen: Screen, viewMode: ViewMode) {
        setInt(PrefsKey.ViewMode.name + screen.value, viewMode.value)
    }

    enum class Screen(val value: String) {
        ALL("all"),
        SEARCH("search"),
        SHOP_TOP("shoptop")
    }

    enum class PrefsKey {
        ViewMode
    }
}
