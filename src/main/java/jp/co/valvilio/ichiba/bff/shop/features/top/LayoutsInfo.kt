/*
 * Wraps a top-page response holding an optional section list and an optional error, with lookups
 * over the list: first match by type, typed review and ranking getters, and presence and emptiness
 * checks.
 */
package jp.co.valvilio.ichiba.bff.shop.features.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionItemReviews
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.SectionRanking
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSection
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.TopSectionDeserializer

import kotlinx.parcelize.Parcelize

@Parcelize
data class LayoutsInfo(
    @SerializedName("data") val data: TopSectionsData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null,
) : Parcelable {
    fun hasError() = error != null

    val sectionList: List<TopSection?>? get() = data?.sections

    /**
     * Returns the first section whose type equals the argument, or null when the list is missing
     * or nothing matches.
     */
    fun getSection(sectionType: String?): TopSection? {
        sectionList?.let { sectionList ->
            sectionList.forEach { section ->
                if (section?.type == sectionType) {
                    return section
                }
            }
        }
        return null
    }

    val itemReviews get() = getSection(TopSectionDeserializer.SectionType.ItemReviews.type) as SectionItemReviews?

    val ranking get() = getSection(TopSectionDeserializer.SectionType.ItemRanking.type) as SectionRanking?

    fun hasSection(sectionType: String?) = sectionList?.any { it?.type == sectionType } ?: false

    /**
     * True when data, its list, or the list's contents are missing; a list holding only null
     * entries counts as non-empty.
     */
    val isResponseEmpty get() = sectionList.isNullOrEmpty()
}
