/*
 * Carries the topics payload as a nullable list of Topics, read from the "topics" JSON key.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.topicsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class TopicsInfoData(
    @SerializedName("topics")
    val topics: List<Topics>? = null
) : Parcelable
