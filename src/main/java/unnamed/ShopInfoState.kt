/*
 * Immutable state holding optional shop info, which defaults to null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo.ShopInfo

data class ShopInfoState(
    val shopInfo: ShopInfo? = null
)
