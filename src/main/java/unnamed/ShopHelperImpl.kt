/*
 * Holds shop state for ShopHelper: mutable config, layout id, token and status fields, plus flags
 * derived from them. The shop status is kept privately as a ShopStatus that setShopStatus parses,
 * and it starts as Open. Until a status is set, the closed, maintenance and pre-open flags are
 * therefore false.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo.ShopStatus
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.shop.ShopHelper

/**
 * Implementation of ShopHelper.
 */
class ShopHelperImpl : ShopHelper {

    override var appConfig: AppInfoConfigResponse? = null
    override var layoutId: String = ""
    override var jwt: String = ""
    override var status: String = ""
    override var segment: String = ""

    override val isPreview: Boolean
        get() {
            // The local copies read each property once for the check below.
            val layoutId = layoutId
            val jwt = jwt
            // Preview mode needs both a layout id and a token. Either one empty means not preview.
            return !layoutId.isNullOrEmpty() && !jwt.isNullOrEmpty()
        }

    override val isShopClosed: Boolean
        get() = shopStatus is ShopStatus.Closed

    override val isShopInMaintenanceMode: Boolean
        get() = shopStatus is ShopStatus.Maintenance

    override val isShopPreOpen: Boolean
        get() = shopStatus is ShopStatus.PreOpen

    /**
     * False when no app config is loaded or its flag is not true.
     */
    override val isSkuDisclaimerEnabled: Boolean
        get() = appConfig?.isSkuShippingDisclaimerEnabled() == true


    override fun setShopStatus(status: Int) {
        this.shopStatus = ShopStatus.parse(status)
    }

    private var shopStatus: ShopStatus = ShopStatus.Open
}
