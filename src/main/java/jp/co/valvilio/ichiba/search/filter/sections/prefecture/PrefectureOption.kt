/*
 * Parcelable pair of a prefecture's numeric code and display name.
 */
package jp.co.valvilio.ichiba.search.filter.sections.prefecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrefectureOption(
    val code: Int,
    val name: String
) : Parcelable
