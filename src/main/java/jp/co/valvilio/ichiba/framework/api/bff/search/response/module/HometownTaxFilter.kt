/*
 * Holds one hometown tax filter from JSON, with an id, a title and its selectable options.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HometownTaxFilter(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("options") val options: List<HometownTaxFilterOption?>? = null,
    @SerializedName("multi") val multi: Boolean = false
): Parcelable
