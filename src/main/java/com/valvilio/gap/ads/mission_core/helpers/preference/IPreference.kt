/*
 * Declares a key-value storage contract for booleans, ints and strings, with reads that take or
 * imply a default and removal of one or several keys.
 */
package com.valvilio.gap.ads.mission_core.helpers.preference

/**
 * Helper to access Shared Preferences
 */
interface IPreference {
    fun setBooleanValue(key: String, value: Boolean)
    fun getBooleanValue(key: String): Boolean
    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean
    fun setIntValue(key: String, value: Int)
    fun getIntValue(key: String, defaultValue: Int): Int
    fun setStringValue(key: String, value: String)
    fun getStringValue(key: String): String?
    fun removeEntry(key: String)
    fun removeEntries(keys: Array<String>)
}
