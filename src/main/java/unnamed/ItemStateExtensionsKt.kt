/*
 * Derives prefecture and purchase-availability values from ItemState. A prefecture code is
 * resolved from an explicit override first, then the prefecture selected in the shipping response,
 * then the member's own code. isShippingMethodAvailable builds on resolvePrefectureId.
 */
package unnamed

import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.KoboBooks
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture

/**
 * Gives the member's prefecture name only when it matches the prefecture in effect for shipping. A
 * member code of 13 with selected 13 yields the name, while selected 27 or no selection yields
 * null.
 */
fun ItemState.resolvePrefectureLabel(overridePrefectureCode: Int? = null): String? {
    val memberInfoPrefectureCode = memberInfo.prefectureCode
    val memberInfoPrefectureLabel = memberInfo.prefectureName

    if (memberInfoPrefectureLabel == null) {
        return null
    }

    val shippingPrefectureCode = overridePrefectureCode ?: shipping.selectedPrefecture?.code

    if (shippingPrefectureCode == null || memberInfoPrefectureCode != shippingPrefectureCode) {
        return null
    }

    return memberInfoPrefectureLabel
}

/**
 * Resolve `prefectureId` for user, it will use [ItemState.shipping] response before user's [ItemState.memberInfo]
 */
fun ItemState.resolvePrefectureId(overridePrefectureCode: Int? = null): Int {
    // With no override and no selection, a member code of 13 gives 13; when all three are absent,
    // the Prefecture.DEFAULT id is used.
    return overridePrefectureCode ?: shipping.selectedPrefecture?.code ?: memberInfo.prefectureCode ?: Prefecture.DEFAULT.prefectureId
}

val ItemState?.hasOrderableInventory: Boolean
    get() {
        // A null state counts as not orderable, and inventory types other than Sku, Normal and
        // Unknown also give false.
        if (this == null) return false
        val inventory = itemResponse.inventoryType
        return inventory == InventoryType.Sku ||
                inventory == InventoryType.Normal ||
                inventory == InventoryType.Unknown
    }

val ItemState?.hasVariantPurchaseStart: Boolean
    get() = this?.sku?.firstVariant(false)?.purchasablePeriod?.start != null

val ItemInfoData?.hasFirstVariantPurchaseStart: Boolean
    get() = this?.variants?.firstOrNull()?.purchasablePeriod?.start != null

/**
 * Whether the item has a normal or hanpukai sell type while the shop is not the one KoboBooks names.
 */
fun ItemState.hasDifferentSellTypeLimit(isStaging: Boolean): Boolean {
    // A missing shop id gives false before the sell type is checked.
    val shopSellTypeId = shop.shopId ?: return false

    val isIchibaSellType = DetailSellType.parse(itemResponse.itemType)
        .let { it == DetailSellType.Normal || it == DetailSellType.Hanpukai }

    // KoboBooks gives that shop's id for the staging or the production environment.
    return isIchibaSellType && shopSellTypeId != KoboBooks.getShopId(isStaging)
}

fun ItemState.isShippingMethodAvailable(shippingInfo: ShippingInfoData?): Boolean {
    val cheapestShipping = shippingInfo?.getCheapestDeliveryOption()

    // package results are only required outside prefecture 48
    val isRegionUnavailable = resolvePrefectureId() != 48
        && shippingInfo?.getPackageResults().isNullOrEmpty()

    val isShippingMethodUnavailable = cheapestShipping?.shippingMethod == "99"

    // Available only when neither condition holds, so a null shippingInfo counts as available only
    // for id 48.
    return !(isRegionUnavailable || isShippingMethodUnavailable)
}
