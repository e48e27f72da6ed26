/*
 * Carries SKU-level details of a search item as Gson-mapped, parcelable fields, each nullable with
 * a null default.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuInfo(

    @SerializedName("splitType")
    val splitType: String? = null,

    @SerializedName("attrLineHighlightType")
    val attrLineHighlightType: String? = null,

    @SerializedName("priceRange")
    val priceRange: String? = null,

    @SerializedName("imageSource")
    val imageSource: String? = null,

    @SerializedName("gspDocId")
    val gspDocId: String? = null,

    @SerializedName("hasMultiSku")
    val hasMultiSku: Boolean? = null,

) : Parcelable
