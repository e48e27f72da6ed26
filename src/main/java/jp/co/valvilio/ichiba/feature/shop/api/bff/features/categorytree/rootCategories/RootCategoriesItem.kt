/*
 * Models a top-level category parsed by Gson: the same fields as ChildrenItem plus a list of image
 * strings. Its children reach down through ChildrenItem nodes.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.rootCategories

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a JSON object that omits keys still parses.
 */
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
    val children: List<ChildrenItem?>? = null,

    @field:SerializedName("images")
    val images: List<String>? = null,
) : Parcelable {
    /**
     * Uses the same lookup as ChildrenItem, returning null if categoryKey or its categoryId is
     * absent.
     */
    fun getCategoryId(): String? = categoryKey?.categoryId
}
