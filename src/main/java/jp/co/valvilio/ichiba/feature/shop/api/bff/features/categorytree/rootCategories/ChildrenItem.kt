/*
 * Models a category-tree node below the root, parsed by Gson and Parcelable. Nodes nest
 * recursively through children, and both that list and its elements may be null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.rootCategories

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildrenItem(

    @field:SerializedName("categoryKey")
    val categoryKey: CategoryKey? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("categorySetId")
    val categorySetId: String? = null,

    @field:SerializedName("categoryFeatures")
    val categoryFeatures: CategoryFeatures? = null,

    @field:SerializedName("children")
    val children: List<ChildrenItem?>? = null,
) : Parcelable {
    /**
     * Yields null when either categoryKey or its categoryId is null.
     */
    fun getCategoryId(): String? = categoryKey?.categoryId
}
