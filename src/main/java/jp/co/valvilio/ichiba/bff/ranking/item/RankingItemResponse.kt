/*
 * Parcelable Gson model of a ranking response; the derived properties walk the nullable nesting of
 * body and ranking info.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    val data: Data?
        get() = body?.rankingItemInfo?.data
    /**
     * Null entries are dropped, but a missing body, info or data level still gives null, not an
     * empty list.
     */
    val items: List<RankingItem>?
        get() = body?.rankingItemInfo?.data?.items?.filterNotNull()
}
