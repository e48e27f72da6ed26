package jp.co.valvilio.ichiba.framework.api.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body in BFF response
 */
@Parcelize
data class Body(
    @SerializedName("dynamicSearchInfo")
    val dynamicSearchInfo: DynamicSearchInfo? = null
) : Parcelable
