/*
 * Maps bulk purchase kinds both ways to the legacy bulkcart enum, and onto a cart source type.
 * Every when here is an exhaustive expression with no else, so adding a kind to either type needs
 * a new branch here.
 */
@file:JvmName("BulkItemTypeKt")

package jp.co.valvilio.ichiba.item.iteminfo.cart.type

internal fun BulkItemType.toLegacyBulkItemType(): jp.co.valvilio.android.item.bulkcart.type.BulkItemType = when (this) {
    BulkItemType.BuildToOrder -> jp.co.valvilio.android.item.bulkcart.type.BulkItemType.BUILD_TO_ORDER
    BulkItemType.BundleRecommend -> jp.co.valvilio.android.item.bulkcart.type.BulkItemType.BUNDLE_RECOMMEND
}

/**
 * Inverse of toLegacyBulkItemType, so a round trip returns the same kind.
 */
internal fun jp.co.valvilio.android.item.bulkcart.type.BulkItemType.toBulkItemType(): BulkItemType = when (this) {
    jp.co.valvilio.android.item.bulkcart.type.BulkItemType.BUILD_TO_ORDER -> BulkItemType.BuildToOrder
    jp.co.valvilio.android.item.bulkcart.type.BulkItemType.BUNDLE_RECOMMEND -> BulkItemType.BundleRecommend
}

internal fun BulkItemType.toCartSourceType(): CartSourceType = when (this) {
    BulkItemType.BundleRecommend -> CartSourceType.BundleRecommendBulkPurchase
    BulkItemType.BuildToOrder -> CartSourceType.BtoItemBulkPurchase
}
