/*
 * Resets the saved view mode of the shop-top screen to List each time the application is created.
 * A mode chosen in an earlier session is overwritten at every launch.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver

/**
 * Observer that observes app launch lifecycle events.
 */
internal class ShopTopViewModeApplicationLifecycleObserver(private val application: Context) :
    ApplicationLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // A new ViewModePreferences is built from the application context on every call, and
        // nothing is held between launches.
        val shopTopViewModePreferences = ViewModePreferences(application)
        shopTopViewModePreferences.setViewMode(ViewModePreferences.Screen.SHOP_TOP, ViewMode.List)
    }
}
