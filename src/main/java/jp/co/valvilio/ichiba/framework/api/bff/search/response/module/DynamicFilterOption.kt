/*
 * Gson-mapped, parcelable filter option carrying a title, request parameter, value and count.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFilterOption(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("param")
    val param: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("count")
    val count: Int? = null
) : Parcelable {

    /**
     * Joins param and value, e.g. param "a" and value "1" give "a:1"; a null part renders as the
     * text "null".
     */
    val optionId: String
        get() = "$param:$value"
}
