/*
 * Holds the "data" payload of a category item response; every property is nullable with a null
 * default, so keys missing from the JSON stay null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes and reads every constructor property, so adding a property also changes what is
 * parcelled.
 */
@Parcelize
data class CategoryItemInfoData(
    @SerializedName(value = "description") val description: String? = null,
    @SerializedName(value = "categoryTree") val categoryTree: CategoryTree? = null,
    @SerializedName(value = "page") val page: Int? = null,
    @SerializedName(value = "categorySetEnabled") val categorySetEnabled: Boolean? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "categorySetId") val categorySetId: String? = null,
    @SerializedName(value = "categoryItems") val categories: List<CategoryItem?>? = null,
    @SerializedName(value = "categoryFeatures") val categoryFeatures: CategoryFeatures? = null,
    @SerializedName(value = "totalItemCount") val totalItemCount: Int? = null
) : Parcelable
