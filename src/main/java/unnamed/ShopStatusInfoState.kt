/*
 * Immutable holder of optional shop status info that defaults to null when none is given.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo.ShopStatusInfo

data class ShopStatusInfoState(
    val shopStatusInfo: ShopStatusInfo? = null
)
