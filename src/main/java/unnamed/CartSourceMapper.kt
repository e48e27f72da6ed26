/*
 * Maps each bulk item type to the cart source type recorded for its bulk purchase, one case per
 * type.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType

internal fun BulkItemType.toCartSourceType(): CartSourceType = when (this) {
    BulkItemType.SingleBulkItem -> CartSourceType.BtoItemBulkPurchase
    BulkItemType.GroupBulkItem -> CartSourceType.BundleRecommendBulkPurchase
}
