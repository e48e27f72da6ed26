/*
 * Models a shop's category tree from JSON: shop id, title, category set id and its root
 * categories, all nullable and Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.RootCategoriesItem

/**
 * Both the root list and each element in it may be null, so readers must check both.
 */
@Parcelize
data class CategoryTree(

    @SerializedName("rootCategories")
    val rootCategories: List<RootCategoriesItem?>? = null,

    @SerializedName("shopId")
    val shopId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("categorySetId")
    val categorySetId: String? = null
) : Parcelable
