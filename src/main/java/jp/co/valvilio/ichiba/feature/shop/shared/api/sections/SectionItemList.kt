/*
 * Models an item-list section of a shop top page: its items together with the sort, filter,
 * search-condition and see-more settings that go with them, read by Gson.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilterSearchCondition
import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON leave their fields null, and parentType is handed on unchanged as the
 * TopSection type.
 */
@Parcelize
data class SectionItemList(
    val parentType: String? = null,

    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("items")
    val items: List<Item>? = null,
    @SerializedName("sortBy")
    val sortBy: String? = null,
    @SerializedName("filter")
    val filter: String? = null,
    @SerializedName("showSeeMore")
    val showSeeMore: Boolean? = null,
    @SerializedName("searchConditions")
    val searchConditions: List<FilterSearchCondition>? = null
) : TopSection(parentType)
