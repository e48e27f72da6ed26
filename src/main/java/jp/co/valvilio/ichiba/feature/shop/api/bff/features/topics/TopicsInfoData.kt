/*
 * Wraps the Gson-parsed topic list with a check that treats missing and empty lists alike.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.topics

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * A POJO to hold shopTopics information of shop in BFF response
 */
@Parcelize
@IgnoreTestReportGenerated
data class TopicsInfoData(
    @SerializedName("topics")
    val topics: List<Topics>? = null
) : Parcelable {
    /**
     * True for a null list and for an empty one alike.
     */
    fun isTopicsEmpty(): Boolean = topics.isNullOrEmpty()
}
