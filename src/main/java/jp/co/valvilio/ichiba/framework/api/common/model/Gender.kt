/*
 * Maps gender between API integers, string resources and tracking labels. In parse, Unknown (-1)
 * is the fallback for null or unmatched values.
 */
package jp.co.valvilio.ichiba.framework.api.common.model

import android.os.Parcelable

import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.framework.R

import kotlinx.parcelize.Parcelize

sealed class Gender(
    val apiValue: Int,
    @Transient @StringRes val stringResId: Int,
    @Transient val trackingValue: String
) : Parcelable {
    @Parcelize
    object Unknown : Gender(-1, R.string.gender_all, "unknown")
    @Parcelize
    object Male : Gender(0, R.string.gender_male, "male")
    @Parcelize
    object Female : Gender(1, R.string.gender_female, "female")

    companion object {
        fun parse(value: Int?): Gender = when (value) {
            Unknown.apiValue -> Unknown
            Male.apiValue -> Male
            Female.apiValue -> Female
            else -> Unknown
        }

        /**
         * The home screen value differs from apiValue only for Unknown: 2 here instead of -1,
         * while Male and Female keep 0 and 1.
         */
        fun getHomeScreenApiValue(gender: Gender): Int = when (gender) {
            Male -> Male.apiValue
            Female -> Female.apiValue
            else -> 2 // 2 is unknown gender for home screen
        }
    }
}
