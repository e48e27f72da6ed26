/*
 * Defines two item-store reducers for SKU state, each keyed by the simple name of its action
 * class. The first sets or clears the selected SKU. The second copies variant data from a received
 * item response into the SKU state.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType

val skuSelectReducer: ItemStoreActionReducer<SkuAction> =
    ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state, action ->
      val selectedSku =
          when (val skuAction = action as SkuAction) {
            is SkuAction.SkuSelected -> skuAction.payload
            is SkuAction.SkuReset -> ItemState.noSkuKey
          }

      state.copy(sku = state.sku.copy(selectedSku = selectedSku))
    }

val itemResponseReducer: ItemStoreActionReducer<ItemScreenAction> =
    ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state, action ->
      when (val screenAction = action) {
        is ItemScreenAction.ResponseReceived -> {
          val item = screenAction.payload?.item?.data
          val variants = item?.identicalVariants

          // When the current inventory type is Sku, the existing choice is kept. Otherwise the
          // first variant's skuId is chosen, or noSkuKey if there are no variants.
          val selectedSku =
              when (state.itemResponse.inventoryType) {
                is InventoryType.Sku -> state.sku.selectedSku
                else -> item?.variants?.firstOrNull()?.skuId ?: ItemState.noSkuKey
              }

          // The arguments are positional, so their order must match the SKU state's fields. A null
          // list stays null.
          val skuState =
              state.sku.copy(
                  selectedSku,
                  variants,
                  item?.subscriptionIdenticalVariants,
                  item?.variants?.filterNotNull(),
                  item?.variantSelectors?.filterNotNull())

          state.copy(sku = skuState)
        }
      }
    }
