/*
 * Turns the parsed facet list into an id-to-count lookup and answers whether given conditions have
 * any items; the lookup is built on first use and is not written to the Parcel.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetData(
    @SerializedName("facets")
    val facets: List<Facet?>? = null
) : Parcelable {

    // Maps each facet id to its item count; facets without an id are skipped.
    @IgnoredOnParcel
    val conditionMap: Map<String, Int> by lazy {
        // Entries with a null count are dropped too; if two facets share an id, the later one
        // wins.
        facets?.filterNotNull()?.filter { it.id != null && it.count != null }?.map { it.id!! to it.count!! }?.toMap() ?: mapOf()
    }

    fun containItemWithCondition(condition: String): Boolean {
        // A missing id and a count of zero both give false, e.g. {"a"=0} gives false for "a".
        return conditionMap.containsKey(condition) && conditionMap[condition] != 0
    }

    fun containsEither(vararg conditions: String): Boolean {
        // True as soon as any one condition has a non-zero count; no conditions give false.
        return conditions.any { condition ->
            conditionMap.containsKey(condition) && conditionMap[condition] != 0
        }
    }
}
