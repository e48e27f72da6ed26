/*
 * Gson-mapped display flag and view mode string for a category, both null unless set.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories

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
