/*
 * Gson-mapped pair of shop id and category id identifying a category, both nullable strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories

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
