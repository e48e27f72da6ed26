/*
 * Persists two sets of notification strings in a preference file named after this class's simple
 * name.
 */
package jp.co.valvilio.ichiba.feature.notification

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

internal class NotificationPreferences(context: Context) :
    PreferenceHandler(context, NotificationPreferences::class.java.simpleName) {

    /**
     * A missing or null stored set reads as empty, and each setter replaces the whole stored set.
     */
    var clickedNotifications: Set<String>
        get() = getStringSet("ClickedNotifications", emptySet()) ?: emptySet()
        set(value) {
            setStringSet("ClickedNotifications", value)
        }

    var seenNotifications: Set<String>
        get() = getStringSet("SeenNotifications", emptySet()) ?: emptySet()
        set(value) {
            setStringSet("SeenNotifications", value)
        }
}
