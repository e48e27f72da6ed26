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
object IdenticalPriceRules {
  // True unless one of the compared delivery fields is known to differ between variants
  fun ItemState.isNoneIdentical() = listOf(
    sku.identicalVariants?.shipping?.identical,
    sku.identicalVariants?.normalDeliveryTime?.identical,
    sku.identicalVariants?.backOrderDeliveryTime?.identical,
    sku.identicalVariants?.dltSenderZipCodeId?.identical,
    sku.identicalVariants?.quantity?.identical,
  ).none { it == false }

  /**
   * Picks the subscription or the normal variant comparison. A missing comparison set counts as
   * identical, and so does a missing field. Only an explicit false marks a difference. This check
   * adds the two delivery date ids to the fields used by isNoneIdentical.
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
   * For each calculation, a null startingPrice counts as missing only when the SKU carries the
   * price it is paired with here. Prices data is paired with taxIncludedFirstPrice, and genre data
   * with taxIncludedBasePrice.
   */
  fun ItemState.isPriceMissing(selectedSku: VariantsItem?): Boolean {
    val isBasePriceMissing = (points.getPricesCalculationData()?.startingPrice ?: null) == null &&
      (selectedSku?.taxIncludedFirstPrice ?: null) != null
    val isFirstPriceMissing = (points.getGenrePriceCalculationData()?.startingPrice ?: null) == null &&
      (selectedSku?.taxIncludedBasePrice ?: null) != null
    return isBasePriceMissing || isFirstPriceMissing
  }

  /**
   * Unavailable means the selected SKU has no base price even though some variant has one. A null
   * selection therefore counts as unavailable whenever any base price exists.
   */
  fun ItemState.isBasePriceUnavailable(selectedSku: VariantsItem?): Boolean {
    return (selectedSku?.taxIncludedBasePrice ?: null) == null && sku.hasAnyBasePrice
  }

  fun ItemState.isFirstPriceUnavailable(selectedSku: VariantsItem?): Boolean {
    return (selectedSku?.taxIncludedFirstPrice ?: null) == null && sku.hasAnyFirstPrice
  }

  /**
   * A null comparison counts as identical. Only an explicit false among standard, base and first
   * price reports a difference.
   */
  fun ItemState.isPriceDiffering(): Boolean {
    return listOf(
      sku.identicalVariants?.standardPrice?.identical,
      sku.identicalVariants?.basePrice?.identical,
      sku.identicalVariants?.firstPrice?.identical,
    ).any { it == false }
  }

  /**
   * The prompt needs an installment-paid item with SKU inventory and at least two variants. It
   * also needs delivery to differ, or the standard price not to be confirmed identical.
   */
  fun ItemState.shouldShowSkuPrompt(): Boolean {
    val isSkuItem = itemResponse.inventoryType is InventoryType.Sku && sku.variantCount > 1
    // Unlike the delivery fields, a null standard price comparison does not count as identical
    // here, so it shows the prompt.
    val isDeliveryAndPriceNoneIdentical = isNoneIdenticalForDelivery(forSubscription = false) &&
      sku.identicalVariants?.standardPrice?.identical == true
    return itemResponse.isInstallmentPaid && isSkuItem && !isDeliveryAndPriceNoneIdentical
  }

  fun ItemState.needsManufacturerContent(variant: VariantsItem?): Boolean {
    val isArticleNumberIdentical = sku.identicalVariants?.articleNumber?.identical
    val features = itemResponse.itemFeatures

    // Needs four things: the variant has an article number, article numbers explicitly differ
    // across variants, the feature flag is on, and the value is not the one recorded in skuError.
    return variant?.articleNumber?.value
      ?.takeIf { isArticleNumberIdentical == false }
      ?.takeIf { features?.displayManufacturerContents == true }
      ?.takeIf { it != skuError.articleNumber } != null
  }

  fun ItemState.isNotEligible(): Boolean = isIdenticalSectionVisible().not()

  /**
   * A section error counts only when that section is relevant to the current state. A null
   * response always counts as an error.
   */
  fun VariantDetailsResponse?.hasDetailErrors(
    itemState: ItemState,
    variant: VariantsItem?,
  ): Boolean {
    return when {
      this == null -> true

      itemState.isNotEligible() && body?.shippingInfo?.error != null -> true

      itemState.needsManufacturerContent(variant) && body?.makerContent?.error != null -> true

      itemState.hasPriceIssue(variant) && body?.pointsDetailsInfo?.error != null -> true

      else -> false
    }
  }

  /**
   * A missing shopId or itemId becomes 0. Null sale and furusato flags become false. Every
   * per-variant field is null when skuId matches no variant.
   */
  fun ItemState.createSkuParam(
    skuId: String?,
    userSelectedPrefectureCode: Int? = null,
  ) =
    VariantDetailParam(
      shopId = (shop.shopId ?: 0).toLong(),
      itemId = (itemResponse.itemId ?: 0).toLong(),
      skuId = skuId,
      prefectureId = resolvePrefectureId(userSelectedPrefectureCode),
      prefectureName = resolvePrefectureLabel(userSelectedPrefectureCode),
      purchasablePeriod = sku.findVariant(skuId)?.purchasablePeriod,
      price = sku.findVariant(skuId)?.taxIncludedStandardPrice,
      normalDeliveryDateId = sku.findVariant(skuId)?.normalDeliveryDateId,
      backOrderDeliveryDateId = sku.findVariant(skuId)?.backOrderDeliveryDateId,
      shippingMethodGroup = sku.findVariant(skuId)?.shipping?.shippingMethodGroup,
      fee = sku.findVariant(skuId)?.shipping?.fee,
      shippingSegmentFeeSegmentLocal = sku.findVariant(skuId)?.shipping?.postageSegment?.local,
      shippingSegmentFeeSegmentOversea = sku.findVariant(skuId)?.shipping?.postageSegment?.overseas,
      shopAreaSoryoPatternId = sku.findVariant(skuId)?.shipping?.shopAreaSoryoPatternId,
      isNormallyPaid = sku.findVariant(skuId)?.shipping?.postageIncluded,
      globalDeliveryType = sku.findVariant(skuId)?.shipping?.singleItemShipping,
      itemType = itemResponse.itemType,
      taxIncludedStandardPrice = sku.findVariant(skuId)?.taxIncludedStandardPrice,
      taxIncludedBasePrice = sku.findVariant(skuId)?.taxIncludedBasePrice,
      taxIncludedFirstPrice = sku.findVariant(skuId)?.taxIncludedFirstPrice,
      isSubscriptionEligible = itemResponse.isSubscriptionEligible,
      quantity = sku.findVariant(skuId)?.quantity,
      isAvailableForSale = itemResponse.isAvailableForSale == true,
      overseeDeliveryId = sku.findVariant(skuId)?.shipping?.overseasDeliveryId,
      oltNormalDeliveryDateId = sku.findVariant(skuId)?.oltNormalDeliveryDateId,
      oltBackOrderDeliveryDateId = sku.findVariant(skuId)?.oltBackOrderDeliveryDateId,
      dltSenderZipCodeId = sku.findVariant(skuId)?.dltSenderZipCodeId,
      articleNumber = sku.findVariant(skuId)?.articleNumber?.value,
      itemCode = itemResponse.itemCode,
      isFurusato = itemResponse.isFurusatoNozei ?: false,
      taxRate = itemResponse.taxRate,
      events = itemResponse.events,
      campaignInfo = itemResponse.pointCampaign,
      isStockOrNoSku = itemResponse.inventoryType is InventoryType.Unlimited,
    )

  /**
   * Builds a request for an axis rather than a single SKU. The prefecture is resolved without a
   * user selection.
   */
  fun createAxisParam(axisKey: String?, itemState: ItemState) =
    VariantDetailParam(
      shopId = (itemState.shop.shopId ?: 0).toLong(),
      itemId = (itemState.itemResponse.itemId ?: 0).toLong(),
      skuId = "",
      prefectureId = itemState.resolvePrefectureId(),
      deliveryCaptions = buildDeliveryCaptions(axisKey, itemState),
      prefectureName = itemState.resolvePrefectureLabel(),
      itemType = itemState.itemResponse.itemType,
      isFurusato = itemState.itemResponse.isFurusatoNozei ?: false,
      isStockOrNoSku = itemState.itemResponse.inventoryType is InventoryType.Unlimited,
      isAvailableForSale = itemState.itemResponse.isAvailableForSale == true,
      purchasablePeriod = itemState.sku.findDefaultVariant(itemState.isDisplayable())?.purchasablePeriod,
      isDisplayableItem = itemState.isDisplayable(),
    )

  /**
   * Returns null when the axis has no options. Otherwise it returns one entry per option, in
   * option order, with null where no variant matches.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun buildDeliveryCaptions(axisKey: String?, itemState: ItemState): List<DeliveryCaptionVariant?>? {
    return itemState.skuOption.optionsForAxis(axisKey)
      ?.map {
        // isEligible is false only when singleItemShipping is exactly 0. A null shipping or a null
        // flag still counts as eligible.
        itemState.sku.findVariant(it.value)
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
   * Any one check is enough to report a price issue.
   */
  fun ItemState.hasPriceIssue(selectedSku: VariantsItem?): Boolean {
    return isPriceDiffering() ||
      isFirstPriceUnavailable(selectedSku) ||
      isBasePriceUnavailable(selectedSku) ||
      isPriceMissing(selectedSku)
  }
}
