/*
 * Gson-mapped, parcelable key naming a category by shop id and category id, both nullable strings.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryKey(

    @SerializedName("shopId")
    val shopId: String? = null,

    @SerializedName("categoryId")
    val categoryId: String? = null
) : Parcelable
