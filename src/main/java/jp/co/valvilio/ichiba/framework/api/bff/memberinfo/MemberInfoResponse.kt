/*
 * Models the member-info response parsed by Gson as a body and status, with getters that walk the
 * nullable body path and fall back to Gender.parse or Prefecture.DEFAULT when data is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberInfoResponse(

    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    val basicInfo: BasicInfo?
        get() = body?.memberPointInfo?.data?.basicInfo

    val gender: Gender get() = Gender.parse(basicInfo?.gender)

    val investedPointInfo: MemberPointInvestInfo?
        get() = body?.memberPointInvestInfo

    val pointInfo: PointInfo?
        get() =  body?.memberPointInfo?.data?.pointInfo

    /**
     * A missing or non-numeric code such as "1a" falls back to the default prefecture's id.
     */
    val prefectureCode: Int get() = basicInfo?.prefectureCode?.toIntOrNull()
        ?: Prefecture.DEFAULT.prefectureId

    val prefectureName: String get() = basicInfo?.prefectureName
        ?: Prefecture.DEFAULT.prefectureNameJp

    /**
     * Returns the postal code only when it is exactly seven characters and prefectureCode is not
     * 48; "1234567" with code 13 passes, while "123-4567" or code 48 gives null.
     */
    val postalCode: String? get() {
         val isPrefectureCode48 = prefectureCode == 48
         return if (basicInfo?.postalCode?.length == 7 && !isPrefectureCode48) {
             basicInfo?.postalCode
         } else {
             null
         }
    }

    companion object {
        @VisibleForTesting
        val BIRTHDAY_FORMAT = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    }
}
