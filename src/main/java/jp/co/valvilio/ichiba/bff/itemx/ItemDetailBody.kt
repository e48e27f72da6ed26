/*
 * Holds the sections of an item-detail response body as one value that Gson can fill from JSON and
 * Android can pass around as a Parcelable. Each section is an optional nested object. A key that
 * is missing from the JSON leaves its property at the null default, so callers must null-check
 * every section before using it.
 */
package jp.co.valvilio.ichiba.bff.itemx

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus.BenefitsStatus
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfo
import jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend.BundleRecommend
import jp.co.valvilio.ichiba.bff.itemx.features.cardcampaign.CardCampaignInfo
import jp.co.valvilio.ichiba.bff.itemx.features.cart.CartInfo
import jp.co.valvilio.ichiba.bff.itemx.features.consumptiontax.ConsumptionTaxInfo
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.CouponInfo
import jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo.DisclaimerInfo
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfo
import jp.co.valvilio.ichiba.bff.itemx.features.recommendations.RecommendationsInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.ShippingInfo
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfo
import jp.co.valvilio.ichiba.bff.itemx.features.smartcouponaquisition.SmartCouponAcquisition
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so every
 * nested section type must itself be parcelable. The JSON keys come from the SerializedName
 * strings, not from the property names. Several keys differ, for example benefitStatusInfo fills
 * benefitsStatus, so renaming a property leaves the JSON mapping unchanged.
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

    @SerializedName("itemDisclaimerInfo")
    val itemDisclaimerInfo: DisclaimerInfo? = null

) : Parcelable
