/*
 * Holds one shop's data from a Gson-parsed JSON response, matched to JSON keys by the
 * SerializedName annotations, and made Parcelable by Parcelize so it can be passed between Android
 * components. Every property is nullable and defaults to null, so any key missing from the JSON
 * stays null. A few derived accessors turn raw values into filtered or typed forms for callers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners.BigBannerListItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.ShopCalendarDetails
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama.FeaturedItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.points.ShopPoints
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.review.ShopReview
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopannouncement.ShopAnnouncement
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.InShopRanking
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopTopMigration
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.soy.SOYInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.MemberShipType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.SkuMigrationStatus
import kotlinx.parcelize.Parcelize

/**
 * Some JSON keys differ from the property names (shopPoint to shopPoints, shopURL to shopUrl,
 * is39Shop to is39shop), so a property can be renamed only if its annotation keeps the key.
 * Parcelize writes every constructor property to the parcel, including the private
 * skuMigrationStatus.
 */
@Parcelize
data class ShopInfoData(

	@SerializedName("shopCode")
	val shopCode: String? = null,

	@SerializedName("shopPoint")
	val shopPoints: ShopPoints? = null,

	@SerializedName("subscriptionShopPoints")
	val subscriptionShopPoints: ShopPoints? = null,

	@SerializedName("shopCalendarDetails")
	val shopCalendarDetails: ShopCalendarDetails? = null,

	@SerializedName("membershipTypes")
	val membershipTypes: List<Int?>? = null,

	@SerializedName("shopName")
	val shopName: String? = null,

	@SerializedName("smallBannerDesign")
	val smallBannerDesign: Int? = null,

	@SerializedName("commonNote")
	val commonNote: String? = null,

	@SerializedName("shopURL")
	val shopUrl: String? = null,

	@SerializedName("bigBannerDesign")
	val bigBannerDesign: Int? = null,

	@SerializedName("bigBannerList")
	val bigBannerList: List<BigBannerListItem?>? = null,

	@SerializedName("smallBannerList")
	val smallBannerList: List<SmallBannerListItem?>? = null,

	@SerializedName("featuredItemInfo")
	val featuredItemInfo: FeaturedItemInfo? = null,

	@SerializedName("shopAnnouncement")
	val shopAnnouncement: ShopAnnouncement? = null,

	@SerializedName("medamaCategoryList")
	val medamaCategoryList: List<MedamaCategory?>? = null,

	@SerializedName("inShopRanking")
	val inShopRanking: InShopRanking? = null,

	@SerializedName("shopReview")
	val shopReview: ShopReview? = null,

	@SerializedName("shopId")
	val shopId: Int? = null,

	@SerializedName("customDataRequestTitle")
	val customDataRequestTitle: String? = null,

	@SerializedName("is39Shop")
	val is39shop: Boolean? = null,

	@SerializedName("shopTopMigration")
	val shopTopMigration: ShopTopMigration? = null,

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("shopMaintenanceURL")
	val shopMaintenanceURL: String? = null,

	@SerializedName("skuMigrationStatus")
	private val skuMigrationStatus: Int? = null,

	@SerializedName("soyInfo")
	val soyInfo: SOYInfo? = null
) : Parcelable {

	// The getter reruns on every access and caches nothing. It drops null entries and entries
	// whose id or url is null or empty. A missing list gives null, while a list with no valid
	// entries gives an empty list. For example, [null, (id "a", url ""), (id "b", url "u")] yields
	// only the "b" entry.
	val medamaCategoryValidList : List<MedamaCategory>? get() = medamaCategoryList
		?.filterNotNull()
		?.filter { !it.id.isNullOrEmpty() && !it.url.isNullOrEmpty() }

	// The type comes from the return of MemberShipType.parse. The raw list is parsed again on each
	// access.
	val memberShipType get() = MemberShipType.parse(membershipTypes)

	// The raw Int is private, so callers outside the class can read it only as the
	// SkuMigrationStatus that parse returns.
	fun getSkuMigrationStatus(): SkuMigrationStatus = SkuMigrationStatus.parse(skuMigrationStatus)
}
