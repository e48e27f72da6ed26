package jp.co.valvilio.ichiba.bff.itemx.features.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.BigBannerListItem
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.ShopCalendar
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.FeaturedItemInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.MedamaCategory
import jp.co.valvilio.ichiba.bff.itemx.features.shop.points.ShopPoints
import jp.co.valvilio.ichiba.bff.itemx.features.shop.review.ShopReview
import jp.co.valvilio.ichiba.bff.itemx.features.shop.shopannouncement.ShopAnnouncement
import jp.co.valvilio.ichiba.bff.itemx.features.shop.shopranking.InShopRanking
import jp.co.valvilio.ichiba.bff.itemx.features.shop.shoptopstatusinfo.ShopTopMigration
import kotlinx.parcelize.Parcelize

/**
 * DTO model for the shop info data.
 *
 * @param shopCode The shop code.
 * @param shopPoints The shop point data.
 * @param shopCalendar The shop calendar details.
 * @param shopName The name of the shop.
 * @param smallBannerDesign Decides the UI layout for the small banner
 * @param commonNote A common note associated with the shop.
 * @param shopUrl The URL of the shop page.
 * @param bigBannerDesign Decides the UI layout for the big banner
 * @param bigBannerList List of big banners
 * @param smallBannerList List of small banners
 * @param featuredItemInfo Custom Data, featured item info.
 * @param shopAnnouncement The shop announcement.
 * @param medamaCategoryList List of Custom Data, medama data categories, defaults to null
 * @param inShopRanking The in-shop ranking.
 * @param shopReview The shop review data.
 * @param shopId The ID of the shop
 * @param customDataRequestTitle The title for the custom data request associated with the shop.
 * @param is39shop A flag indicating whether the shop is a 39 shop.
 * @param shopTopMigration The migration info.
 */
@Parcelize
data class ShopInfoData(
    @SerializedName("shopCode")
    val shopCode: String? = null,
    @SerializedName("shopPoint")
    val shopPoints: ShopPoints? = null,
    @SerializedName("shopCalendar")
    val shopCalendar: ShopCalendar? = null,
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
) : Parcelable {
    // Derived on every read and has no backing field, so Parcelize and Gson never write or read
    // it. Stays null when medamaCategoryList is null, but becomes an empty list when every entry
    // is dropped, so callers must handle both. Order is kept: [null, (id "a", url ""), (id "b",
    // url "u")] gives [(id "b", url "u")].
    val medamaCategoryValidList: List<MedamaCategory>?
        get() = this.medamaCategoryList?.filterNotNull()?.filter {
            // An entry is kept only when both id and url are present and non-empty. isNullOrEmpty
            // does not trim, so a whitespace-only id or url still passes.
            !it.id.isNullOrEmpty() && !it.url.isNullOrEmpty()
        }
}
