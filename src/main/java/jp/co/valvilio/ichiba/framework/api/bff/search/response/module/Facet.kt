/*
 * Holds one search facet, parsed by Gson from the JSON keys count and id; both fields are nullable
 * and default to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Facet(
    @SerializedName(
        "count"
    ) val count: Int? = null,
    @SerializedName(
        "id"
    ) val id: String? = null
) : Parcelable
