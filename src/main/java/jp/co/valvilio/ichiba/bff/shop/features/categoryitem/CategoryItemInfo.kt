/*
 * Wraps one parsed category-item response, which can carry data, an error or both, and offers
 * null-safe shortcuts into the data. Each accessor reads through the nullable data, so a missing
 * data object gives null, or false for the set flag, instead of an exception. categories also
 * drops null entries from the list.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categoryitem

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemInfo(
    @SerializedName("data")
    val data: CategoryItemInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * These properties yield null rather than failing when data is absent.
     */
    val categories: List<CategoryItems>? get() = data?.categories?.filterNotNull()
    val categoryTitle: String? get() = data?.title
    val isCategorySetEnabled: Boolean
        get() = data?.categorySetEnabled ?: false

    /**
     * Title of the category set.
     * @return [categoryTree.title]
     */
    val categorySetTitle: String? get() = data?.categoryTree?.title

    val categoryTree: CategoryTree? get() = data?.categoryTree
    /**
     * False when either data or its categoryTree is null.
     */
    fun hasCategoryTree() = categoryTree != null
    fun hasError() = error != null
}
