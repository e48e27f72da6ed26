/*
 * Holds a shop top item-list section, read by Gson and made Parcelable: display format, items,
 * sort and filter strings, a see-more flag and search conditions.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilterSearchCondition
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, and parentType is handed straight to TopSection.
 */
@Parcelize
data class SectionItemList(
    val parentType: String? = null,
    @SerializedName("displayFormat")
    val displayFormat: DisplayFormat? = null,
    @SerializedName("items")
    val items: List<Item?>? = null,
    @SerializedName("sortBy")
    val sortBy: String? = null,
    @SerializedName("filter")
    val filter: String? = null,
    @SerializedName("showSeeMore")
    val showSeeMore: Boolean? = null,
    @SerializedName("searchConditions")
    val searchConditions: List<FilterSearchCondition>? = null
) : TopSection(parentType)
