/*
 * Wraps one category-item response holding optional data and an optional BFFFeatureError, with
 * getters that walk the nullable data chain for callers.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemInfo(
    @SerializedName("data")
    val data: CategoryItemInfoData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {
    /**
     * Reads the data's categories list, so a null data or a null list both give null.
     */
    val items: List<CategoryItem>?
        get() = data?.categories

    /**
     * Uses the tree's title, which can differ from title below, taken from the data's own title
     * field.
     */
    val treeName: String?
        get() = data?.categoryTree?.title

    val title: String?
        get() = data?.title

    val tree: CategoryTree?
        get() = data?.categoryTree

    val hasTree: Boolean
        get() = tree != null

    val hasError: Boolean
        get() = error != null

    /**
     * Is false when data or categorySetEnabled is null.
     */
    val isFlagged: Boolean
        get() = data?.categorySetEnabled ?: false
}
