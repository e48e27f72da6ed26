/*
 * Builds the common block shared by shop-top requests, identifying the shop by id, URL or code
 * plus a migration-check flag. Callers chain the feature-specific parts onto the result.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

internal fun shopTopBaseRequest(
    shopId: Long?,
    shopUrl: String? = null,
    shopCode: String? = null,
    requiresMigrationCheck: Boolean = true
): BFFRequest {
    return BFFRequest {
        common {
            params {
                HashMap<String, Any>().apply {
                    // A zero shop id is treated like null and left out of the params.
                    if (shopId != null && shopId != 0L) { put("shopId", shopId) }
                    putIfExists("shopUrl", shopUrl)
                    putIfExists("shopCode", shopCode)
                    putIfExists("requiresShopTopMigrationCheck", requiresMigrationCheck)
                }
            }
        }
    }
}
