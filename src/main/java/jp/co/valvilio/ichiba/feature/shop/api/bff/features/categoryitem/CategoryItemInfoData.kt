/*
 * Carries one page of a shop category's item listing as the API returns it: texts, category tree
 * and set data, items, features, page number and total item count. Each property is bound to its
 * JSON key by SerializedName, defaults to null, and @Parcelize lets the object travel in a Bundle.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.CategoryTree
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemInfoData(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("categoryTree")
    val categoryTree: CategoryTree? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("categorySetEnabled")
    val categorySetEnabled: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("categorySetId")
    val categorySetId: String? = null,
    @SerializedName("categoryItems")
    val categories: List<CategoryItem>? = null,
    @SerializedName("categoryFeatures")
    val categoryFeatures: CategoryFeatures? = null,
    @SerializedName("totalItemCount")
    val totalItemCount: Int? = null
) : Parcelable
