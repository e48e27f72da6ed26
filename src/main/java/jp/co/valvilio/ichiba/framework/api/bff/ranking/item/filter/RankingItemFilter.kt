/*
 * Models one filter section from the ranking item response. Gson fills the raw section id, the
 * title resource name and the option list, and callers use them through a typed section and a
 * title looked up with a Context. A section id the code does not know gives a null section instead
 * of an error.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.getString
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemFilter(
    @SerializedName("sectionId") private val _sectionId: Int,
    @SerializedName("titleResName") private val _titleResName: String? = null,
    @SerializedName("options") val options: List<RankingItemFilterOption>? = null,
) : Parcelable {

    /**
     * This is computed again on each read and not stored. For example, an id of 1 maps to Gender
     * and an id of 2 maps to null.
     */
    val section: Section?
        get() = Section.parse(value = _sectionId)

    // Resolves the title from a string resource looked up by name
    fun getTitle(context: Context): String? = context.getString(_titleResName)

    sealed class Section(val apiValue: Int) : Parcelable {
        companion object {
            fun parse(value: Int): Section? = when (value) {
                Gender.apiValue -> Gender
                else -> null
            }
        }

        @Parcelize
        object Gender : Section(apiValue = 1)
    }
}
