/*
 * Bundles one item-detail response with event, config, member, status and label-config values into
 * a single Parcelable value for passing between Android components. Every computed property
 * reaches into responseData.body through safe calls, so a missing body, section or data yields
 * null instead of throwing. With all defaults, the holder starts with an empty response and status
 * Unknown.
 */
package jp.co.valvilio.ichiba.item

import android.os.Parcelable

import jp.co.valvilio.android.config.models.Shop39LabelConfig
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend.BundleRecommendData
import jp.co.valvilio.ichiba.bff.itemx.features.consumptiontax.ConsumptionTaxInfoData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDetailInfoHolder(
    val responseData: ItemDetailResponse = ItemDetailResponse(),
    val onGoingEvent: OnGoingEvent? = null,
    val configData: ConfigData? = null,
    val memberInfoData: MemberInfoData? = null,
    val status: ItemDetailStatus = ItemDetailStatus.Unknown,
    val shop39LabelConfig: Shop39LabelConfig? = null
) : Parcelable {
    /**
     * Computed properties have no backing field, so each read walks the response again. Parcelize
     * writes only the constructor properties, so these are rebuilt from responseData after
     * unparcelling.
     */
    val itemInfoData
        get() = responseData.body?.itemInfo?.data

    val shopInfoData
        get() = responseData.body?.shopInfo?.data

    val shippingInfoData
        get() = responseData.body?.shippingInfo?.data

    /**
     * Goes one level past data, yielding the coupon collection itself or null.
     */
    val coupons
        get() = responseData.body?.couponInfo?.data?.coupons

    val smartCouponAcquisitionData
        get() = responseData.body?.smartCouponAcquisition?.data

    val cardCampaignInfoData
        get() = responseData.body?.cardCampaignInfo?.data

    val cartData
        get() = responseData.body?.cartInfo?.data

    val benefitsStatusData
        get() = responseData.body?.benefitsStatus?.data

    val recommendations
        get() = responseData.body?.itemRecommendInfo?.data
    /**
     * Unlike its neighbours, returns the whole disclaimer section rather than its data field.
     */
    val disclaimerInfo
        get() = responseData.body?.itemDisclaimerInfo
    val bundleInfoData: BundleInfoData?
        get() = responseData.body?.bundleInfo?.data

    val bundleRecommendData: BundleRecommendData?
        get() = responseData.body?.bundleRecommend?.data

    val consumptionTaxInfoData: ConsumptionTaxInfoData?
        get() = responseData.body?.consumptionTaxInfo?.data
}
