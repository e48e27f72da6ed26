/*
 * Holds a ranking's genre as a Gson-mapped, Parcelable pair of nullable, mutable id and text
 * strings.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingGenre(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Parcelable
