/*
 * Carries a Gson-parsed, Parcelable BFF topics response in which data and error may each be
 * absent.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.topics

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class TopicsInfo(
    @SerializedName("data")
    val data: TopicsInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * True whenever error is set, even if data is present too.
     */
    fun hasError(): Boolean = error != null
}
