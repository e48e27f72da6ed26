/*
 * Describes one recommended filter as read from a search response by Gson and passed between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so keys absent from the JSON stay null; list
 * entries may also be null, and the JSON key fltrOptModInfo fills filterOptionModule.
 */
@Parcelize
data class RecommendedFilter(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("ratId")
    val ratId: String? = null,

    @SerializedName("fltrOptModInfo")
    val filterOptionModule: FilterOptionModule? = null,

    @SerializedName("groupTitle")
    val groupTitle: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("options")
    val options: List<FilterOption?>? = null,

    @SerializedName("properties")
    val properties: List<FilterProperty?>? = null
) : Parcelable
