/*
 * Holds the shop data for one screen state as a single immutable value. It covers the shop's
 * identity, its SKU migration status and optional content blocks such as ranking, banners,
 * calendar, announcement, review, points and related info. Every property is nullable and defaults
 * to null, so ShopState() with no arguments is the empty starting value, and changes are made with
 * copy() rather than by mutation. @Parcelize generates the Parcelable code, so the whole state can
 * be written to a Bundle or Parcel.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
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
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.BannerType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.SkuMigrationStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * As a data class, two states are equal only when all twenty constructor properties are equal, so
 * a copy() that changes any single block yields an unequal state.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopState(
    val shopSkuMigrationStatus: SkuMigrationStatus? = null,
    val shopId: Int? = null,
    val shopUrl: String? = null,
    val shopCode: String? = null,
    val shopName: String? = null,
    val is39Shop: Boolean? = null,
    val rankingData: InShopRanking? = null,
    val shopMedamaData: FeaturedItemInfo? = null,
    val shopMedamaCategoryData: List<MedamaCategory>? = null,
    val calendarData: ShopCalendarDetails? = null,
    val bigBannersData: List<BigBannerListItem>? = null,
    val smallBannersData: List<SmallBannerListItem>? = null,
    val smallBannerDesign: BannerType? = null,
    val shopAnnouncement: ShopAnnouncement? = null,
    val shopReview: ShopReview? = null,
    val shopPoints: ShopPoints? = null,
    val subscriptionShopPoints: ShopPoints? = null,
    val soyInfo: SOYInfo? = null,
    val shopTopMigration: ShopTopMigration? = null,
    val customDataRequestTitle: String? = null
) : Parcelable {
    /**
     * Emptiness depends on shopId alone: a state with a name or banners but no id still reports
     * true, while ShopState(shopId = 0) reports false.
     */
    fun isEmpty() = shopId == null
}
