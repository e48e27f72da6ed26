/*
 * Builds the common parameter map of a BFFRequest for the shop top page from the shop identifiers
 * and display options. The shop ID is written only when it is non-null and non-zero, and every
 * other value goes through putIfExists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.lib.extensions.putIfExists

internal fun shopTopBaseRequest(
    shopId: Long?,
    shopUrl: String? = null,
    shopCode: String? = null,
    requiresMigrationCheck: Boolean = true,
    layoutId: String? = null,
    status: String? = null
): BFFRequest = BFFRequest {
    common {
        params {
            HashMap<String, Any>().apply {
                // A shop ID of 0 is treated as absent
                if (shopId != null && shopId != 0L) {
                    put("shopId", shopId)
                }
                putIfExists("shopUrl", shopUrl)
                putIfExists("shopCode", shopCode)
                // The map key is requiresShopTopMigrationCheck rather than the parameter's name,
                // so any code reading this map must use that spelling.
                putIfExists("requiresShopTopMigrationCheck", requiresMigrationCheck)
                putIfExists("layoutId", layoutId)
                putIfExists("status", status)
            }
        }
    }
}
