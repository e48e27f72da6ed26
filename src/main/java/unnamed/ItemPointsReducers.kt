/*
 * Three reducers each take the current ItemState and an action, and return a copy of the state
 * whose points entries (standard, base and first point) have been rebuilt. identicalReducer
 * handles SKU actions. It rebuilds the entries from the state's own stored data, or on reset from
 * the saved originalPointResponse. responseReducer and screenReducer rebuild the entries from the
 * item info in a response payload, choosing createBasicState or createStandardState from the
 * screen's inventoryStatus. Each reducer casts the action to its own type, so it must only receive
 * that type, and the JvmName annotation names the Java-facing class of these top-level values
 * ItemStoreReducers.
 */
@file:JvmName("ItemStoreReducers")

package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData

/**
 * The action is cast to SkuAction, so any other action type throws ClassCastException. SkuSelected
 * feeds each entry's own pointsCalculationData, displayPointData and genreId back through
 * createBasicState. SkuReset goes through createStandardState instead and takes calculation data
 * from originalPointResponse. The price check uses != false, so a null identicalVariants or a null
 * flag counts as identical. For example, with identicalVariants null, the standard entry gets
 * originalPointResponse.standard.
 */
val identicalReducer: ItemStoreActionReducer<SkuAction> =
    ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { itemScreenState: ItemState, action: Action ->
        val pointState: PointsState = when (action as SkuAction) {
            is SkuAction.SkuSelected -> itemScreenState.points.copy(
                standard = itemScreenState.points.createBasicState(
                    itemScreenState.points.standard?.pointsCalculationData,
                    itemScreenState.points.standard?.displayPointData,
                    itemScreenState.points.standard?.genreId
                ), basePoint = itemScreenState.points.createBasicState(
                    itemScreenState.points.basePoint?.pointsCalculationData,
                    itemScreenState.points.basePoint?.displayPointData,
                    itemScreenState.points.basePoint?.genreId
                ), firstPoint = itemScreenState.points.createBasicState(
                    itemScreenState.points.firstPoint?.pointsCalculationData,
                    itemScreenState.points.firstPoint?.displayPointData,
                    itemScreenState.points.firstPoint?.genreId
                )
            )
            // Prices that differ between variants get no point data; a differing base price keeps only its disclaimer.
            is SkuAction.SkuReset -> itemScreenState.points.copy(
                standard = itemScreenState.points.createStandardState(
                    if (itemScreenState.sku.identicalVariants
                            ?.standardPrice
                            ?.identical != false
                    ) itemScreenState.points.originalPointResponse?.standard else null,
                    itemScreenState.points.standard?.displayPointData,
                    itemScreenState.points.standard?.genreId
                ), basePoint = itemScreenState.points.createStandardState(
                    if (itemScreenState.sku.identicalVariants
                            ?.basePrice
                            ?.identical != false
                    ) itemScreenState.points.originalPointResponse?.basePoint else if (itemScreenState.points.originalPointResponse?.basePoint
                            ?.spuDisclaimer != null
                    ) PointsCalculationData(spuDisclaimer = itemScreenState.points.originalPointResponse?.basePoint?.spuDisclaimer) else null,
                    itemScreenState.points.basePoint?.displayPointData,
                    itemScreenState.points.basePoint?.genreId
                ), firstPoint = itemScreenState.points.createStandardState(
                    if (itemScreenState.sku.identicalVariants
                            ?.firstPrice
                            ?.identical != false
                    ) itemScreenState.points.originalPointResponse?.firstPoint else null,
                    itemScreenState.points.firstPoint?.displayPointData,
                    itemScreenState.points.firstPoint?.genreId
                )
            )
        }
        // Only points is replaced; every other ItemState field, including sku, carries over from
        // the incoming state.
        itemScreenState.copy(points = pointState)
    }

/**
 * The action is cast to ItemScreenAction, so any other action type throws ClassCastException.
 */
val responseReducer: ItemStoreActionReducer<ItemScreenAction> =
    ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { itemScreenState: ItemState, action: Action ->
        val pointState: PointsState = when (val screenAction = action as ItemScreenAction) {
            is ItemScreenAction.ResponseReceived -> {
                // A null link anywhere in payload, body, itemInfo or data makes data null, but the
                // reducer still runs: it builds all three entries from null arguments and passes a
                // null pointsCalculation.
                val data: ItemInfoData? = screenAction.payload?.body?.itemInfo?.data
                // Ready and Closed modes build entries with createBasicState, while Error and
                // Empty use createStandardState. This when is used as a value with no else branch,
                // so it must cover every inventoryStatus case, and a new ItemUiMode subtype needs
                // a branch here. The PointsState copy is positional: the three rebuilt entries,
                // followed by the whole pointsCalculation.
                when (itemScreenState.inventoryStatus) {
                    is ItemUiMode.ReadyUiMode, is ItemUiMode.ClosedUiMode -> itemScreenState
                        .points
                        .copy(
                            itemScreenState.points.createBasicState(
                                data?.pointsCalculation?.standard,
                                data?.displayPoint?.standard,
                                data?.rCategoryId
                            ),
                            itemScreenState.points.createBasicState(
                                data?.pointsCalculation?.basePoint,
                                data?.displayPoint?.basePoint,
                                data?.rCategoryId
                            ),
                            itemScreenState.points.createBasicState(
                                data?.pointsCalculation?.firstPoint,
                                data?.displayPoint?.firstPoint,
                                data?.rCategoryId
                            ),
                            data?.pointsCalculation
                        )
                    is ItemUiMode.ErrorUiMode, is ItemUiMode.EmptyUiMode -> itemScreenState
                        .points
                        .copy(
                            itemScreenState.points.createStandardState(
                                data?.pointsCalculation?.standard,
                                data?.displayPoint?.standard,
                                data?.rCategoryId
                            ),
                            itemScreenState.points.createStandardState(
                                data?.pointsCalculation?.basePoint,
                                data?.displayPoint?.basePoint,
                                data?.rCategoryId
                            ),
                            itemScreenState.points.createStandardState(
                                data?.pointsCalculation?.firstPoint,
                                data?.displayPoint?.firstPoint,
                                data?.rCategoryId
                            ),
                            data?.pointsCalculation
                        )
                }
            }
        }
        // As in identicalReducer, the rebuilt points replace the old ones and nothing else in the
        // state changes.
        itemScreenState.copy(points = pointState)
    }

/**
 * This repeats the mapping in responseReducer, keyed to ResponseReceivedForPointsUpdate instead. Keep the two
 * in step so that both responses yield the same point states.
 */
val screenReducer: ItemStoreActionReducer<PointsUpdateAction> =
    ItemStoreActionReducer<PointsUpdateAction>(PointsUpdateAction::class.java.simpleName) { itemScreenState: ItemState, action: Action ->
        val pointState: PointsState = when (val updateAction = action as PointsUpdateAction) {
            is PointsUpdateAction.ResponseReceivedForPointsUpdate -> {
                // This reads the same payload path as responseReducer, so a missing link yields
                // null data and entries built from nulls.
                val data: ItemInfoData? = updateAction.payload?.body?.itemInfo?.data
                // The builder is picked from the inventoryStatus already in the state when this
                // action arrives, not from anything in the response. The same payload therefore
                // yields basic states in Ready or Closed mode and standard states in Error or
                // Empty mode.
                when (itemScreenState.inventoryStatus) {
                    is ItemUiMode.ReadyUiMode, is ItemUiMode.ClosedUiMode -> itemScreenState
                        .points
                        .copy(
                            itemScreenState.points.createBasicState(
                                data?.pointsCalculation?.standard, data?.displayPoint?.standard, data?.rCategoryId
                            ),
                            itemScreenState.points.createBasicState(
                                data?.pointsCalculation?.basePoint, data?.displayPoint?.basePoint, data?.rCategoryId
                            ),
                            itemScreenState.points.createBasicState(
                                data?.pointsCalculation?.firstPoint, data?.displayPoint?.firstPoint, data?.rCategoryId
                            ),
                            data?.pointsCalculation
                        )
                    is ItemUiMode.ErrorUiMode, is ItemUiMode.EmptyUiMode -> itemScreenState
                        .points
                        .copy(
                            itemScreenState.points.createStandardState(
                                data?.pointsCalculation?.standard, data?.displayPoint?.standard, data?.rCategoryId
                            ),
                            itemScreenState.points.createStandardState(
                                data?.pointsCalculation?.basePoint, data?.displayPoint?.basePoint, data?.rCategoryId
                            ),
                            itemScreenState.points.createStandardState(
                                data?.pointsCalculation?.firstPoint, data?.displayPoint?.firstPoint, data?.rCategoryId
                            ),
                            data?.pointsCalculation
                        )
                }
            }
        }
        // Any action that is not a PointsUpdateAction fails the cast above with ClassCastException
        // before this copy is reached.
        itemScreenState.copy(points = pointState)
    }
