/*
 * Holds a shop's featured items plus integer flags that decide whether item names and prices are
 * shown.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.medama

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturedItemInfo(
		@SerializedName("dispItemFlag")
		val dispItemFlag: Int = 0,
		@SerializedName("dispPriceFlag")
		val dispPriceFlag: Int = 0,
		@SerializedName("featuredItemList")
		val featuredItemList: List<FeaturedListItem>? = null
) : Parcelable {

	/**
	 * Only exactly 1 means show; the default 0 or a value like 2 gives false, and prices follow
	 * the same rule.
	 */
	fun shouldShowItemName(): Boolean = dispItemFlag == 1

	fun shouldShowItemPrice(): Boolean = dispPriceFlag == 1
}
