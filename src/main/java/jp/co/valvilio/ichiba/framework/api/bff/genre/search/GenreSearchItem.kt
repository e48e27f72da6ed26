/*
 * Holds one genre entry from a Gson-mapped response and is parcelable, so it can be passed between
 * Android components. Its checks read the eight-character flag string and lowestFlg. It converts
 * to SearchGenre, or to a JSONObject whose keys match what GenreSearchItemUtil.fromJSONObject
 * reads back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
public data class GenreSearchItem(
    @SerializedName("conditionFlagList") val conditionFlagList: String? = null,
    @SerializedName("genreId") val genreId: Int? = null,
    @SerializedName("genreLevel") val genreLevel: Int? = null,
    @SerializedName("genreName") val genreName: String? = null,
    @SerializedName("lowestFlg") val lowestFlg: Int? = null,
) : Parcelable {

    /**
     * The condition flag list must consist of exactly eight '0'/'1' characters.
     */
    @VisibleForTesting
    public fun isConditionFlagListValid(): Boolean {
        // Null, or any string that is not exactly eight characters of 0 or 1, yields false:
        // "01000000" passes, "0100000" fails.
        return conditionFlagList?.let { Regex("^[0-1]{8}$").matches(it) } ?: false
    }

    public fun isRankingItemAvailable(): Boolean {
        // True only when the flags are valid and the character at index 1 is '1'; for example,
        // "01000000" gives true.
        return isConditionFlagListValid() &&
            conditionFlagList?.getOrNull(1) == '1'
    }

    /**
     * Only 0 means children exist, so a null or 1 makes toSearchGenre mark the item as a leaf.
     */
    public fun hasChildren(): Boolean = lowestFlg == 0

    /**
     * Convert GenreSearchItem to SearchGenre.
     */
    public fun toSearchGenre(): SearchGenre = SearchGenre(
        id = genreId,
        name = genreName,
        leaf = !hasChildren()
    )

    /**
     * With org.json, putting a null value removes that key, so null fields are left out of the
     * object.
     */
    public fun toJSONObject(): JSONObject = JSONObject().apply {
        put("genreId", genreId)
        put("genreName", genreName)
        put("genreLevel", genreLevel)
        put("lowestFlg", lowestFlg)
        put("conditionFlagList", conditionFlagList)
    }
}
