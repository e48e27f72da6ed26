/*
 * Wraps a category item response whose JSON "data" and "error" keys Gson fills, and reads its
 * payload through null-safe shortcuts; it is Parcelable so it can be passed in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CategoryItemInfo(
    @SerializedName(value = "data") val data: CategoryItemInfoData? = null,
    @SerializedName(value = "error") val error: BFFFeatureError? = null
) : Parcelable {

    val categories: List<CategoryItem?>?
        get() = data?.categories

    /**
     * Taken from the category tree's title, not from the payload's own title that categoryTitle
     * returns.
     */
    val categorySetTitle: String?
        get() = data?.categoryTree?.title

    val categoryTitle: String?
        get() = data?.title

    val categoryTree: CategoryTree?
        get() = data?.categoryTree

    fun hasCategoryTree(): Boolean {
        return categoryTree != null
    }

    /**
     * False when data is null or its flag is null.
     */
    val isCategorySetEnabled: Boolean
        get() = data?.categorySetEnabled ?: false

    fun hasError(): Boolean {
        return error != null
    }
}
