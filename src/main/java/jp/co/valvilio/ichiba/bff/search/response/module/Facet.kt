/*
 * Holds one facet's id and item count, filled from JSON by Gson and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Facet(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("id")
    val id: String? = null
) : Parcelable
