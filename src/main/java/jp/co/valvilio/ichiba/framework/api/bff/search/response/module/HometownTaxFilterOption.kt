/*
 * Holds one selectable filter option with a display title and a param/value pair.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HometownTaxFilterOption(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("param") val param: String? = null
): Parcelable {
    /**
     * Computed on each read, for example param "a" with value "b" gives "a:b". A null part appears
     * as the text "null".
     */
    val optionId get() = "$param:$value"
}
