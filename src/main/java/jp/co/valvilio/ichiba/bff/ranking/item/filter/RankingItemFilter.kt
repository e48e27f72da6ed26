/*
 * Parcelable Gson model of one ranking filter section, mapping the raw numeric section id to a
 * known Section or null.
 */
package jp.co.valvilio.ichiba.bff.ranking.item.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemFilter(
    @SerializedName("sectionId") private val _sectionId: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("options") val options: List<RankingItemFilterOption>? = null
) : Parcelable {

    /**
     * Recomputed on each read; any id other than 1, the Gender value, gives null.
     */
    val section: Section?
        get() = Section.parse(value = _sectionId)

    sealed class Section(val apiValue: Int) : Parcelable {
        @Parcelize
        object Gender : Section(1)

        companion object {
            fun parse(value: Int): Section? {
                return when (value) {
                    // Matching on apiValue keeps parse in step with each object's constructor
                    // argument.
                    Gender.apiValue -> Gender
                    else -> null
                }
            }
        }
    }
}
