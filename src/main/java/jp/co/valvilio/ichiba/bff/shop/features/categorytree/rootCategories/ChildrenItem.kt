/*
 * One Gson-mapped, parcelable category tree node holding key, title, category set, features and
 * nested child nodes, where the list and its entries may be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories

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
) : Parcelable {
    /**
     * Null when categoryKey is null.
     */
    val categoryId: String?
        get() = categoryKey?.categoryId
}
