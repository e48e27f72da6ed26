package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.TopicsInfoData
import kotlinx.parcelize.Parcelize

/**
 * Class that maps api call response information to Java data objects for pickup topics
 */

@Parcelize
data class TopicsInfo(
    @SerializedName("data")
    val data: TopicsInfoData,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Only the error field decides the result, and data is not checked, so a response can report
     * an error while still carrying topics data.
     */
    fun hasError(): Boolean = error != null
}
