/*
 * Holds the parcelable topics list of a response.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.topics

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsInfoData(
    @SerializedName("topics")
    val topics: List<Topics?>? = null
) : Parcelable {
    /**
     * The list counts as empty when it is null or has no entries, so a list holding only null
     * entries is not empty.
     */
    fun isResponseEmpty(): Boolean {
        return topics.isNullOrEmpty()
    }
}
