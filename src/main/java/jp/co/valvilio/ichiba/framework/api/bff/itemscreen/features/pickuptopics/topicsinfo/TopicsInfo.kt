/*
 * Holds the topics info feature's Gson-mapped payload and optional error, both nullable, as a
 * Parcelable for passing through Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Class that maps data from the topics info feature
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopicsInfo(
    @SerializedName("data")
    val data: TopicsInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks only error; a false result does not guarantee data is non-null.
     */
    fun hasError(): Boolean = error != null
}
