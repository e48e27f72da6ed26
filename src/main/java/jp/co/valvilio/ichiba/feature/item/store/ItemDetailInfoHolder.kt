/*
 * Wraps one item-screen response together with event, config, member, status and Shop39 label
 * data, and gives read access to each part through a getter. Most getters follow the response's
 * body down to one section's data with safe calls. A null at any step then yields null, not an
 * exception. The holder is immutable and parcelable, so a changed state needs a new instance, for
 * example through copy().
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.abTest.AbTest
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.BenefitsStatusData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend.BundleRecommendData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cart.CartData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo.DisclaimerInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition.SmartCouponAcquisitionData
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.Shop39Label

import kotlinx.parcelize.Parcelize

/**
 * remove after new state structure is finalised
 */
@Deprecated("remove after new state structure is finalised", ReplaceWith("jp.co.valvilio.ichiba.feature.item.store"))
@Parcelize
data class ItemDetailInfoHolder(
    // Data received from BFF
    private val responseData: ItemScreenResponse? = ItemScreenResponse(),
    private val onGoingEvent: OnGoingEvent? = null,
    private val configData: ConfigData? = null,
    private val memberInfoData: MemberInfoData? = null,
    // Status of the screen
    private val status: ItemDetailStatus = ItemDetailStatus.Unknown,
    // Shop39 info data
    private val shop39Label: Shop39Label? = null
) : Parcelable {

    /**
     * Null when the response, its body, the abTestInfo section or that section's data is null; the
     * section getters below follow the same chain.
     */
    fun getAbTestData(): AbTest? {
        return this.responseData?.body?.abTestInfo?.data
    }

    fun getBenefitsStatusData(): BenefitsStatusData? {
        return this.responseData?.body?.benefitsStatus?.data
    }

    fun getBundleInfoData(): BundleInfoData? {
        return this.responseData?.body?.bundleInfo?.data
    }

    fun getBundleRecommendData(): BundleRecommendData? {
        return this.responseData?.body?.bundleRecommend?.data
    }

    fun getCartData(): CartData? {
        return this.responseData?.body?.cartInfo?.data
    }

    /**
     * Reaches one level deeper than the other getters, into the data's coupons. It gives null on
     * any null step, and an empty list stays empty.
     */
    fun getCouponList(): List<Coupons>? {
        return this.responseData?.body?.couponInfo?.data?.coupons
    }

    /**
     * Unlike the other section getters, returns the section itself rather than a data field inside
     * it.
     */
    fun getItemDisclaimerInfo(): DisclaimerInfo? {
        return this.responseData?.body?.itemDisclaimerInfo
    }

    /**
     * Returned as stored; the constructor defaults this and the next two fields to null.
     */
    fun getConfigData(): ConfigData? {
        return this.configData
    }

    fun getMemberInfoData(): MemberInfoData? {
        return this.memberInfoData
    }

    fun getOnGoingEvent(): OnGoingEvent? {
        return this.onGoingEvent
    }

    /**
     * The default is a newly built ItemScreenResponse, not null, so this is null only when null
     * was passed in explicitly.
     */
    fun getResponseData(): ItemScreenResponse? {
        return this.responseData
    }

    /**
     * Never null; it defaults to ItemDetailStatus.Unknown.
     */
    fun getStatus(): ItemDetailStatus {
        return this.status
    }

    fun getItemInfoData(): ItemInfoData? {
        return responseData?.body?.itemInfo?.data
    }

    fun getShippingInfoData(): ShippingInfoData? {
        return responseData?.body?.shippingInfo?.data
    }

    fun getShopInfoData(): ShopInfoData? {
        return responseData?.body?.shopInfo?.data
    }
    /**
     * Same body-to-data chain as the getters above, for the smart coupon acquisition section.
     */
    fun getSmartCouponAcquisitionData(): SmartCouponAcquisitionData? {
        return responseData?.body?.smartCouponAcquisition?.data
    }
}
