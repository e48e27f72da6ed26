/*
 * Wraps one named private SharedPreferences file with typed getters and setters. Each setter opens
 * a new editor, writes a single value and passes the editor to commitOrApply. That method writes
 * synchronously or in the background depending on isCommit.
 */
package jp.co.valvilio.ichiba.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Base class for SharedPreference handling.
 */

open class PreferenceHandler(
    private val name: String,
    private val context: Context
) {
    /**
     * It is read at each write, so changing it affects later puts. It is open so subclasses can
     * override it.
     */
    open var isCommit: Boolean = false
    /**
     * The file is fetched from the context on every access and is not cached.
     */
    val preferences: SharedPreferences
        get() = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Returns defaultValue when the key is absent. A key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        commitOrApply(editor)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        commitOrApply(editor)
    }

    fun putInt(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        commitOrApply(editor)
    }

    fun putLong(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        commitOrApply(editor)
    }

    fun clear() {
        val editor = preferences.edit()
        editor.clear()
        commitOrApply(editor)
    }

    /**
     * Commit or Apply changes based on the [isCommit] flag.
     */
    fun commitOrApply(editor: SharedPreferences.Editor) {
        if (isCommit) {
            // commit blocks until the data is written, and its boolean result is dropped here.
            // apply returns at once.
            editor.commit()
        } else {
            editor.apply()
        }
    }
}
