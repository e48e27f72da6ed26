package jp.co.valvilio.ichiba.framework.api.bff.itemscreen

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest

/**
 * Public only so tests can call it; elsewhere it is meant to be private.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun baseBFFRequest(): BFFRequest {
    return BFFRequest {
        common {
            params {
                hashMapOf(
                    "locale" to "ja-JP",
                    "deviceType" to "sp"
                )
            }
        }
        features {
            feature(ItemScreenFeatures.ItemInfo.featureName) {
                exclude {
                    ItemScreenFeatures.ItemInfo.excludedFields
                }
            }
            feature(ItemScreenFeatures.ShopInfo.featureName) {
                exclude {
                    ItemScreenFeatures.ShopInfo.excludedFields
                }
            }
        }
    }
}

/**
 * @param params pairs added to the common parameters of the base request
 *
 * @see BFFRequest
 */
fun itemDetailRequest(vararg params: Pair<String, Any>): BFFRequest {
    // Caller params are merged onto the base request, which already carries locale, device type
    // and the item and shop exclusions.
    return baseBFFRequest().mergeWith {
        BFFRequest {
            common {
                // If a key repeats in params, the later pair wins in the map.
                params { hashMapOf(*params) }
            }
        }
    }
}
