/*
 * Turns a VariantDetailParam into a BFFRequest for variant details. createRequest first builds a
 * common params block keyed by shopId and itemId. It then chains five conditionalInclusion calls,
 * one per VariantDetailsFeature, each with its own params map and the matching include flag from
 * the param as toInclude. It ends with validateRequest on the result. Optional values enter every
 * map through putIfExists, while shopId, itemId and, in two sections, prefectureId are put in
 * directly.
 */
package jp.co.valvilio.ichiba.framework.api.bff.variantdetails

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.conditionalInclusion
import jp.co.valvilio.ichiba.framework.api.bff.common.request.validateRequest
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * The BFF request to fetch variant details.
 */
data class VariantDetailRequest(
    val param: VariantDetailParam,
) {
    fun createRequest(): BFFRequest {
        val request = BFFRequest {
            common {
                params {
                    // shopId and itemId are converted with toInt() so the common block carries
                    // them as Int values. The map is typed to non-null Any, and only these
                    // required keys are set up front.
                    hashMapOf<String, Any>(
                        "shopId" to param.shopId.toInt(),
                        "itemId" to param.itemId.toInt(),
                    ).apply {
                        // The three variant-level fields are optional and go in through
                        // putIfExists rather than the constructor list.
                        putIfExists("variantId", param.variantId)
                        putIfExists("isAvailableForSale", param.isAvailableForSale)
                        putIfExists("purchasablePeriod", param.purchasablePeriod)
                    }
                }
            }
        }
        // Each conditionalInclusion is called on the previous call's result. validateRequest is
        // applied last, to the request returned after all five feature sections have been passed.
        return request
            .conditionalInclusion(
                feature = VariantDetailsFeature.ShippingInfoInfo,
                params = hashMapOf<String, Any>(
                    "prefectureId" to param.prefectureId,
                    "shopId" to param.shopId.toInt(),
                    "itemId" to param.itemId.toInt(),
                ).apply {
                    // The shipping section repeats shopId and itemId in its own map, because each
                    // feature's params are separate from the common block. Here prefectureId is
                    // required while postalCode is optional.
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("normalDeliveryDateId", param.normalDeliveryDateId)
                    putIfExists("backOrderDeliveryDateId", param.backOrderDeliveryDateId)
                    putIfExists("shippingMethodGroup", param.shippingMethodGroup)
                    putIfExists("fee", param.fee)
                    putIfExists("postageSegmentLocal", param.postageSegmentLocal)
                    putIfExists("postageSegmentOverseas", param.postageSegmentOverseas)
                    putIfExists("shopAreaSoryoPatternId", param.shopAreaSoryoPatternId)
                    putIfExists("postageIncluded", param.postageIncluded)
                    putIfExists("singleItemShipping", param.singleItemShipping)
                    putIfExists("overseasDeliveryId", param.overseasDeliveryId)
                    // The sent key names differ from the param properties: oltNormalDeliveryDateId
                    // goes out as inStockOltTemplateId, oltBackOrderDeliveryDateId as
                    // noStockOltTemplateId, and dltSenderZipCodeId as shipFromTemplateId. The
                    // installment section uses the same mapping.
                    putIfExists("inStockOltTemplateId", param.oltNormalDeliveryDateId)
                    putIfExists("noStockOltTemplateId", param.oltBackOrderDeliveryDateId)
                    putIfExists("shipFromTemplateId", param.dltSenderZipCodeId)
                    putIfExists("inventory", param.inventory)
                    putIfExists("variantId", param.variantId)
                    putIfExists("taxIncludedPrice", param.taxIncludedPrice)
                    putIfExists("standardPrice", param.standardPrice)
                    putIfExists("basePrice", param.basePrice)
                    putIfExists("firstPrice", param.firstPrice)
                    putIfExists("isSubscriptionEligible", param.isSubscriptionEligible)
                    putIfExists("itemType", param.itemType)
                    putIfExists("unlimitedInventoryFlag", param.unlimitedInventoryFlag)
                },
                toInclude = param.includeShipping,
            )
            .conditionalInclusion(
                feature = VariantDetailsFeature.MakerContentInfo,
                params = hashMapOf<String, Any>().apply {
                    // The maker content section carries only articleNumber. Its map starts empty,
                    // so everything in it comes from putIfExists.
                    putIfExists("articleNumber", param.articleNumber)
                },
                toInclude = param.includeMakerContentInfo,
            )
            .conditionalInclusion(
                feature = VariantDetailsFeature.PointDetailsInfo,
                params = hashMapOf<String, Any>().apply {
                    // The point details section shares itemType, the three price fields and
                    // isSubscriptionEligible with the shipping section, each copied into this
                    // section's own map.
                    putIfExists("genreId", param.genreId)
                    putIfExists("taxRate", param.taxRate)
                    putIfExists("events", param.events)
                    putIfExists("pointCampaign", param.pointCampaign)
                    putIfExists("itemType", param.itemType)
                    putIfExists("standardPrice", param.standardPrice)
                    putIfExists("basePrice", param.basePrice)
                    putIfExists("firstPrice", param.firstPrice)
                    putIfExists("isSubscriptionEligible", param.isSubscriptionEligible)
                    putIfExists("hometownTaxEligible", param.hometownTaxEligible)
                },
                toInclude = param.includePointDetailsInfo,
            )
            .conditionalInclusion(
                feature = VariantDetailsFeature.DeliveryCaptionsInfo,
                params = hashMapOf<String, Any>(
                    "prefectureId" to param.prefectureId,
                ).apply {
                    // A variant list is sent only here, under the key variants and taken from
                    // deliveryCaptionVariant, alongside the required prefectureId set in the map's
                    // constructor.
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("variants", param.deliveryCaptionVariant)
                    putIfExists("unlimitedInventoryFlag", param.unlimitedInventoryFlag)
                    putIfExists("itemType", param.itemType)
                    // isSubscriptionPurchase appears in this section alone and is distinct from
                    // the isSubscriptionEligible flag used by the shipping and point sections.
                    putIfExists("isSubscriptionPurchase", param.isSubscriptionPurchase)
                },
                toInclude = param.includeDeliveryCaptionInfo,
            )
            .conditionalInclusion(
                feature = VariantDetailsFeature.InstallmentPaymentInfo,
                params = hashMapOf<String, Any>().apply {
                    // Unlike the shipping and delivery caption sections, the installment section
                    // takes prefectureId through putIfExists. It sends no shopId, itemId or
                    // variantId, and of the prices it carries only standardPrice.
                    putIfExists("prefectureId", param.prefectureId)
                    putIfExists("postalCode", param.postalCode)
                    putIfExists("standardPrice", param.standardPrice)
                    putIfExists("normalDeliveryDateId", param.normalDeliveryDateId)
                    putIfExists("backOrderDeliveryDateId", param.backOrderDeliveryDateId)
                    putIfExists("shippingMethodGroup", param.shippingMethodGroup)
                    putIfExists("fee", param.fee)
                    putIfExists("postageSegmentLocal", param.postageSegmentLocal)
                    putIfExists("postageSegmentOverseas", param.postageSegmentOverseas)
                    putIfExists("shopAreaSoryoPatternId", param.shopAreaSoryoPatternId)
                    putIfExists("postageIncluded", param.postageIncluded)
                    putIfExists("singleItemShipping", param.singleItemShipping)
                    putIfExists("overseasDeliveryId", param.overseasDeliveryId)
                    putIfExists("unlimitedInventoryFlag", param.unlimitedInventoryFlag)
                    putIfExists("inStockOltTemplateId", param.oltNormalDeliveryDateId)
                    putIfExists("noStockOltTemplateId", param.oltBackOrderDeliveryDateId)
                    putIfExists("shipFromTemplateId", param.dltSenderZipCodeId)
                    putIfExists("inventory", param.inventory)
                },
                toInclude = param.includeInstallmentPaymentInfo,
            )
            .validateRequest()
    }
}
