/*
 * Keeps login-related facts about the user (member and user IDs, login and logout methods, login
 * flag) in one private SharedPreferences file, shared through a lazily created singleton. Writes
 * go through ExternalInfoEditor, which chains puts and stores them only when apply is called,
 * while reads go straight to the preferences. getMemberId also moves a legacy easyId entry into
 * memberId the first time it finds one.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.content.SharedPreferences

internal class ExternalInfoStore private constructor(context: Context) {

    /**
     * Wraps a single SharedPreferences.Editor; each setter returns this so calls chain, and
     * nothing is saved until apply, which updates memory at once and writes to disk in the
     * background.
     */
    class ExternalInfoEditor(private val editor: SharedPreferences.Editor) {

        fun apply() {
            editor.apply()
        }

        fun setMemberId(value: String?): ExternalInfoEditor {
            editor.putString(KEY_MEMBER_ID, value)
            return this
        }

        fun setLoginMethod(value: String?): ExternalInfoEditor {
            editor.putString(KEY_LOGIN_METHOD, value)
            return this
        }

        fun setLogoutMethod(value: String?): ExternalInfoEditor {
            editor.putString(KEY_LOGOUT_METHOD, value)
            return this
        }

        fun removeEasyId(): ExternalInfoEditor {
            editor.remove(KEY_EASY_ID)
            return this
        }

        fun setLoggedIn(value: Boolean): ExternalInfoEditor {
            editor.putBoolean(KEY_IS_LOGGED_IN, value)
            return this
        }

        fun setBroadcastedUserId(value: String?): ExternalInfoEditor {
            editor.putString(KEY_BROADCASTED_USER_ID, value)
            return this
        }
    }

    private val preferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

    fun edit(): ExternalInfoEditor {
        return ExternalInfoEditor(preferences.edit())
    }

    fun getMemberId(): String? {
        val memberId: String?
        val easyId = KEY_EASY_ID
        // Legacy path: the easyId value is copied to memberId and easyId is removed, so this
        // branch runs once; e.g. easyId "abc" returns "abc" and afterwards memberId holds "abc".
        if (preferences.contains(easyId)) {
            val easyId = preferences.getString(easyId, null)
            memberId = easyId
            edit().setMemberId(memberId)
                .removeEasyId()
                .apply()
        } else {
            memberId = preferences.getString(KEY_MEMBER_ID, null)
        }
        return memberId
    }

    fun getUserId(): String? {
        // The own user ID wins over the broadcasted one; an empty string counts as absent, and
        // null comes back only when both are missing or empty.
        val sdkUserId = preferences.getString(KEY_USER_ID, "")
        return if (!sdkUserId.isNullOrEmpty()) {
            sdkUserId
        } else {
            val broadcastedUserId = preferences.getString(KEY_BROADCASTED_USER_ID, "")
            if (!broadcastedUserId.isNullOrEmpty()) {
                broadcastedUserId
            } else {
                null
            }
        }
    }

    fun getLoginMethod(): String? {
        return preferences.getString(KEY_LOGIN_METHOD, null)
    }

    fun getLogoutMethod(): String? {
        return preferences.getString(KEY_LOGOUT_METHOD, null)
    }

    fun isLoggedIn(): Boolean {
        return preferences.getBoolean(KEY_IS_LOGGED_IN, false)
    }

    companion object {
        private const val PREFERENCES_KEY = "com.valvilio.esd.sdk.analytics.externalInformation"
        private const val KEY_EASY_ID = "easyId"
        private const val KEY_MEMBER_ID = "memberId"
        private const val KEY_USER_ID = "userId"
        private const val KEY_BROADCASTED_USER_ID = "broadcastedUserId"
        private const val KEY_LOGIN_METHOD = "loginMethod"
        private const val KEY_LOGOUT_METHOD = "logoutMethod"
        private const val KEY_IS_LOGGED_IN = "isLoggedIn"

        @Volatile
        private var instance: ExternalInfoStore? = null

        fun getOrCreate(ctx: Context): ExternalInfoStore {
            // Double-checked locking on the volatile field: only the first caller's context builds
            // the store, and later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: ExternalInfoStore(ctx).also {
                    instance = it
                }
            }
        }
    }
}
