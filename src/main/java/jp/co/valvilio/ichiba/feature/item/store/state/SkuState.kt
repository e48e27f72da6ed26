/*
 * Holds the SKU part of an item screen's state: the selected SKU, the raw variant list, the
 * selectors and the identical-variant data, and answers lookups over them. Most lookups scan
 * _variants for the first entry whose skuId matches, so a duplicated skuId resolves to the
 * earliest entry. The subscription-only subset and the image list are each computed once per
 * instance and then reused. stockDisplayType combines the two stock checks into a single display
 * choice.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.store.type.StockDisplayType
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.features.Features
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.identical.IdenticalVariants
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variantselectors.VariantSelectorsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryDisplayType

/**
 * selectedSku defaults to ItemState.noSkuKey, which hasSelectedSku treats as nothing selected;
 * null is a different value from that key.
 */
data class SkuState(
    val selectedSku: String? = ItemState.noSkuKey,
    val identicalVariants: IdenticalVariants? = null,
    val subscriptionIdenticalVariants: IdenticalVariants? = null,
    private val _variants: List<VariantsItem>? = null,
    val variantSelectors: List<VariantSelectorsItem>? = null
) {

    /**
     * Keeps only variants whose isSubscriptionEligible is exactly true, dropping null and false.
     * The result is null when _variants is null, and copy builds a new instance that computes it
     * again.
     */
    private val subscriptionVariantsLazy = lazy {
        _variants?.filter {
            it?.isSubscriptionEligible == true
        }
    }

    // First image of each subscription-eligible variant, without duplicates, at most 30
    private val imageUrlsLazy = lazy {
        subscriptionVariants?.mapNotNull {
            it?.images?.firstOrNull()
        }?.distinct()?.take(30)
    }

    val subscriptionVariants: List<VariantsItem>? by subscriptionVariantsLazy
    val imageUrls: List<String>? by imageUrlsLazy

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hasAbsoluteStock(sku: String?, itemFeatures: Features?): Boolean {
        // The SKU's quantity counts only under DisplayAbsoluteStockCount. For example, quantity 5
        // gives true, while an unknown SKU or a null quantity counts as 0 and gives false.
        val sumOfOrderableQuantity = if (itemFeatures?.inventoryDisplayType == InventoryDisplayType.DisplayAbsoluteStockCount) {
            variantBySku(sku)?.quantity ?: 0
        } else {
            0
        }
        return sumOfOrderableQuantity > 0
    }

    fun countVariants(isSubSelected: Boolean): Int? =
        variantsFor(isSubSelected)?.size

    fun variantCount(): Int {
        return _variants?.size ?: 0
    }

    /**
     * Only NormalWithSubscriptionOption reads the subscription subset, so it can return null even
     * when _variants holds entries. Every other purchase type takes the first entry of the full
     * list.
     */
    fun firstVariantFor(purchaseType: BenefitsCalculationPurchaseType) : VariantsItem? = when (purchaseType) {
        is BenefitsCalculationPurchaseType.Normal -> _variants?.firstOrNull()
        is BenefitsCalculationPurchaseType.Hanpukai -> _variants?.firstOrNull()
        is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption -> subscriptionVariants?.firstOrNull()
        else -> _variants?.firstOrNull()
    }

    fun firstVariant(isSubSelected: Boolean): VariantsItem? =
        variantsFor(isSubSelected)?.firstOrNull()

    fun selectedVariant(): VariantsItem? =
        _variants?.firstOrNull { it?.skuId == selectedSku }

    fun variantsFor(isSubSelected: Boolean): List<VariantsItem>? =
        if (isSubSelected) {
            subscriptionVariants
        } else {
            _variants
        }

    fun stockDisplayType(sku: String?,
                         itemFeatures: Features?): StockDisplayType {
        // The two checks need different inventoryDisplayType values, so at most one of them is
        // true for a given features object.
        return when {
            hasAbsoluteStock(sku, itemFeatures) -> StockDisplayType.StockCount.instance
            isLowStock(sku, itemFeatures) -> StockDisplayType.StatusFew.instance
            else -> StockDisplayType.Unknown.instance
        }
    }

    fun orderQuantityLimit(sku: String?): Int? =
        _variants?.firstOrNull { it?.skuId == sku }?.orderQuantityLimit

    /**
     * The period is read only from the first variant; with no variants both halves are null.
     */
    fun purchasablePeriod(): Pair<String?, String?> {
        val variant = _variants?.firstOrNull()
        val period = variant?.purchasablePeriod
        return period?.start to period?.end
    }

    fun variantBySku(sku: String?): VariantsItem? =
        _variants?.firstOrNull { it?.skuId == sku }

    fun imageBySku(sku: String?): String? =
        _variants?.firstOrNull { it?.skuId == sku }?.images?.firstOrNull()

    /**
     * Falls back to the first variant's skuId when inventory is not per SKU or no SKU is selected.
     */
    fun resolveSku(isInventoryTypeSku: Boolean): String? = if (isInventoryTypeSku && hasSelectedSku()) {
        selectedSku
    } else {
        _variants?.firstOrNull()?.skuId
    }

    fun hasTaxIncludedBasePrice(): Boolean =
        _variants?.any { it?.taxIncludedBasePrice != null } ?: false

    fun hasTaxIncludedFirstPrice(): Boolean =
        _variants?.any { it?.taxIncludedFirstPrice != null } ?: false

    /**
     * A null list gives false, but an empty list gives true, because all holds for no elements.
     */
    fun allNoshi(): Boolean =
        _variants?.all { it?.features?.isNoshi == true } ?: false

    /**
     * A null at any step of the chain counts as identical.
     */
    fun isIdentical(): Boolean =
        identicalVariants?.orderQuantityLimit?.identical ?: true

    fun hasSelectedSku(): Boolean =
        selectedSku != ItemState.noSkuKey

    /**
     * With a threshold of 3, quantity 3 is low stock, while 4 and 0 are not. A missing threshold
     * defaults to 0, so no quantity above 0 counts as low.
     */
    fun isLowStock(sku: String?, itemFeatures: Features?): Boolean {
        val orderableQuantity = variantBySku(sku)?.quantity ?: 0
        val lowStockThreshold = itemFeatures?.lowStockThreshold ?: 0
        return itemFeatures?.inventoryDisplayType == InventoryDisplayType.DisplayLowStock &&
                orderableQuantity <= lowStockThreshold && orderableQuantity > 0
    }
}
