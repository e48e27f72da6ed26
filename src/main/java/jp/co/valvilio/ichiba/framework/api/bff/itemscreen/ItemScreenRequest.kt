/*
 * Builds the backend-for-frontend requests that the item screen sends, each one a chain of feature
 * settings on a shared base request. ItemScreenRequest reads every value from one ItemScreenParam
 * and offers four variants: the full screen request, a reduced one for direct add-to-cart, a
 * free-shipping refresh, and a minified response. Three variants start from itemDetailRequest,
 * which merges the caller's pairs into baseBFFRequest. The free-shipping variant builds its own
 * common block instead, so it does not carry the base ItemInfo and ShopInfo exclusions.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.excludeFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.excludeFields
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.lib.extensions.putIfExists
import androidx.annotation.VisibleForTesting

/**
 * Holds no state besides param, so each create method reads param at the moment it is called.
 */
class ItemScreenRequest(
    private val param: ItemScreenParam
) {
    /**
     * The first three forFeature calls set query parameters for ShippingInfo, ShopInfo and
     * ItemInfo. The calls after them are switched by flags on param through predicates or by
     * excludeFeature.
     */
    fun createRequest(): BFFRequest {
        // When requestParams is null, an empty array is spread, so only the base locale and
        // deviceType reach the common block.
        return itemDetailRequest(*(param.requestParams?.toTypedArray() ?: emptyArray()))
            .forFeature(
                feature = ItemScreenFeatures.ShippingInfo,
                params = hashMapOf<String, Any?>().apply {
                    // Postal code and prefecture go to ShippingInfo and again to ItemInfo below,
                    // because each feature carries its own parameter map.
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("prefectureId", param.prefectureId)
                }
            )
            .forFeature(
                feature = ItemScreenFeatures.ShopInfo,
                params = hashMapOf("hits" to param.shopRankingHits)
            )
            .forFeature(
                feature = ItemScreenFeatures.ItemInfo,
                params = hashMapOf<String, Any?>().apply {
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("prefectureId", param.prefectureId)
                    putIfExists("shouldCalculateDCP", param.shouldCalculateDCP)
                }
            )

            // Extra custom parameters
            .forFeature(
                feature = ItemScreenFeatures.ShopInfo,
                exclude = excludeFields {
                    // The commonNote field is dropped only when the shop description flag is off.
                    // The predicate is a lambda, so it reads the flag's value from param.
                    field("commonNote")
                },
                predicate = { !param.isShopDescriptionEnabled }
            )
            .excludeFeature(ItemScreenFeatures.ConsumptionTaxInfo) { !param.isTaxMessageFeatureEnabled }
            .forFeature(
                feature = ItemScreenFeatures.SmartCouponAcquisitionInfo,
                params = param.smartCouponParams ?: hashMapOf(),
                predicate = { param.smartCouponParams != null }
            )
            .forFeature(
                feature = ItemScreenFeatures.ItemInfo,
                exclude = excludeFields {
                    field("movieInfo")
                },
                predicate = { !param.isMovieEnabled }
            )
            .forFeature(
                feature = ItemScreenFeatures.AllShopRecommendationAdInfo,
                params = hashMapOf<String, Any?>().apply {
                    putIfExists("rzCookie", param.rzCookie)
                    putIfExists("rpCookie", param.rpCookie)
                }
            )
            .forFeature(
                feature = ItemScreenFeatures.DisabledShopInfo,
                params = hashMapOf<String, Any?>().apply {
                    putIfExists("isInflow", param.isInflow)
                }
            )
            .forFeature(
                feature = ItemScreenFeatures.TopicsInfo,
                params = hashMapOf("hits" to param.pickupTopicsHits)
            )
    }

    /**
     * Narrows the request to four features with includeFeatures, and passes location parameters
     * only to ItemInfo and ShippingInfo.
     */
    fun createRequestForDirectAddToCart(): BFFRequest {
        return itemDetailRequest(*(param.requestParams?.toTypedArray() ?: emptyArray()))
            .includeFeatures(
                ItemScreenFeatures.ItemInfo,
                ItemScreenFeatures.ShopInfo,
                ItemScreenFeatures.CartInfo,
                ItemScreenFeatures.ShippingInfo
            )
            .forFeature(
                feature = ItemScreenFeatures.ItemInfo,
                params = hashMapOf<String, Any?>().apply {
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("prefectureId", param.prefectureId)
                }
            )
            .forFeature(
                feature = ItemScreenFeatures.ShippingInfo,
                params = hashMapOf<String, Any?>().apply {
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("prefectureId", param.prefectureId)
                }
            )
    }

    fun createRequestForFreeShippingUpdate(): BFFRequest {
        // Builds the request without baseBFFRequest. In hashMapOf a later pair replaces an earlier
        // one with the same key, so a requestParams entry "locale" to "en-US" still ends as
        // "ja-JP".
        return BFFRequest {
            common {
                params {
                    hashMapOf(
                        *(param.requestParams?.toTypedArray() ?: emptyArray()),
                        "locale" to "ja-JP",
                        "deviceType" to "sp"
                    )
                }
            }
        }
            .includeFeatures(ItemScreenFeatures.ItemInfo)
            .forFeature(
                feature = ItemScreenFeatures.ItemInfo,
                exclude = arrayListOf("isFreeShipping"),
                params = hashMapOf<String, Any?>().apply {
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("prefectureId", param.prefectureId)
                }
            )
            .forFeature(
                feature = ItemScreenFeatures.ShopInfo,
                exclude = arrayListOf("shopCode")
            )
    }

    fun createRequestForMinifiedResponse(): BFFRequest {
        return itemDetailRequest(*(param.requestParams?.toTypedArray() ?: emptyArray()))
            .includeFeatures(
                *if (param.smartCouponParams != null) {
                    arrayOf(
                        ItemScreenFeatures.ItemInfo,
                        ItemScreenFeatures.ShopInfo,
                        ItemScreenFeatures.SmartCouponAcquisitionInfo
                    )
                } else {
                    arrayOf(ItemScreenFeatures.ItemInfo, ItemScreenFeatures.ShopInfo)
                },
            )
            .forFeature(
                feature = ItemScreenFeatures.SmartCouponAcquisitionInfo,
                params = param.smartCouponParams ?: hashMapOf(),
                predicate = { param.smartCouponParams != null }
            )
    }
}

/**
 * Public only so tests can reach it. Elsewhere it is meant to be private, and callers go through
 * itemDetailRequest.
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
        // Each feature's fixed excludedFields list is applied here, once, for every request built
        // on this base.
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
    // The pairs given here are merged on top of the base common parameters, and the base feature
    // exclusions carry over.
    return baseBFFRequest().mergeWith {
        BFFRequest {
            common {
                params { hashMapOf(*params) }
            }
        }
    }
}
