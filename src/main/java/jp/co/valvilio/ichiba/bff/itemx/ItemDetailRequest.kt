/*
 * Builds the BFF request for the item detail screen. baseBFFRequest sets fixed locale and device
 * params and field exclusions for the item and shop features. itemDetailRequest merges
 * caller-supplied common params onto that base through mergeWith. The extension calls
 * excludeFeatures on any request with a fixed list of ten features.
 */
package jp.co.valvilio.ichiba.bff.itemx

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.excludeFeatures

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
                exclude { ItemScreenFeatures.ItemInfo.excludedFields }
            }
            feature(ItemScreenFeatures.ShopInfo.featureName) {
                exclude { ItemScreenFeatures.ShopInfo.excludedFields }
            }
        }
    }
}

internal fun BFFRequest.excludeForPurchaseHistoryAndBookmark(): BFFRequest {
    return this.excludeFeatures(
        ItemScreenFeatures.SmartCouponAcquisitionInfo,
        ItemScreenFeatures.ShippingInfo,
        ItemScreenFeatures.CardCampaign,
        ItemScreenFeatures.BundleRecommendInfo,
        ItemScreenFeatures.ItemRecommendInfo,
        ItemScreenFeatures.BenefitsStatus,
        ItemScreenFeatures.BundleInfo,
        ItemScreenFeatures.CouponInfo,
        ItemScreenFeatures.ConsumptionTaxInfo,
        ItemScreenFeatures.ItemDisclaimerInfo
    )
}

fun itemDetailRequest(params: Array<Pair<String, Any>>): BFFRequest {
    return baseBFFRequest().mergeWith {
        BFFRequest {
            common {
                params {
                    // The spread turns each pair into a map entry; for a repeated key, hashMapOf
                    // keeps the value of the last pair.
                    hashMapOf(*params)
                }
            }
        }
    }
}
