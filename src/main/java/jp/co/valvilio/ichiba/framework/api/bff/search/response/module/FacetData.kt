package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetData(
    @SerializedName(
        "facets"
    ) val facets: List<Facet>? = null
) : Parcelable {

    // Facet id mapped to its item count; facets without an id are skipped.
    @IgnoredOnParcel
    val conditionMap: Map<String, Int> by lazy {
        // Duplicate ids keep the last entry. For example, "a"=3 then "a"=0 gives "a"=0.
        facets?.mapNotNull { facet ->
            val facetId = facet?.id ?: return@mapNotNull null
            // A facet without a count is stored as 0, so it counts as having no items.
            facetId to (facet.count ?: 0)
        }?.toMap() ?: mapOf()
    }

    /**
     * This method helps to verify whether the given condition has items.
     */
    fun containItemWithCondition(condition: String): Boolean {
        // An unknown condition and a zero count both give false. Any non-zero count, even a
        // negative one, gives true.
        if (conditionMap.containsKey(condition)) {
            val status = conditionMap[condition]
            if (status == null) {
                return true
            } else {
                return status != 0
            }
        }
        return false
    }

    /**
     * This method helps to verify whether any of the given conditions has items.
     */
    fun containsEither(vararg conditions: String): Boolean {
        // Stops at the first condition with a non-zero count. No conditions gives false.
        for (i in conditions) {
            if (conditionMap.containsKey(i)) {
                val status = conditionMap[i]
                if (status == null) {
                    return true
                } else if (status != 0) {
                    return true
                }
            }
        }
        return false
    }
}
