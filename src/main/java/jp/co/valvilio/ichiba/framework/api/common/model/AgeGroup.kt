/*
 * Maps age decades between API integers, string resources and parcelable singletons. parse turns
 * an API value into a group and falls back to All. getAgeGroup first rounds an age down to its
 * decade.
 */
package jp.co.valvilio.ichiba.framework.api.common.model

import android.os.Parcelable

import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.framework.R

import kotlinx.parcelize.Parcelize

sealed class AgeGroup(val apiValue: Int?, @Transient @StringRes val stringResId: Int) : Parcelable {
    /**
     * The upper bound is the decade start plus 9, so Group3X gives 39. Group5X and All have no
     * upper bound and give null.
     */
    fun maxAge(): Int? = apiValue?.takeIf { it != Group5X.apiValue }?.let { it + 9 }

    fun minAge(): Int? = apiValue

    @Parcelize
    object All : AgeGroup(null, R.string.age_group_all)

    @Parcelize
    object Group1X : AgeGroup(10, R.string.age_group_10)

    @Parcelize
    object Group2X : AgeGroup(20, R.string.age_group_20)

    @Parcelize
    object Group3X : AgeGroup(30, R.string.age_group_30)

    @Parcelize
    object Group4X : AgeGroup(40, R.string.age_group_40)

    @Parcelize
    object Group5X : AgeGroup(50, R.string.age_group_50_or_up)

    companion object {
        /**
         * All's apiValue is null, so a null input matches the first branch. Unlisted numbers such
         * as 15 or 60 fall through to All.
         */
        fun parse(value: Int?): AgeGroup = when (value) {
            All.apiValue -> All
            Group1X.apiValue -> Group1X
            Group2X.apiValue -> Group2X
            Group3X.apiValue -> Group3X
            Group4X.apiValue -> Group4X
            Group5X.apiValue -> Group5X
            else -> All
        }

        /**
         * The group of an age in years: its decade, 50 and over in Group5X. Null or under 10 gives All.
         */
        fun getAgeGroup(age: Int?): AgeGroup = parse(age?.let { minOf(it / 10 * 10, 50) })
    }
}
