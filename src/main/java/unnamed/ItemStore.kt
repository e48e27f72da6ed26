package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * The item screen's store. Actions pass the middlewares in the order that ItemStoreFactory passes
 * them, then the item reducers: each reducer handles the actions whose superclass it is
 * keyed by (see combineReducers); actions that are no ItemStoreAction leave the state as it is. The
 * middlewares are the classes ItemStoreFactory hands in (SkuSelectionMiddleware, ...).
 */
class ItemStore(
    initialState: ItemState,
    skuSelectionMiddleware: Middleware<ItemState, Action>,
    skuValidatorMiddleware: Middleware<ItemState, Action>,
    variantDetailMiddleware: Middleware<ItemState, Action>,
    skuResetMiddleware: Middleware<ItemState, Action>,
    priceShippingUpdateMiddleware: Middleware<ItemState, Action>,
    restockConfirmationMiddleware: Middleware<ItemState, Action>,
    disclaimerVisibilityMiddleware: Middleware<ItemState, Action>,
    itemResponseMiddleware: Middleware<ItemState, Action>,
) : Store<ItemState, Action>(
    initialState = initialState,
    reducer = reduceItemState,
    // In the order that ItemStoreFactory passes them: the variant details load before the action
    // goes on, so the SKU selection middleware after them reads the state that the action made.
    middleware = listOf(
        skuValidatorMiddleware,
        variantDetailMiddleware,
        skuSelectionMiddleware,
        skuResetMiddleware,
        priceShippingUpdateMiddleware,
        restockConfirmationMiddleware,
        disclaimerVisibilityMiddleware,
        itemResponseMiddleware,
    ),
    threadNamePrefix = "ItemStore",
) {
    companion object {
        private val itemReducer = combineReducers(
            minifiedResponseReducer,
            getItemResponseReducer(),
            bundleFeature,
            feature,
            itemInfoReducer,
            itemErrorReducer,
            ItemDescriptionReducers.reducer,
            skuSelectReducer,
            getItemActionReducer(),
            itemResponseReducer,
            cardCampaignReducer,
            ShopReducers.REDUCER,
            reducer,
            ItemStateReducers.genreSelectionReducer,
            ItemStateReducers.giftNoshiReducer,
            ItemStateReducers.itemScreenReducer,
            ItemGiftReducers.genreSelectionReducer,
            ItemGiftReducers.itemScreenReducer,
            ItemGiftReducers.giftNoshiReducer,
            installmentStateReducer,
            installmentPopupReducer,
            installmentResponseReducer,
            store,
            ItemStoreHolder.store,
            itemDetailReducer,
            customizationReducer,
            selectionErrorReducer,
            resetErrorReducer,
            bookmarkReducer,
            couponReducer,
            selectedImageReducer,
            eventReducer,
            setQuantityReducer,
            refreshQuantityReducer,
            variantSelectReducer,
            ItemScreenReducers.variantSelectorReducer,
            ItemScreenReducers.variantsReducer,
            ItemScreenReducers.skuOptionReducer,
            ItemScreenReducers.selectorValuesReducer,
            ItemSelectionReducer.selectionReducer,
            MemberInfoReducer.memberInfoReducer,
            unnamed.itemReducer,
            itemScreenReducer,
            variantsReducer,
            unnamed.selectionReducer,
            variantReducer,
            purchaseTypeReducer,
            sellTypeReducer,
            subscriptionReducer,
            skuActionReducer,
            itemScreenStateReducer,
            identicalReducer,
            responseReducer,
            screenReducer,
            priceResponseReducer,
            priceSelectReducer,
            itemScreenReducer(),
            skuReducer(),
            shippingReducer(),
            purchaseReducer(),
            variantDetailsReducer,
        )

        private val reduceItemState: (ItemState, Action) -> ItemState = { state, action ->
            if (action is ItemStoreAction) itemReducer(state, action) else state
        }
    }
}
