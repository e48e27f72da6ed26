package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

object ItemStoreFactory {

    /**
     * Creates an instance of [ItemStore]
     *
     * @param skuSelectionMiddleware [SkuSelectionMiddleware]
     * @param skuValidatorMiddleware [SkuValidatorMiddleware]
     * @param variantDetailMiddleware [VariantSelectionMiddleware]
     * @param skuResetMiddleware [ItemTrackingMiddleware]
     * @param priceShippingUpdateMiddleware [SkuPriceUpdateMiddleware]
     * @param restockConfirmationMiddleware [ItemActionMiddleware]
     * @param disclaimerVisibilityMiddleware [LoginStateMiddleware]
     * @param itemResponseMiddleware [CustomizationPreselectMiddleware]
     * @return an instance of [ItemStore]
     */
    fun createItemStore(
        skuSelectionMiddleware: SkuSelectionMiddleware,
        skuValidatorMiddleware: SkuValidatorMiddleware,
        variantDetailMiddleware: VariantSelectionMiddleware,
        skuResetMiddleware: ItemTrackingMiddleware,
        priceShippingUpdateMiddleware: SkuPriceUpdateMiddleware,
        restockConfirmationMiddleware: ItemActionMiddleware,
        disclaimerVisibilityMiddleware: LoginStateMiddleware,
        itemResponseMiddleware: CustomizationPreselectMiddleware
    ): ItemStore {
        // Every call starts from a fresh default ItemState, so stores never share state.
        val initialState =
            ItemState()
        // Named arguments keep the wiring correct even though the parameter order differs from the
        // constructor's.
        return ItemStore(
            initialState = initialState,
            skuValidatorMiddleware = skuValidatorMiddleware,
            variantDetailMiddleware = variantDetailMiddleware,
            skuSelectionMiddleware = skuSelectionMiddleware,
            skuResetMiddleware = skuResetMiddleware,
            priceShippingUpdateMiddleware = priceShippingUpdateMiddleware,
            restockConfirmationMiddleware = restockConfirmationMiddleware,
            disclaimerVisibilityMiddleware = disclaimerVisibilityMiddleware,
            itemResponseMiddleware = itemResponseMiddleware
        )
    }

    /**
     * Creates an instance of [EventDispatcher]
     *
     * @param itemStore [ItemStore]
     * @return an instance of [EventDispatcher]
     */
    fun createDispatcher(itemStore: ItemStore): EventDispatcher {
        // The bound reference sends every event only to this store; a dispatcher made for one
        // store never reaches another.
        return EventDispatcher(itemStore::dispatch)
    }
}
