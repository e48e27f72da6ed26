package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Class that maps api call response information to Java data objects
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopicsInfoData(
    @SerializedName("topics")
    val topics: List<Topics?>? = null
) : Parcelable
