package jp.co.valvilio.ichiba.framework.api.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * DynamicSearchInfo in BFF Response
 */
@Parcelize
data class DynamicSearchInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
