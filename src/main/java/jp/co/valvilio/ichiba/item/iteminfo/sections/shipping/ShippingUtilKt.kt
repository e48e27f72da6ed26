/*
 * Null-tolerant extension predicates over item and shipping data; isShippingAvailable joins the
 * holder's sell type, shop id and shipping data with the fee-error and shipping-method checks
 * below.
 */
@file:JvmName("ShippingUtilKt")

package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.type.DetailSellType
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.bff.shippingdetails.ErrorCode
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

// True when any fee error other than missing fee data or a remote-area fee is present.
internal fun ShippingDetailsV2InfoDataResults?.hasShippingFeeError(): Boolean {
    // A null receiver, fee block or error list counts as no error.
    val errors = this?.fees?.errors ?: return false
    return errors.isNotEmpty() && errors.any {
        it.code != ErrorCode.ShippingFeeDataNotFound.code &&
            it.code != ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
    }
}

internal fun ItemDetailInfoHolder?.isInventoryAvailable(): Boolean {
    // A null holder, item info or inventory type falls to else and returns false.
    return when (this?.itemInfoData?.inventoryType()) {
        InventoryType.Sku,
        InventoryType.Normal -> true
        else -> false
    }
}

internal fun ItemInfoData?.hasPurchasablePeriodStart(): Boolean {
    return this?.purchasablePeriod?.start != null
}

@Suppress("NestedBlockDepth")
internal fun ItemDetailInfoHolder?.isShippingAvailable(
    isStaging: Boolean
): Boolean {
    if (this == null) return false
    val itemInfo = itemInfoData ?: return false
    val shopId = shopInfoData?.shopId ?: return false
    // poly may be null: the fee check then returns false and the method check passes, since null
    // differs from "99".
    val poly = shippingInfoData?.cheapestDeliveryOption

    return shippingInfoData != null &&
        DetailSellType.Normal == itemInfo.detailSellType() &&
        hasAvailableShippingMethod &&
        !poly.hasShippingFeeError() &&
        poly?.shippingMethod != "99" &&
        shopId != KoboBooks.getShopId(isStaging)
}

private val ItemDetailInfoHolder.hasAvailableShippingMethod
    get() = memberInfoData?.prefectureInfo?.code == 48 ||
        shippingInfoData?.packageResults?.isNotEmpty() == true
