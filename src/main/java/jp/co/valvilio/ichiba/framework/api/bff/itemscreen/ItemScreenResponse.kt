/*
 * Holds the item screen response that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. Each shortcut property reads one part out of the nullable body and
 * returns null when the body is missing, so callers need no null checks of their own.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cart.CartInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disabledshop.DisabledShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPaymentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.TopicsInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition.SmartCouponAcquisitionData
import jp.co.valvilio.lib.network.retrofit.busythreshold.BusyThresholdInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemScreenResponse(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("body")
    val body: ItemDetailBody? = null,

    @SerializedName("busyThresholdInfo")
    val busyThresholdInfo: BusyThresholdInfo? = null
) : Parcelable {
    val cart: CartInfo?
        get() = body?.cartInfo

    val disabledShopInfo: DisabledShopInfo?
        get() = body?.disabledShopInfo

    val installmentPaymentInfo: InstallmentPaymentInfo?
        get() = body?.installmentPaymentInfo

    val item: ItemInfo?
        get() = body?.itemInfo

    val shop: ShopInfo?
        get() = body?.shopInfo

    /**
     * Reads one level deeper than the other shortcuts: it is null if the body, the acquisition
     * object or its data is missing.
     */
    val smartCouponAcquisition: SmartCouponAcquisitionData?
        get() = body?.smartCouponAcquisition?.data

    val topics: TopicsInfo?
        get() = body?.topicsInfo

    /**
     * Only checks whether busy info is present; what the info contains is never looked at.
     */
    val isBusyThreshold: Boolean
        get() = busyThresholdInfo != null

    /**
     * `== true` treats a missing item or shop as having no error, so a null item with a failing
     * shop still returns true.
     */
    fun hasError(): Boolean = item?.hasError() == true || shop?.hasError() == true
}
