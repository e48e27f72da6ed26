/*
 * Models one node of a recursive category tree parsed by Gson, where each node can hold nested
 * children of the same type. It exposes its key's category id and its children through
 * CategoryItem.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildrenItem(
    @SerializedName("categoryKey")
    val categoryKey: CategoryKey? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("categorySetId")
    val categorySetId: String? = null,
    @SerializedName("categoryFeatures")
    val categoryFeatures: CategoryFeatures? = null,
    @SerializedName("children")
    val children: List<ChildrenItem?>? = null
) : Parcelable, CategoryItem {
    /**
     * Null when categoryKey is absent.
     */
    override val categoryId: String?
        get() = categoryKey?.categoryId

    override val subCategories: List<ChildrenItem?>?
        get() = children
}
