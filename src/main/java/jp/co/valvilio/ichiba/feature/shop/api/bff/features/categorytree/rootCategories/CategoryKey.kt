/*
 * Identifies a category by shop id and category id, both kept as strings. Gson fills them from
 * JSON, and each stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.rootCategories

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryKey(

    @field:SerializedName("shopId")
    val shopId: String? = null,

    @field:SerializedName("categoryId")
    val categoryId: String? = null,
) : Parcelable
