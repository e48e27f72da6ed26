/*
 * Pairs a prefecture's numeric code with its display name as a parcelable option value.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrefectureOption(
    val code: Int,
    val name: String
) : Parcelable {

    companion object {

        /**
         * Fallback option built from Prefecture.DEFAULT's id and Japanese name, created once with
         * the companion object.
         */
        val default =
            PrefectureOption(
                code = Prefecture.DEFAULT.prefectureId,
                name = Prefecture.DEFAULT.prefectureNameJp
            )
    }
}
