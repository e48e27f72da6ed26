/*
 * Maps integer gender codes from API data to parcelable singletons, each also carrying a display
 * string resource and a tracking label, both marked transient.
 */
package jp.co.valvilio.ichiba.api.common.type

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize

sealed class Gender(
    val apiValue: Int,
    @StringRes @Transient val stringResId: Int,
    @Transient val trackingValue: String
): Parcelable {
    @Parcelize
    object Unknown: Gender(-1, R.string.filter_gender_all, "unknown")

    @Parcelize
    object Male: Gender(0, R.string.filter_gender_male, "male")

    @Parcelize
    object Female: Gender(1, R.string.filter_gender_female, "female")

    companion object {
        @JvmStatic
        fun fromApiValue(value: Int?): Gender = when(value) {
            Unknown.apiValue -> Unknown
            Male.apiValue -> Male
            Female.apiValue -> Female
            else -> Unknown
        }
    }
}
