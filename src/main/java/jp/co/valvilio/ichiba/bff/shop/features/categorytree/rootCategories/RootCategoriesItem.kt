/*
 * Describes one root category from a category-tree response. Gson fills it from JSON, and
 * Parcelable lets it pass between Android components. Every field is nullable and defaults to
 * null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RootCategoriesItem(
    @SerializedName("categoryKey")
    val categoryKey: CategoryKey? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("categorySetId")
    val categorySetId: String? = null,
    @SerializedName("categoryFeatures")
    val categoryFeatures: CategoryFeatures? = null,
    @SerializedName("children")
    val children: List<ChildrenItem?>? = null,
    @SerializedName("images")
    val images: List<String?>? = null
) : Parcelable{
    /**
     * Null when categoryKey or its categoryId is missing.
     */
    val categoryId : String?
        get() = categoryKey?.categoryId
}
