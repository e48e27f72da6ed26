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
     * These getters yield null rather than failing when data is absent.
     */
    fun getCategories(): List<CategoryItems>? = data?.categories?.filterNotNull()
    fun getCategoryTitle(): String? = data?.title
    /**
     * A missing data block or missing flag counts as disabled.
     */
    val isCategorySetEnabled: Boolean
        get() = data?.categorySetEnabled ?: false

    /**
     * Title of the category set.
     * @return [categoryTree.title]
     */
    fun getCategorySetTitle(): String? = data?.categoryTree?.title

    fun getCategoryTree(): CategoryTree? = data?.categoryTree
    /**
     * The category set title can be non-null only when this is true.
     */
    fun hasCategoryTree() = getCategoryTree() != null
    fun hasError() = error != null
}
