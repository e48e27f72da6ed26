/*
 * Parcelable prefecture list with lookup by id.
 */
package jp.co.valvilio.ichiba.framework.api.local.prefecture

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrefectureResponse(
    val prefectures: List<Prefecture>
) : Parcelable {
    /**
     * Linear scan returning the first entry whose prefectureId matches, or null when none does.
     */
    fun getPrefecture(prefectureId: Int): Prefecture? {
        return prefectures.find { it.prefectureId == prefectureId }
    }
}
