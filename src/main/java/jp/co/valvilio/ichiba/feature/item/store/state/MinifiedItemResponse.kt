/*
 * Holds a parcelable snapshot of item screen data in which every field is optional, defaulting to
 * null, or to false for the two subscription flags. The derived properties below read these fields
 * on each access and store nothing. They turn nullable flags, tags, genre text and subscription
 * discount rates into plain answers for callers. Only the constructor properties travel through
 * the parcel.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.BenefitsStatusData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.MnoPromotion
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cart.CartData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo.DisclaimerInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.events.EventInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPaymentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.buyingClub.BuyingClubData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.defaultshipping.DefaultShipping
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.features.Features
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.hometownTaxInfo.HometownTaxInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.mnoss.MnoSs
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign.PointCampaign
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.subscription.SubscriptionData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.superdeal.SuperDeal
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendationads.RecommendationAds
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.Recommendations
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.points.ShopPoints
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition.SmartCouponAcquisitionData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.Availability
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.SpecialGenre
import kotlinx.parcelize.Parcelize
import unnamed.DiscountRateDisplayType
import unnamed.toExactLimit
import unnamed.toLowerLimit

/**
 * Because every parameter has a default, MinifiedItemResponse() builds a blank instance, and
 * isEmpty then reports true. Parcelize writes only these primary constructor properties, so the
 * getters below are recomputed after unparcelling.
 */
@Parcelize
data class MinifiedItemResponse(
    val itemId: Int? = null,
    val inventoryType: InventoryType? = null,
    val itemName: String? = null,
    val itemFeatures: Features? = null,
    val itemType: String? = null,
    val itemCode: String? = null,
    val superSaleDiscountTag: String? = null,
    val itemNumber: String? = null,
    val tags: List<Int?>? = null,
    val itemUrl: String? = null,
    val manageNumber: String? = null,
    val cartInfo: CartData? = null,
    val specialGenre: String? = null,
    val genreId: String? = null,
    val taxRate: Double? = null,
    val events: List<EventInfo>? = null,
    val pointCampaign: PointCampaign? = null,
    val superDeal: SuperDeal? = null,
    val taxInclusiveLabel: String? = null,
    val itemRecommends: Recommendations? = null,
    val itemRecommendAds: RecommendationAds? = null,
    val inShopRecommends: Recommendations? = null,
    val isFurusatoNozei: Boolean? = null,
    val isDCP: Boolean? = null,
    val isAvailableForSale: Boolean? = null,
    val mnoPromotion: MnoPromotion? = null,
    val mnoSs: MnoSs? = null,
    val shopPoints: ShopPoints? = null,
    val is39shop: Boolean? = null,
    val availability: Int? = null,
    val tagline: String? = null,
    val isSubscriptionEligible: Boolean = false,
    val showSubscriptionDiscountDisclaimer: Boolean = false,
    val buyingClub: BuyingClubData? = null,
    val subscription: SubscriptionData? = null,
    val itemSubMaxDiscountRate: Int? = null,
    val itemSubMiniDiscountRate: Int? = null,
    val smartCouponAcquisition: SmartCouponAcquisitionData? = null,
    val benefitsStatus: BenefitsStatusData? = null,
    val itemDisclaimerInfo: DisclaimerInfo? = null,
    val defaultShipping: DefaultShipping? = null,
    val kaimawariCount: Int? = null,
    val hometownTaxInfo: HometownTaxInfo? = null,
    val isMnoLabel: Boolean? = null,
    val installmentPaymentInfo: InstallmentPaymentInfo? = null,
    val isInstallmentPaymentEligible: Boolean? = null,
    val isTaxIncluded: Boolean? = null,
) : Parcelable {

    // A null tags list gives false. Null entries in the list are never equal to the constant, so
    // they never match.
    val hasSpecialTag
        get() = tags?.contains(SPECIAL_TAG) ?: false

    // Needs basePointEnabled to be exactly false. For example, isFurusatoNozei true with
    // basePointEnabled null gives false, and a null hometownTaxInfo also gives false.
    val isFurusatoNozeiWithoutBasePoint
        get() = isFurusatoNozei == true && hometownTaxInfo?.basePointEnabled == false

    // True whenever basePointEnabled is known, whether true or false, so any item for which
    // isFurusatoNozeiWithoutBasePoint is true is also counted here.
    val hasFurusatoNozeiBasePoint
        get() = isFurusatoNozei == true && hometownTaxInfo?.basePointEnabled != null

    // Both rates null compare equal and give true. For example, 10 and 10 give true, while 20 and
    // 10 give false.
    val hasMatchingSubDiscountRates
        get() = itemSubMaxDiscountRate == itemSubMiniDiscountRate

    val detailSellType
        get() = DetailSellType.parse(itemType)

    // A null eligibility flag counts as not eligible.
    val hasInstallmentPaymentEligible
        get() = isInstallmentPaymentEligible == true

    // This is a substring test on the raw specialGenre text, so the genre type matches anywhere in
    // it. A null specialGenre gives false.
    val isLiquorGenre
        get() = specialGenre?.contains(SpecialGenre.Liquor.genreType) ?: false

    // Both branches convert itemSubMaxDiscountRate, and only the conversion differs. For example,
    // max 20 with min 10 goes through toLowerLimit on 20. If both rates are null, toExactLimit
    // receives null.
    val pointRate: DiscountRateDisplayType
        get() = if (hasMatchingSubDiscountRates) {
            itemSubMaxDiscountRate.toExactLimit
        } else {
            itemSubMaxDiscountRate.toLowerLimit
        }

    val availabilityParse
        get() =  Availability.parse(availability)

    // Uses the same substring test as isLiquorGenre, so an item's specialGenre text can satisfy
    // both checks.
    val isMedicineGenre
        get() = specialGenre?.contains(SpecialGenre.Medicine.genreType) ?: false

    // Null entries are dropped, so the array can be shorter than tags. For example, [1, null, 2]
    // becomes [1, 2]. A null list yields null, not an empty array.
    val tagsAsIntArray
        get() =
            tags?.filterNotNull()?.toIntArray()

    // Only itemId decides emptiness. An instance with other fields set but no itemId still counts
    // as empty.
    fun isEmpty() = itemId == null

    companion object {
        /**
         * hasSpecialTag compares each element of tags against this value.
         */
        const val SPECIAL_TAG = 5000163
    }
}
