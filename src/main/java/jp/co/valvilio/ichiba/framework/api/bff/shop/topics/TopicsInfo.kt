/*
 * Holds a topics response as a parcelable pair of optional data and error, with checks that
 * separate an error from a successful but empty result.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.topics

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * When both data and error are null, hasError and isEmptyData both return false.
 */
@Parcelize
data class TopicsInfo(
    @SerializedName("data")
    val data: TopicsInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * whether an error is set
     */
    fun hasError(): Boolean = (error != null)

    /**
     * whether is empty data without any error
     */
    fun isEmptyData(): Boolean = (
        (data?.isResponseEmpty() == true) &&
            !hasError()
        )
}
