/*
 * Intercepts item-screen actions before they reach the rest of the chain. Prefecture and SKU
 * selection may dispatch an extra action before passing the original on. An SKU reset runs in a
 * coroutine that may refetch item data, then forwards the reset and sends a click tracking event
 * built from the resulting state. The need and has predicates decide which of the points, shipping
 * and installment data are stale, and loadItemState fetches once and dispatches one update per
 * stale part. Each dispatch inside the load is joined, so the updates land in order between the
 * loading-on and loading-off actions.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenParam
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.VariantParamBuilder.isNoneIdentical
import unnamed.VariantParamBuilder.shouldShowSkuPrompt

/**
 * Implements the three-argument function type, so an instance is invoked like a function with the
 * context, the next handler and the action.
 */
class ItemTrackingMiddleware(
  private val trackingRepository: TrackingRepository,
  private val itemRepository: ItemRepository
) : (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {

  /**
   * Coroutines run on their own Job on the Main dispatcher, so they are not tied to the caller,
   * and nothing in this class cancels them.
   */
  private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

  override fun invoke(context: MiddlewareContext<ItemState, Action>, next: (Action) -> Unit, action: Action) {
    when (action) {
      is ShippingEvent.PrefectureSelected -> {
        val state = context.state
        if (state.shipping.isPrefectureChangedByUser) {
          context.store.dispatch(ItemActions.NoOp)
        }
        next(action)
      }
      is SkuAction.SkuSelected -> {
        if (!action.isChangedByUser) {
          context.store.dispatch(ItemActions.NoOp)
        }
        next(action)
      }
      is SkuAction.SkuReset -> {
        // next is called only after the optional load, so the reset reaches the later handlers
        // once the refreshed data has been dispatched. The tracking event reads context.state
        // after next rather than the snapshot taken above.
        coroutineScope.launch {
          val state = context.state
          if (needsPointsUpdate(state) || needsShippingUpdate(state) ||
            needsInstallmentInfo(state)) {
            loadItemState(context)
          }
          next(action)
          trackingRepository.sendTrackingCatching(buildTrackingParam(context.state))
        }
      }
      else -> next(action)
    }
  }

  @VisibleForTesting
  fun buildTrackingParam(state: ItemState): TrackingParam {
    val itemResponse = state.itemResponse
    return trackingParam {
      eventType = EventType.Click
      actionType = ActionType.Click
      aid = ACCESSIBILITY_ID
      targetElement = TrackingUtil.createTargetElement(
          ssc = SKU_DESELECTION_TARGET_NAME,
          action = ActionType.Tap.value
      )
      // The price may be null. Gson's JsonArray adds JsonNull for a null Number, so the array
      // still holds one element.
      val price: Int? = BenefitsParamFactory.getPriceAsInt(state)
      val priceArray = JsonArray()
      priceArray.add(price)
      putIfExists("price", priceArray)
      val itemIds = JsonArray()
      val shopId = state.shop.shopId
      val itemId = itemResponse.itemId
      // For example, shop 10 and item 20 give "10/20".
      val completeId = "$shopId/$itemId"
      itemIds.add(completeId)
      putIfExists("itemid", itemIds)
    }
  }

  /**
   * True only when installments are available and the SKU prompt would show.
   */
  fun needsInstallmentInfo(state: ItemState): Boolean = state.installmentPayment.isInstallmentAvailable &&
    state.shouldShowSkuPrompt()

  @VisibleForTesting
  suspend fun loadItemState(context: MiddlewareContext<ItemState, Action>) {
    // The state is read once here. All three need checks below use this snapshot, not the state
    // changed by the dispatches that follow.
    val state: ItemState = context.state
    val itemResponse = state.itemResponse
    val itemUrl = itemResponse.itemUrl
    val navigationParam = ItemNavigatorParam(itemUrl = itemUrl)
    val itemList = ItemListFactory.createItemList(navigationParam)
    val prefecture = state.shipping.selectedPrefecture?.code
    val prefectureId = state.resolvePrefectureId(prefecture)

    val itemScreenParam = ItemScreenParam(
        requestParams = itemList,
        prefectureId = prefectureId
    )
    context.store.dispatch(ViewEventHolder.ShowLoading(true)).join()
    // Any failure turns into null, and each selected update action is then dispatched with a null
    // payload.
    val itemScreenResponse = try {
      itemRepository.getItemDataForDirectAddToCart(itemScreenParam)
    } catch (error: Throwable) {
      // Swallow the error.
      null
    }
    if (needsPointsUpdate(state)) {
      context.store.dispatch(PointsUpdateAction.ResponseReceivedForPointsUpdate(itemScreenResponse)).join()
    }
    if (needsShippingUpdate(state)) {
      val itemData = itemScreenResponse?.item?.data
      val shippingInfoResponse = itemScreenResponse?.body?.shippingInfo
      context.store.dispatch(
          ShippingEvent.UpdateOriginalShippingInfo(shippingInfoResponse?.data)).join()
      val shipping = itemData?.defaultShipping
      context.store.dispatch(ItemScreenUpdate.UpdateDefaultShipping(shipping)).join()
    }
    if (needsInstallmentInfo(state)) {
      context.store.dispatch(
          ItemScreenUpdate.UpdateInstallmentPaymentInfo(
              itemScreenResponse?.installmentPaymentInfo
          )
      ).join()
    }
    context.store.dispatch(ViewEventHolder.ShowLoading(false)).join()
    // Suspends for 100 ms after the loading indicator is turned off, which also postpones
    // next(action) in the SkuReset path.
    delay(100)
  }

  @VisibleForTesting
  fun needsPointsUpdate(state: ItemState): Boolean = hasBasePointOnly(state) ||
    hasBasePointMissing(state) || hasNoPointsData(state)

  @VisibleForTesting
  fun needsShippingUpdate(state: ItemState): Boolean =
    (state.isForSale || state.isHanpukai) && (hasNoBaseShipping(state) || hasNoFirstShipping(state))

  @VisibleForTesting
  fun hasBasePointMissing(state: ItemState): Boolean = !state.isNoneIdentical() &&
    state.isIdenticalSectionVisible() && state.sku.identicalVariants?.basePrice?.identical != false &&
    state.points.basePoint == null

  @VisibleForTesting
  fun hasNoPointsData(state: ItemState): Boolean = state.isForSale &&
    state.points.basePoint == null && state.points.firstPoint == null

  @VisibleForTesting
  fun hasBasePointOnly(state: ItemState): Boolean = state.points.firstPoint == null &&
    state.points.basePoint != null && state.isNoneIdentical()

  @VisibleForTesting
  fun hasNoBaseShipping(state: ItemState): Boolean = state.isIdenticalPriceVisible() &&
    state.isIdenticalSectionVisible() && state.shipping.shippingInfoMetadata?.base == null

  @VisibleForTesting
  fun hasNoFirstShipping(state: ItemState): Boolean = state.isIdenticalPriceVisible() &&
    state.isNoneIdentical() && state.shipping.shippingInfoMetadata?.first == null

  companion object {
    private const val SKU_DESELECTION_TARGET_NAME = "sku_deselection"
    private const val ACCESSIBILITY_ID = 2
  }

}
