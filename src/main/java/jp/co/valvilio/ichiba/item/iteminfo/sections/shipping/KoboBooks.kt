/*
 * Sealed shop-id holder; getShopId returns Production's id for either flag value.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

sealed class KoboBooks(val shopId: Int) {

    companion object {
        fun getShopId(isStaging: Boolean) = Production.shopId
    }

    object Production : KoboBooks(213310)
}
