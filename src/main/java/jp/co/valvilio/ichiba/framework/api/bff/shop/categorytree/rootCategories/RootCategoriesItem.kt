/*
 * Models one root category from the category tree response, filled by Gson and passed between
 * Android components as a Parcelable. Every field is nullable with a null default, so missing JSON
 * keys stay null. The CategoryItem interface is served from its own fields.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RootCategoriesItem(

    @field:SerializedName("categoryKey")
    val categoryKey: CategoryKey? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("categorySetId")
    val categorySetId: String? = null,

    @field:SerializedName("categoryFeatures")
    val categoryFeatures: CategoryFeatures? = null,

    @field:SerializedName("children")
    val children: List<ChildrenItem>? = null,

    @field:SerializedName("images")
    val images: List<String>? = null
) : CategoryItem, Parcelable {
    /**
     * Taken from the nested key. If categoryKey is absent, the safe call makes this null rather
     * than throwing.
     */
    override val categoryId: String?
        get() = categoryKey?.categoryId

    /**
     * Returns the same list object as children, with no copy or filtering.
     */
    override val subCategories: List<ChildrenItem>?
        get() = children
}
