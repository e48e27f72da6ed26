/*
 * Describes one category set together with its root category items, read from JSON by Gson and
 * able to travel in a Parcel.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.RootCategoriesItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTree(

	@field:SerializedName("rootCategories")
	val rootCategories: List<RootCategoriesItem?>? = null,

	@field:SerializedName("shopId")
	val shopId: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("categorySetId")
	val categorySetId: String? = null
) : Parcelable
