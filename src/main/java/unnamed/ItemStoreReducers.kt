/*
 * Builds two reducers that rewrite the maker-content part of an ItemState: one handles SKU
 * selection and reset, the other handles the item screen response. Each is a lambda wrapped once
 * in an ItemStoreActionReducer, keyed by its action class's simple name, and returned by the
 * public getters. The response reducer stores the default content info. The SKU reducer compares
 * the selected article's number with the default article number to choose the display marker and
 * the content info to keep.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import unnamed.VariantParamBuilder.needsManufacturerContent

private val itemActionReducer: ItemStoreActionReducer<SkuAction> = ItemStoreActionReducer(
    SkuAction::class.java.simpleName,
    onSkuActionReceived()
)

private val itemScreenResponseReducer: ItemStoreActionReducer<ItemScreenAction> = ItemStoreActionReducer(
    ItemScreenAction::class.java.simpleName,
    onItemResponseReceived()
)

fun getItemResponseReducer(): ItemStoreActionReducer<ItemScreenAction> = itemScreenResponseReducer

fun getItemActionReducer(): ItemStoreActionReducer<SkuAction> = itemActionReducer

/**
 * The action is cast to SkuAction, so this reducer must only receive SkuAction instances, or the
 * cast throws ClassCastException.
 */
private fun onSkuActionReceived(): (ItemState, Action) -> ItemState = {
        state, action ->

    val makerContent = when (action as SkuAction) {
        is SkuAction.SkuSelected -> {
            val article = state.sku.variantBySku(state.sku.selectedSku)
            val id = article?.articleNumber?.value
            // The selected article's number matching the default article number means no special
            // marker is needed; any other article gets PlaceholderMarker.
            val type = if (id == state.makerContent.defaultArticleNumber) {
                ContentMarker.UnspecifiedMarker
            } else {
                ContentMarker.PlaceholderMarker
            }

            state.makerContent.copy(
                skuContentInfo = if (id == null) {
                    // With no selected article number, the SKU content info is cleared, but the
                    // display type computed above is still applied.
                    null
                } else {
                    // The maker content that the variant details loaded for the selected article
                    // is kept; otherwise the article's own info replaces any earlier one.
                    state.makerContent.skuContentInfo?.takeIf { state.needsManufacturerContent(article) }
                        ?: article?.skuMakerContentInfo
                },
                displayType = type
            )
        }
        is SkuAction.SkuReset -> state.makerContent.copy(
            skuContentInfo = null,
            displayType = ContentMarker.UnspecifiedMarker
        )
    }

    state.copy(
        makerContent = makerContent
    )
}

private fun onItemResponseReceived(): (ItemState, Action) -> ItemState = { state, action ->
    when (val itemAction = action as ItemScreenAction) {
        is ItemScreenAction.ResponseReceived -> {
            // A missing payload, item or data leaves defaultContentInfo null. The display type is
            // always reset, and the SKU content info is left as it was.
            val itemResponse = itemAction.payload?.item?.data

            val makerContent = state.makerContent.copy(
                defaultContentInfo = itemResponse?.makerContentInfo,
                displayType = ContentMarker.UnspecifiedMarker
            )

            state.copy(
                makerContent = makerContent
            )
        }
    }
}
