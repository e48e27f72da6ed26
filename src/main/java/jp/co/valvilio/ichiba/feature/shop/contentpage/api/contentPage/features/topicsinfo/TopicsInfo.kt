/*
 * Wraps the topics response section as a Gson-mapped Parcelable that pairs a TopicsInfoData
 * payload with a feature error.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.topicsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class TopicsInfo(
    @SerializedName("data")
    val data: TopicsInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Checks only error, so a false result does not mean that data is non-null.
     */
    fun hasError() = error != null
}
