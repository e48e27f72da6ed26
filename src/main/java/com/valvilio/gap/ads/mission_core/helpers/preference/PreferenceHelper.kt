/*
 * Implements IPreference on the app's default SharedPreferences, so instances built from any
 * Context of the same app share one store. Each write opens an editor and finishes with apply(),
 * which updates memory at once and persists to disk in the background without reporting failure.
 */
package com.valvilio.gap.ads.mission_core.helpers.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Helper to access Shared Preferences
 */
internal class PreferenceHelper(context: Context) : IPreference {

    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun setBooleanValue(key: String, value: Boolean) {
        sharedPref.edit().putBoolean(key, value).apply()
    }

    override fun getBooleanValue(key: String): Boolean {
        // With no stored value this one-argument form returns true.
        return sharedPref.getBoolean(key, true)
    }

    override fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return sharedPref.getBoolean(key, defaultValue)
    }

    override fun setIntValue(key: String, value: Int) {
        sharedPref.edit().putInt(key, value).apply()
    }

    override fun getIntValue(key: String, defaultValue: Int): Int {
        return sharedPref.getInt(key, defaultValue)
    }

    override fun setStringValue(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }

    override fun getStringValue(key: String): String? {
        // Null means the key has no stored string.
        return sharedPref.getString(key, null)
    }

    override fun removeEntry(key: String) {
        sharedPref.edit().remove(key).apply()
    }

    override fun removeEntries(keys: Array<String>) {
        // One editor batches every removal into a single apply; an empty array applies an empty
        // edit.
        val editor = sharedPref.edit()
        keys.forEach { key ->
            editor.remove(key)
        }
        editor.apply()
    }
}
