/*
 * Gson-mapped, parcelable category settings: a display flag and a page view mode, each null when
 * missing from the JSON.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFeatures(

    @SerializedName("display")
    val display: Boolean? = null,

    @SerializedName("categoryPageViewMode")
    val categoryPageViewMode: String? = null
) : Parcelable
