/*
 * Stores two app review flags in a named shared-preferences file through PreferenceHandler: the
 * version string the user rejected, and whether the user has reviewed.
 */
package jp.co.valvilio.ichiba.framework.appreview

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

internal class AppReviewPreferences(context: Context) :
    PreferenceHandler(context, "RakutenPrefsFile") {

    enum class PrefsKey(val value: String) {
        UserReviewed("user_review_written"),
        UserRejected("dialog_reject_ver")
    }

    var userRejectedVersion: String
        get() {
            // A missing key reads as the empty string, and orEmpty also turns a null result into
            // empty.
            return this.getString(PrefsKey.UserRejected.value, "").orEmpty()
        }
        set(value) {
            this.setString(PrefsKey.UserRejected.value, value)
        }

    var isUserReviewed: Boolean
        get() {
            // Stored as an int, so only 1 reads as true; 0, a missing key or any other number
            // reads false.
            return this.getInt(PrefsKey.UserReviewed.value, 0) == 1
        }
        set(value) {
            this.setInt(PrefsKey.UserReviewed.value, if (value) 1 else 0)
        }
}
