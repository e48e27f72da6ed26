/*
 * Stores login state and user identifiers in one private SharedPreferences file. Reads go straight
 * to the getters. Writes are chained through Editor and saved only when its apply() runs.
 * fromContext keeps one lazily created instance in the companion object.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.content.SharedPreferences

internal class LocalCache(context: Context) {

    object Key {
        const val IS_LOGGED_IN = "isLoggedIn"
        const val LOGIN_METHOD = "loginMethod"
        const val LOGOUT_METHOD = "logoutMethod"
        const val EASY_ID = "easyId"
        const val USER_ID = "userId"
        const val BROADCASTED_USER_ID = "broadcastedUserId"
    }

    val prefs: SharedPreferences =
        context.getSharedPreferences("com.valvilio.esd.sdk.analytics.externalInformation", Context.MODE_PRIVATE)

    fun edit() = Editor(prefs.edit())
    /**
     * If a key is missing, this returns false and the string getters return null.
     */
    fun isLoggedIn(): Boolean = prefs.getBoolean(Key.IS_LOGGED_IN, false)
    fun getLoginMethod(): String? = prefs.getString(Key.LOGIN_METHOD, null)
    fun getLogoutMethod(): String? = prefs.getString(Key.LOGOUT_METHOD, null)
    fun getEasyId(): String? = prefs.getString(Key.EASY_ID, null)
    /**
     * The stored user id wins if it is non-empty; otherwise the broadcast id is used, then
     * "NO_LOGIN_FOUND". For example, "" with "abc" gives "abc". The result is never null or empty.
     */
    fun getUserId(): String = (prefs.getString(Key.USER_ID, "").takeIf { !it.isNullOrEmpty() }
        ?: prefs.getString(Key.BROADCASTED_USER_ID, "")).takeIf { !it.isNullOrEmpty() }
        ?: "NO_LOGIN_FOUND"

    /**
     * Each setter returns this Editor so calls chain. Nothing is stored until apply().
     */
    class Editor(val editor: SharedPreferences.Editor) {
        fun setLoggedIn(isLoggedIn: Boolean): Editor {
            this.editor.putBoolean(Key.IS_LOGGED_IN, isLoggedIn)
            return this
        }

        fun setLoginMethod(loginMethod: String?): Editor {
            this.editor.putString(Key.LOGIN_METHOD, loginMethod)
            return this
        }

        fun setLogoutMethod(logoutMethod: String?): Editor {
            editor.putString(Key.LOGOUT_METHOD, logoutMethod)
            return this
        }

        fun setBroadcastedUserId(userId: String?): Editor {
            editor.putString(Key.BROADCASTED_USER_ID, userId)
            return this
        }

        fun apply() {
            this.editor.apply()
        }
    }

    companion object {
        private var instance: LocalCache? = null

        /**
         * The first call builds the cache from ctx. Later calls return that instance and ignore
         * their ctx.
         */
        fun fromContext(ctx: Context): LocalCache {
            if (instance == null) {
                instance = LocalCache(ctx)
            }
            return instance!!
        }
    }
}
