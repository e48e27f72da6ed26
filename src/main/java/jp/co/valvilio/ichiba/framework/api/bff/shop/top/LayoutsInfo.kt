/*
 * Holds the shop-top layout payload read by Gson: a data block of sections and an optional error.
 * Every section lookup goes through data, so each gives null or false when data is null, and
 * sections are matched by their type string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionItemReviews
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionRanking
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer

import kotlinx.parcelize.Parcelize

@Parcelize
data class LayoutsInfo(
    @SerializedName("data")
    val data: TopSectionsData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    val layoutId: String?
        get() = data?.layoutId

    val sectionList: List<TopSection?>?
        get() = data?.sections

    /**
     * Takes the first section of that type and casts it, so a section with that type but of
     * another class would throw ClassCastException.
     */
    val ranking: SectionRanking?
        get() = getSection(TopSectionDeserializer.SectionType.ItemRanking.type) as SectionRanking?

    val itemReviews: SectionItemReviews?
        get() = getSection(TopSectionDeserializer.SectionType.ItemReviews.type) as SectionItemReviews?

    fun hasError(): Boolean =
        error != null

    fun hasSection(sectionType: String?): Boolean =
        sectionList?.any { it?.type == sectionType } ?: false

    fun getSection(sectionType: String?): TopSection? =
        sectionList?.firstOrNull { it?.type == sectionType }

    /**
     * A list holding only null entries counts as not empty.
     */
    fun isResponseEmpty(): Boolean =
        sectionList.isNullOrEmpty()
}
