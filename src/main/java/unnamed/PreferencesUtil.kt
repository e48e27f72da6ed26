/*
 * Wraps private-mode SharedPreferences files, looked up by file name on every call, with one-line
 * reads, writes and removals keyed by file name and key. Writes go through apply, so each call
 * returns before the change reaches disk.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object PreferencesUtil {

    private val TAG: String = PreferencesUtil::class.java.simpleName

    fun containsKey(context: Context, name: String, key: String): Boolean =
        getPreferences(context, name).contains(key)

    /**
     * If the key holds a value of another type, the ClassCastException is logged and defValue is
     * returned; getString and getStringSet have no such guard.
     */
    fun getBoolean(context: Context, name: String, key: String, defValue: Boolean): Boolean {
        return try {
            getPreferences(context, name).getBoolean(key, defValue)
        } catch (e: ClassCastException) {
            TaggedLogger(TAG).debug("There is a preference with this name that is not a boolean.", e)
            defValue
        }
    }

    fun getString(context: Context, name: String, key: String, defValue: String?): String? =
        getPreferences(context, name).getString(key, defValue)

    /**
     * MODE_PRIVATE limits the file to this app, and the same name always resolves to the same
     * preferences file.
     */
    private fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putBoolean(context: Context, name: String, key: String, value: Boolean) {
        getPreferences(context, name)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    fun putString(context: Context, name: String, key: String, value: String) {
        getPreferences(context, name)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Returns defValue, which may be null, when the key is absent.
     */
    fun getStringSet(context: Context, name: String, key: String, defValue: Set<String>?): Set<String>? =
        getPreferences(context, name).getStringSet(key, defValue)

    fun putStringSet(context: Context, name: String, key: String, value: Set<String>) {
        getPreferences(context, name)
            .edit()
            .putStringSet(key, value)
            .apply()
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    fun removeKey(context: Context, name: String, key: String) {
        getPreferences(context, name)
            .edit()
            .remove(key)
            .apply()
    }
}
