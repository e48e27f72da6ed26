/*
 * Closed set of bulk purchase kinds, each a singleton object.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.type

sealed class BulkItemType {
    object BuildToOrder: BulkItemType()
    object BundleRecommend: BulkItemType()
}
