/*
 * Deprecated enum naming two bulk item kinds, BUILD_TO_ORDER and BUNDLE_RECOMMEND.
 */
package jp.co.valvilio.android.item.bulkcart.type

@Deprecated("")
enum class BulkItemType {
    BUILD_TO_ORDER,
    BUNDLE_RECOMMEND
}
