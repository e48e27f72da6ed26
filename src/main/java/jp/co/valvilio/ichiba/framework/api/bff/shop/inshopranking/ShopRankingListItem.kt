/*
 * Holds one entry of a shop's in-shop ranking as Gson reads it from JSON, with every field
 * nullable and defaulting to null, and can be passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the parcel code from the primary constructor properties, so a new
 * field must be declared there to be kept.
 */
@Parcelize
data class ShopRankingListItem(

	@field:SerializedName("itemId")
	val itemId: Long? = null,

	@field:SerializedName("shopId")
	val shopId: Int? = null,

	@field:SerializedName("itemImage64")
	val itemImage64: String? = null,

	@field:SerializedName("itemImage128")
	val itemImage128: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("mobileUrl")
	val mobileUrl: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("itemPostage")
	val itemPostage: Int? = null,

	@field:SerializedName("itemPrice")
	val itemPrice: Int? = null,

	@field:SerializedName("hasPriceRange")
	val hasPriceRange: Boolean? = null,

	@field:SerializedName("rank")
	val rank: Int? = null,

	@field:SerializedName("itemReviewAverage")
	val itemReviewAverage: Double? = null,

	@field:SerializedName("itemReviewCount")
	val itemReviewCount: Int? = null
) : Parcelable{
	/**
	 * A missing or null hasPriceRange counts as false; only an explicit true returns true.
	 */
	fun hasPriceRange() = hasPriceRange == true
}
