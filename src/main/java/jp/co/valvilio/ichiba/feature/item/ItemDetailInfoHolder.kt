/*
 * Gathers an item screen response with event, config, member and label data into one Parcelable
 * value for the item screen. The getters walk the response body with safe calls, so each returns
 * null as soon as any level on its path is missing instead of throwing.
 */
package jp.co.valvilio.ichiba.feature.item

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.Shop39Label
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemDetailInfoHolder(
    val responseData: ItemScreenResponse? = ItemScreenResponse(),
    val onGoingEvent: OnGoingEvent? = null,
    val configData: ConfigData? = null,
    val memberInfoData: MemberInfoData? = null,
    val status: ItemDetailStatus = ItemDetailStatus.Unknown,
    val shop39Label: Shop39Label? = null,
) : Parcelable {
    /**
     * Each getter returns one section's data from the body. getCoupons goes one level further, to
     * the coupon list, and getItemDisclaimerInfo returns the section itself.
     */
    fun getBenefitsStatusData() = responseData?.body?.benefitsStatus?.data
    fun getBundleInfoData() = responseData?.body?.bundleInfo?.data
    fun getBundleRecommendData() = responseData?.body?.bundleRecommend?.data
    fun getCardCampaignInfoData() = responseData?.body?.cardCampaignInfo?.data
    fun getCartData() = responseData?.body?.cartInfo?.data
    fun getCoupons() = responseData?.body?.couponInfo?.data?.coupons
    fun getItemDisclaimerInfo() = responseData?.body?.itemDisclaimerInfo
    fun getItemInfoData() = responseData?.body?.itemInfo?.data
    fun getRecommendations() = responseData?.body?.itemRecommendInfo?.data
    fun getShippingInfoData() = responseData?.body?.shippingInfo?.data
    fun getShopInfoData() = responseData?.body?.shopInfo?.data
    fun getSmartCouponAcquisitionData() = responseData?.body?.smartCouponAcquisition?.data
}
