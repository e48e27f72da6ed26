/*
 * Describes one filter option read by Gson, with a key built from its param and value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFilterOption(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("param")
    val param: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("properties")
    val properties: List<CommonFilterProperty?>? = null,
) : Parcelable {

    /**
     * Recomputed on each access; null parts appear as the text "null", so param "p" with value
     * null gives "p:null".
     */
    val optionId: String
        get() = "$param:$value"

}
