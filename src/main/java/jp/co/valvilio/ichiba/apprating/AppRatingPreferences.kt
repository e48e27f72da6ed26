package jp.co.valvilio.ichiba.apprating

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

/**
 * Handles all the Shared Preferences access for App Rating by other classes.
 *
 * This stores the data required to determine whether the App Rating Dialog needs to be shown or not.
 */
class AppRatingPreferences(context: Context) :
    PreferenceHandler("RakutenPrefsFile", context) {

    /**
     * These key strings are persisted; changing them loses existing review and rejection state.
     */
    enum class PrefsKey(val value: String) {
        UserReviewed("user_review_written"),
        UserRejected("dialog_reject_ver")
    }

    val rejectedVersion: String
        get() = getString(PrefsKey.UserRejected.value, "").orEmpty()

    val isUserReviewed: Boolean
        get() {
            val reviewedFlag = 1
            // Stored as an int flag; any value other than 1 reads as not reviewed.
            return getInt(PrefsKey.UserReviewed.value, 0) == reviewedFlag
        }

    fun setRejectedVersion(version: String) = apply {
        putString(PrefsKey.UserRejected.value, version)
    }

    fun setUserReviewed(reviewed: Boolean) = apply {
        val reviewedFlag = 1
        putInt(PrefsKey.UserReviewed.value, if (reviewed) reviewedFlag else 0)
    }
}
