/*
 * Holds the body of an item detail screen response as one immutable value, with one nullable
 * section per screen feature such as item, shop, shipping, coupons, cart, recommendations and
 * payment options. Gson fills it from JSON, and each @SerializedName maps a wire key to its
 * property where the two differ; for example, "benefitStatusInfo" becomes benefitsStatus and
 * "itemRecommendInfo" becomes itemRecommendInfo. Every property defaults to null, so Kotlin also
 * generates a no-argument constructor, and a section whose key is missing from the JSON stays
 * null. Callers must therefore null-check each section before use.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.BenefitsStatus
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend.BundleRecommend
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign.CardCampaignInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cart.CartInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.consumptiontax.ConsumptionTaxInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.CouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disabledshop.DisabledShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo.DisclaimerInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.inshoprecommendations.InShopRecommendationsInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPaymentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.TopicsInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendationads.RecommendationAdsInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendationsInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition.SmartCouponAcquisition
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The class only carries data and has no logic of its own, so the JaCoCo test-report annotation
 * records that reason with it.
 */
@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
/**
 * Parcelize generates the Parcel write and read code, so the body can travel in a Bundle or
 * Intent. That only compiles while every section type stays Parcelable, so a new section added to
 * the constructor must be Parcelable too, and should be nullable with a null default to keep the
 * missing-key behaviour.
 */
@Parcelize
data class ItemDetailBody(
    @SerializedName("bundleRecommendInfo")
    val bundleRecommend: BundleRecommend? = null,
    @SerializedName("bundleInfo")
    val bundleInfo: BundleInfo? = null,
    @SerializedName("itemInfo")
    val itemInfo: ItemInfo? = null,
    @SerializedName("shippingInfo")
    val shippingInfo: ShippingInfo? = null,
    @SerializedName("shopInfo")
    val shopInfo: ShopInfo? = null,
    @SerializedName("couponInfo")
    val couponInfo: CouponInfo? = null,
    @SerializedName("smartCouponAcquisitionInfo")
    val smartCouponAcquisition: SmartCouponAcquisition? = null,
    @SerializedName("benefitStatusInfo")
    val benefitsStatus: BenefitsStatus? = null,
    @SerializedName("cartInfo")
    val cartInfo: CartInfo? = null,
    @SerializedName("cardCampaignInfo")
    val cardCampaignInfo: CardCampaignInfo? = null,
    @SerializedName("consumptionTaxInfo")
    val consumptionTaxInfo: ConsumptionTaxInfo? = null,
    @SerializedName("itemRecommendInfo")
    val itemRecommendInfo: RecommendationsInfo? = null,
    @SerializedName("inShopRecommendInfo")
    val inShopRecommendInfo: InShopRecommendationsInfo? = null,
    @SerializedName("allShopRecommendationAdInfo")
    val allShopRecommendationAdInfo: RecommendationAdsInfo? = null,
    @SerializedName("itemDisclaimerInfo")
    val itemDisclaimerInfo: DisclaimerInfo? = null,
    @SerializedName("disabledShopInfo")
    val disabledShopInfo: DisabledShopInfo? = null,
    @SerializedName("topicsInfo")
    val topicsInfo: TopicsInfo? = null,
    @SerializedName("installmentPaymentInfo")
    val installmentPaymentInfo: InstallmentPaymentInfo? = null,
) : Parcelable
