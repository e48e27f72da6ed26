/*
 * Maps a string key to one of three fixed targets, each optionally naming the Activity class to
 * open; fromKey is how callers resolve a key.
 */
package jp.co.valvilio.ichiba.others.api

import jp.co.valvilio.android.help.RakutenHelpActivity
import jp.co.valvilio.ichiba.settings.AppSettingsActivity

sealed class OthersItemPayloadTarget(val key: String, val activityClass: Class<*>? = null) {
    companion object {
        /**
         * Null or unrecognised values fall through to Nothing, which carries no activity class.
         */
        fun fromKey(value: String?): OthersItemPayloadTarget {
            return when (value) {
                Settings.key -> Settings
                Help.key -> Help
                else -> Nothing
            }
        }
    }

    object Nothing : OthersItemPayloadTarget("")
    object Settings : OthersItemPayloadTarget("settings", AppSettingsActivity::class.java)
    object Help : OthersItemPayloadTarget("help", RakutenHelpActivity::class.java)
}
