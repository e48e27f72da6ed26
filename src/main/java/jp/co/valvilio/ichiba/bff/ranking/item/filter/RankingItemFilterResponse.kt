/*
 * Parcelable Gson root of the filter response; sections is null, not empty, when the JSON omits
 * it.
 */
package jp.co.valvilio.ichiba.bff.ranking.item.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemFilterResponse(
    @SerializedName("sections") val sections: List<RankingItemFilter>? = null
) : Parcelable
