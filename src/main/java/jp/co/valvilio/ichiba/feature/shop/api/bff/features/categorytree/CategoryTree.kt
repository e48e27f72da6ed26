/*
 * Describes one shop's category set: its id, its title, its shop id and the root categories read
 * from rootCategories.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.rootCategories.RootCategoriesItem
import kotlinx.parcelize.Parcelize

/**
 * The list and each of its elements are nullable, so readers check both levels.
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
