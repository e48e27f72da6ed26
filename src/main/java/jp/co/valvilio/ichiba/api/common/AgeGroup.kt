/*
 * Groups ages into ten-year bands, and each band carries an API value, a display string resource
 * and its own age bounds. fromBirthday counts the years since the birthday and passes that age to
 * fromAge, which picks the band.
 */
package jp.co.valvilio.ichiba.api.common

import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.Date
import jp.co.valvilio.api.app.ichiba.R
import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaJapanDateUtils
import kotlinx.parcelize.Parcelize

/**
 * Contains age group categories and understands how to convert from age to groups.
 */
sealed class AgeGroup(
    val apiValue: Int?,
    @Transient @StringRes val stringResId: Int
) : Parcelable {

    /**
     * The upper bound is the band's starting age plus nine, so Group3X gives 39. All and Group5X
     * have no upper bound, so they return null.
     */
    fun maxAge(): Int? = if (apiValue != null && apiValue != Group5X.apiValue) apiValue + 9 else null

    /**
     * All returns null here, meaning there is no lower bound.
     */
    fun minAge(): Int? = apiValue

    @Parcelize
    object All : AgeGroup(null, R.string.filter_age_group_all)

    @Parcelize
    object Group1X : AgeGroup(10, R.string.filter_age_group_10)

    @Parcelize
    object Group2X : AgeGroup(20, R.string.filter_age_group_20)

    @Parcelize
    object Group3X : AgeGroup(30, R.string.filter_age_group_30)

    @Parcelize
    object Group4X : AgeGroup(40, R.string.filter_age_group_40)

    @Parcelize
    object Group5X : AgeGroup(50, R.string.filter_age_group_50_or_up)

    companion object {
        /**
         * Ages below 10, including negative ones, fall through to All, which is the same result as
         * a null age.
         */
        fun fromAge(age: Int?): AgeGroup {
            return when {
                age == null -> All
                age in 10..19 -> Group1X
                age in 20..29 -> Group2X
                age in 30..39 -> Group3X
                age in 40..49 -> Group4X
                age >= 50 -> Group5X
                else -> All
            }
        }

        fun fromBirthday(birthday: Date?): AgeGroup {
            return if (birthday == null) {
                All
            } else {
                fromAge(IchibaJapanDateUtils.yearsSince(birthday))
            }
        }
    }
}
