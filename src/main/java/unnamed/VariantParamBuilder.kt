/*
 * Compares variant fields held in an ItemState to decide which sections of a variant-details
 * response matter, and builds the VariantDetailParam requests sent for one SKU or for all options
 * of an axis. The price and delivery predicates read identicalVariants flags, where a null flag
 * counts as not differing, and hasPriceIssue combines the price checks. hasDetailErrors uses those
 * predicates to decide whether a section's error in a VariantDetailsResponse makes the whole
 * response count as failed. Both builders default a missing shop or item id to 0.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.DeliveryCaptionVariant
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailParam
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse

/**
 * Encapsulates price/delivery comparison rules.
 */
object VariantParamBuilder {
  // True unless one of the compared delivery fields is known to differ between variants
  fun ItemState.isNoneIdentical() = listOf(
    sku.identicalVariants?.shipping?.identical,
    sku.identicalVariants?.normalDeliveryTime?.identical,
    sku.identicalVariants?.backOrderDeliveryTime?.identical,
    sku.identicalVariants?.dltSenderZipCodeId?.identical,
    sku.identicalVariants?.quantity?.identical,
  ).none { it == false }

  /**
   * Uses the subscription flags when forSubscription is true and the normal flags otherwise, and
   * adds the two delivery date ids to the fields isNoneIdentical checks. If the chosen flag set is
   * null, the result is true. Otherwise a null field counts as not differing, so only an explicit
   * false makes the result false.
   */
  fun ItemState.isNoneIdenticalForDelivery(forSubscription: Boolean) =
    (if (forSubscription) sku.subscriptionIdenticalVariants else sku.identicalVariants)?.run {
      listOf(
        shipping?.identical,
        normalDeliveryTime?.identical,
        backOrderDeliveryTime?.identical,
        dltSenderZipCodeId?.identical,
        quantity?.identical,
        normalDeliveryDateId?.identical,
        backOrderDeliveryDateId?.identical,
      ).none { it == false }
    } ?: true

  /**
   * For each calculation, missing point data counts as missing only when the SKU carries the
   * price it is paired with here. First-purchase points are paired with taxIncludedFirstPrice, and
   * base points with taxIncludedBasePrice.
   */
  fun ItemState.isPriceMissing(selectedSku: VariantsItem?): Boolean {
    // Despite its name, this pairs first-purchase points with the first price, as the comment
    // above describes; the next value pairs base points with the base price.
    val isBasePriceMissing = (points.firstPoint?.pointsCalculationData ?: null) == null &&
      (selectedSku?.taxIncludedFirstPrice ?: null) != null
    val isFirstPriceMissing = (points.basePoint?.pointsCalculationData ?: null) == null &&
      (selectedSku?.taxIncludedBasePrice ?: null) != null
    // Either pairing is enough. For example, no first-point calculation data with a first price of
    // 1000 gives true, whatever the base pairing holds.
    return isBasePriceMissing || isFirstPriceMissing
  }

  /**
   * True when the selected SKU lacks a base price that the SKU data reports it has. A null
   * selectedSku counts as lacking one, so the result then depends only on
   * sku.hasTaxIncludedBasePrice().
   */
  fun ItemState.isBasePriceUnavailable(selectedSku: VariantsItem?): Boolean {
    return (selectedSku?.taxIncludedBasePrice ?: null) == null && sku.hasTaxIncludedBasePrice()
  }

  /**
   * Same rule as isBasePriceUnavailable, applied to the first price.
   */
  fun ItemState.isFirstPriceUnavailable(selectedSku: VariantsItem?): Boolean {
    return (selectedSku?.taxIncludedFirstPrice ?: null) == null && sku.hasTaxIncludedFirstPrice()
  }

  /**
   * Unlike the delivery checks, this uses any on explicit false. A missing flag never counts as a
   * price difference, so all three flags being null gives false.
   */
  fun ItemState.isPriceDiffering(): Boolean {
    return listOf(
      sku.identicalVariants?.standardPrice?.identical,
      sku.identicalVariants?.basePrice?.identical,
      sku.identicalVariants?.firstPrice?.identical,
    ).any { it == false }
  }

  /**
   * The negated term is true only when no delivery field is known to differ and the standard price
   * is explicitly identical. For example, a standardPrice flag of null makes that term false, so
   * the prompt shows for an installment-eligible Sku item with two variants.
   */
  fun ItemState.shouldShowSkuPrompt(): Boolean {
    val isSkuItem = itemResponse.inventoryType is InventoryType.Sku && sku.variantCount() > 1
    val isDeliveryAndPriceNoneIdentical = isNoneIdenticalForDelivery(forSubscription = false) &&
      sku.identicalVariants?.standardPrice?.identical == true
    return itemResponse.hasInstallmentPaymentEligible && isSkuItem && !isDeliveryAndPriceNoneIdentical
  }

  /**
   * A null variant or a missing article number value makes the chain null, which gives false.
   */
  fun ItemState.needsManufacturerContent(variant: VariantsItem?): Boolean {
    val isArticleNumberIdentical = sku.identicalVariants?.articleNumber?.identical
    val features = itemResponse.itemFeatures

    // Needs four things: the variant has an article number, article numbers explicitly differ
    // across variants, the feature flag is on, and the value is not the one whose maker content
    // is already held as the default.
    return variant?.articleNumber?.value
      ?.takeIf { isArticleNumberIdentical == false }
      ?.takeIf { features?.displayManufacturerContents == true }
      ?.takeIf { it != makerContent.defaultArticleNumber } != null
  }

  /**
   * hasDetailErrors uses this to decide whether a shipping-info error makes the response count as
   * failed.
   */
  fun ItemState.isNotEligible(): Boolean = isIdenticalSectionVisible().not()

  /**
   * A null response always counts as an error. Otherwise each section's error counts only when the
   * state needs that section. For example, an eligible state with no maker content and no price
   * issue gives false even if shippingInfo carries an error.
   */
  fun VariantDetailsResponse?.hasDetailErrors(
    itemState: ItemState,
    variant: VariantsItem?,
  ): Boolean {
    // The branches are tested in order and the first match wins. All of them lead to true, so the
    // order only decides which checks are evaluated.
    return when {
      this == null -> true

      itemState.isNotEligible() && body?.shippingInfo?.error != null -> true

      itemState.needsManufacturerContent(variant) && body?.makerContent?.error != null -> true

      itemState.hasPriceIssue(variant) && body?.pointsDetailsInfo?.error != null -> true

      else -> false
    }
  }

  /**
   * Each variant field comes from the variant that sku.variantBySku finds for skuId. If no variant
   * matches, all those fields are null, while the item-level fields are still filled. The
   * tax-included standard price is sent as both taxIncludedPrice and standardPrice. A null
   * isAvailableForSale or isFurusatoNozei becomes false.
   */
  fun ItemState.createSkuParam(
    skuId: String?,
    userSelectedPrefectureCode: Int? = null,
  ) =
    VariantDetailParam(
      shopId = (shop.shopId ?: 0).toLong(),
      itemId = (itemResponse.itemId ?: 0).toLong(),
      variantId = skuId,
      prefectureId = resolvePrefectureId(userSelectedPrefectureCode),
      purchasablePeriod = sku.variantBySku(skuId)?.purchasablePeriod,
      taxIncludedPrice = sku.variantBySku(skuId)?.taxIncludedStandardPrice,
      normalDeliveryDateId = sku.variantBySku(skuId)?.normalDeliveryDateId,
      backOrderDeliveryDateId = sku.variantBySku(skuId)?.backOrderDeliveryDateId,
      shippingMethodGroup = sku.variantBySku(skuId)?.shipping?.shippingMethodGroup,
      fee = sku.variantBySku(skuId)?.shipping?.fee,
      postageSegmentLocal = sku.variantBySku(skuId)?.shipping?.postageSegment?.local,
      postageSegmentOverseas = sku.variantBySku(skuId)?.shipping?.postageSegment?.overseas,
      shopAreaSoryoPatternId = sku.variantBySku(skuId)?.shipping?.shopAreaSoryoPatternId,
      postageIncluded = sku.variantBySku(skuId)?.shipping?.postageIncluded,
      singleItemShipping = sku.variantBySku(skuId)?.shipping?.singleItemShipping,
      itemType = itemResponse.itemType,
      standardPrice = sku.variantBySku(skuId)?.taxIncludedStandardPrice,
      basePrice = sku.variantBySku(skuId)?.taxIncludedBasePrice,
      firstPrice = sku.variantBySku(skuId)?.taxIncludedFirstPrice,
      isSubscriptionEligible = itemResponse.isSubscriptionEligible,
      inventory = sku.variantBySku(skuId)?.quantity,
      isAvailableForSale = itemResponse.isAvailableForSale == true,
      overseasDeliveryId = sku.variantBySku(skuId)?.shipping?.overseasDeliveryId,
      oltNormalDeliveryDateId = sku.variantBySku(skuId)?.oltNormalDeliveryDateId,
      oltBackOrderDeliveryDateId = sku.variantBySku(skuId)?.oltBackOrderDeliveryDateId,
      dltSenderZipCodeId = sku.variantBySku(skuId)?.dltSenderZipCodeId,
      articleNumber = sku.variantBySku(skuId)?.articleNumber?.value,
      hometownTaxEligible = itemResponse.isFurusatoNozei ?: false,
      taxRate = itemResponse.taxRate,
      events = itemResponse.events,
      pointCampaign = itemResponse.pointCampaign,
      unlimitedInventoryFlag = itemResponse.inventoryType is InventoryType.Unlimited,
    )

  /**
   * Requests details for a whole axis rather than for one SKU. Per-variant data is carried in
   * deliveryCaptionVariant, and purchasablePeriod comes from the first variant selected with
   * isDisplayable. The prefecture is resolved without a user-selected code.
   */
  fun createAxisParam(axisKey: String?, itemState: ItemState) =
    VariantDetailParam(
      shopId = (itemState.shop.shopId ?: 0).toLong(),
      itemId = (itemState.itemResponse.itemId ?: 0).toLong(),
      variantId = "",
      prefectureId = itemState.resolvePrefectureId(),
      deliveryCaptionVariant = buildDeliveryCaptions(axisKey, itemState),
      itemType = itemState.itemResponse.itemType,
      hometownTaxEligible = itemState.itemResponse.isFurusatoNozei ?: false,
      unlimitedInventoryFlag = itemState.itemResponse.inventoryType is InventoryType.Unlimited,
      isAvailableForSale = itemState.itemResponse.isAvailableForSale == true,
      purchasablePeriod = itemState.sku.firstVariant(itemState.isDisplayable)?.purchasablePeriod,
    )

  /**
   * A null axisKey gives a null list. Otherwise the result has one entry per option of the axis,
   * and an entry is null when the option's value matches no variant, so the list stays the same
   * length as the options.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun buildDeliveryCaptions(axisKey: String?, itemState: ItemState): List<DeliveryCaptionVariant?>? {
    return axisKey?.let { itemState.skuOption.getOptionsForAxis(it) }
      ?.map {
        // The option's value is used as the SKU id for the variant lookup.
        itemState.sku.variantBySku(it.value)
          ?.let { skuItem ->
            DeliveryCaptionVariant(
              oltNormalDeliveryDateId = skuItem.oltNormalDeliveryDateId,
              oltBackOrderDeliveryDateId = skuItem.oltBackOrderDeliveryDateId,
              dltSenderZipCodeId = skuItem.dltSenderZipCodeId,
              quantity = skuItem.quantity,
              skuId = skuItem.skuId,
              normalDeliveryDateId = skuItem.normalDeliveryDateId,
              backOrderDeliveryDateId = skuItem.backOrderDeliveryDateId,
              shopId = itemState.shop.shopId ?: 0,
              itemId = itemState.itemResponse.itemId ?: 0,
              taxIncludedStandardPrice = skuItem.taxIncludedStandardPrice,
              isEligible = skuItem.shipping?.singleItemShipping != 0,
              isPostageIncluded = skuItem.shipping?.postageIncluded,
              shippingSegmentFeeSegmentLocal = skuItem.shipping?.postageSegment?.local,
              shippingSegmentFeeSegmentOversea = skuItem.shipping?.postageSegment?.overseas,
              shippingMethodGroup = skuItem.shipping?.shippingMethodGroup,
              shopAreaSoryoPatternId = skuItem.shipping?.shopAreaSoryoPatternId,
              fee = skuItem.shipping?.fee,
            )
          }
      }
  }

  /**
   * The checks short-circuit from left to right. hasDetailErrors uses the result to decide whether
   * a pointsDetailsInfo error counts.
   */
  fun ItemState.hasPriceIssue(selectedSku: VariantsItem?): Boolean {
    return isPriceDiffering() ||
      isFirstPriceUnavailable(selectedSku) ||
      isBasePriceUnavailable(selectedSku) ||
      isPriceMissing(selectedSku)
  }
}
