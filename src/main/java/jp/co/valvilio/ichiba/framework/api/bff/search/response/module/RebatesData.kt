/*
 * Holds the parsed data payload of a rebates search module: an error text, the item list, the
 * widget position and related URLs. It is passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so JSON without a key leaves that property null.
 * Some keys map to shorter names, as widgetPosition to position.
 */
@Parcelize
data class RebatesData(
    @SerializedName("error") val error: String? = null,
    @SerializedName("items") val items: List<RebatesItem>? = null,
    @SerializedName("widgetPosition") val position: Int? = null,
    @SerializedName("rebatesSearchResultsUrl") val searchResultsUrl: String? = null,
    @SerializedName("rebatesLogoUrl") val logoUrl: String? = null,
    @SerializedName("rebatesGuidePageUrl") val guidePageUrl: String? = null,
    @SerializedName("sentKeyword") val sentKeyword: String? = null,
    @SerializedName("variation") val variation: String? = null
) : Parcelable
