package jp.co.valvilio.ichiba.framework.shop

/**
 * These shop ids are Long, while ShopIdentifier.shopId is an Int.
 */
object ShopConst {

    /** Kobo Ebooks
     * shop id: 278256.
     */
    const val SHOPID_KOBO_EBOOKS = 278256L
}
