/*
 * Wraps one SharedPreferences file, opened by name in private mode, with typed getters and setters
 * keyed by string. Each call fetches the file again through getSharedPreferences. Every write uses
 * a fresh editor handed to commit, which picks a blocking commit() or an asynchronous apply() from
 * commitImmediately. Subclasses can override commitImmediately to make writes synchronous. Getters
 * return the given default when a key is absent.
 */
package jp.co.valvilio.lib.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is just wrapper")
open class PreferenceHandler(val context: Context, val name: String) {

    /**
     * When false, writes use apply(), which updates memory at once and writes to disk in the
     * background; overriding it to true makes each write wait until the disk write ends.
     */
    open val commitImmediately: Boolean = false

    /**
     * Every mutator calls this once, after its single change, so each call writes one change set.
     */
    private fun commit(editor: SharedPreferences.Editor) {
        if (commitImmediately) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun clear() {
        // Removes every key in this file, including keys written by anything else that shares the
        // name.
        with(getSharedPreferences().edit()) {
            clear()
            commit(this)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    operator fun contains(key: String): Boolean {
        return getSharedPreferences().contains(key)
    }

    /**
     * A key stored with another type throws ClassCastException instead of returning the default;
     * this holds for each typed getter.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getBool(key: String, defaultValue: Boolean): Boolean {
        return getSharedPreferences().getBoolean(key, defaultValue)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getFloat(key: String, defaultValue: Float): Float {
        return getSharedPreferences().getFloat(key, defaultValue)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getInt(key: String, defaultValue: Int): Int {
        return getSharedPreferences().getInt(key, defaultValue)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getLong(key: String, defaultValue: Long): Long {
        return getSharedPreferences().getLong(key, defaultValue)
    }

    fun getSharedPreferences(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the same name gives the same stored data
        // on every call.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getString(key: String, defaultValue: String?): String? {
        return getSharedPreferences().getString(key, defaultValue)
    }

    /**
     * The platform does not promise that the returned set stays consistent if it is modified, so
     * treat it as read-only.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        return getSharedPreferences().getStringSet(key, defaultValue)
    }

    /**
     * SharedPreferences keeps listeners only weakly, so the caller must hold a strong reference or
     * the listener may stop receiving changes.
     */
    fun registerSharedPreferenceChangeListener(sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        getSharedPreferences().registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun remove(key: String) {
        with(getSharedPreferences().edit()) {
            remove(key)
            commit(this)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun setBool(key: String, value: Boolean) {
        with(getSharedPreferences().edit()) {
            putBoolean(key, value)
            commit(this)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun setFloat(key: String, value: Float) {
        with(getSharedPreferences().edit()) {
            putFloat(key, value)
            commit(this)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun setInt(key: String, value: Int) {
        val editor = getSharedPreferences().edit()
        editor.putInt(key, value)
        commit(editor)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun setLong(key: String, value: Long) {
        val editor = getSharedPreferences().edit()
        editor.putLong(key, value)
        commit(editor)
    }

    /**
     * A null value removes the key, as the platform editor does with putString.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun setString(key: String, value: String?) {
        val editor = getSharedPreferences().edit()
        editor.putString(key, value)
        commit(editor)
    }

    /**
     * A null set removes the key, as with setString.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun setStringSet(key: String, value: Set<String>?) {
        val editor = getSharedPreferences().edit()
        editor.putStringSet(key, value)
        commit(editor)
    }

    /**
     * Pass the same instance that was registered, or nothing is removed.
     */
    fun unRegisterSharedPreferenceChangeListener(sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        getSharedPreferences().unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }
}
