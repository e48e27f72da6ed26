/*
 * Parcelable filter choice read from JSON, with a derived key built from its parameter and value.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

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
    val count: Int? = null,
) : Parcelable {
    /**
     * Rebuilt on each read; param "color" and value "red" give "color:red", and a null part
     * appears as "null".
     */
    val optionId: String
        get() = "$param:$value"
}
