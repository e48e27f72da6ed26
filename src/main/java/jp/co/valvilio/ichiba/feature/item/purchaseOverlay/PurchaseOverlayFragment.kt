/*
 * Shows a purchase overlay: a list of item sections plus cart buttons, driven by the
 * activity-scoped PurchaseOverlayFragmentViewModel and its itemStore. Emissions of viewTypes
 * refill the adapter, restart a delayed reveal of the list and recompute the cart buttons. Several
 * store flows drive the loading overlay, one-shot top-section events and the button labels. A cart
 * tap either reports missing choices and scrolls, or builds a PurchaseOverlayNavigatorResult,
 * hands it back as an activity result or a fragment result, and closes the overlay. Navigation
 * params must be loaded in onCreate before the lazy adapter is first read in onViewCreated.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.item.ItemActivityViewModel
import jp.co.valvilio.ichiba.feature.item.R
import jp.co.valvilio.ichiba.feature.item.cart.flyingcart.AddToCartChoiceRequiredErrorPopup
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigator
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigatorParam
import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview.PurchaseOverlayAdapter
import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview.PurchaseOverlayViewType
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavigator
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavigator
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation.RestockConfirmationNavParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation.RestockConfirmationNavigator
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailNavigator
import jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailNavigator
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.databinding.DialogWithBoldTitleBinding
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.onLayoutStable
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.CustomizationAction
import unnamed.ItemAction
import unnamed.ItemScreenEvent
import unnamed.PurchaseOverlayBinding
import unnamed.SpacingItemDecoration
import unnamed.StringResourceIds10
import unnamed.StyleResourceIds
import unnamed.TopSectionState
import unnamed.ViewEventHolder
import unnamed.BenefitsParamFactory.buildNavigatorParam
import unnamed.collectWhenViewReady
import unnamed.requiresCheckoutConfirmation
import unnamed.runIfNull
import unnamed.runIfSuccess
import unnamed.toAddToCartItem

/**
 * Both view models come from activityViewModels, so they are the same instances the host activity
 * and its other fragments use, and store state outlives this fragment.
 */
@AndroidEntryPoint
internal class PurchaseOverlayFragment : Hilt_PurchaseOverlayFragment() {

  /**
   * These codes become the first field of PurchaseOverlayNavigatorResult, so the receiver can tell
   * which button sent it: 301 is the add-to-cart button, and 302, 303 and 304 are the open-cart
   * button under bulk, bundle-bulk and any other source type.
   */
  companion object {
    private const val REQUEST_CODE_ADD_CART = 301
    private const val REQUEST_CODE_ADD_CART_BULK = 302
    private const val REQUEST_CODE_ADD_CART_BUNDLE_BULK = 303
    private const val REQUEST_CODE_CHECKOUT = 304
  }
  /**
   * Assigned in onCreateView; reading it earlier throws because it is lateinit.
   */
  private lateinit var binding: PurchaseOverlayBinding

  private val viewModel: PurchaseOverlayFragmentViewModel by activityViewModels()

  private val itemActivityViewModel: ItemActivityViewModel by activityViewModels()

  /**
   * Passed to requireLoginForRestock. On success it reads the SKU selected at that moment, not at
   * request time, and does nothing once the fragment has no activity.
   */
  private val loginCallback = object : LoginCallback {
    override fun onSuccess() {
      activity?.let { activity ->
        val sku = viewModel.itemStore.state.sku
        viewModel.openRestockWebView(activity, sku.selectedSku)
      }
    }
  }

  /**
   * Kept as fields so that removePendingCallbacks can detach them; each prepareRecyclerReveal
   * replaces both.
   */
  private var layoutChangeListener: View.OnLayoutChangeListener? = null

  private var postedRunnable: Runnable? = null

  /**
   * Matches by view-type value and returns -1 when the adapter holds no customizations section.
   */
  fun getCustomizationsSectionPosition(): Int {
    return adapter.items.indexOfFirst { it.value == PurchaseOverlayViewType.CustomizationsSection.value }
  }

  /**
   * Null when the section is absent or has no holder laid out at the moment, for example while
   * scrolled far off screen.
   */
  fun getCustomizationsViewHolder(): RecyclerView.ViewHolder? {
    return binding.recyclerView.findViewHolderForAdapterPosition(getCustomizationsSectionPosition())
  }

  /**
   * The horizontal margin comes from ItemUtil while a context is attached and falls back to
   * spacing_small otherwise; the vertical margin is always spacing_large.
   */
  fun getSectionMargins(): Pair<Int, Int> {
    val fixedContentStartEnd = resources.getDimensionPixelSize(R.dimen.spacing_small)
    val horizontal = context?.let { ctx ->
      ItemUtil.getHorizontalMarginForItemScreen(ctx)
    } ?: fixedContentStartEnd

    val vertical = resources.getDimensionPixelSize(R.dimen.spacing_large)

    return horizontal to vertical
  }

  /**
   * The cast holds only after onViewCreated has installed a LinearLayoutManager.
   */
  private fun getLayoutManager() = binding.recyclerView.layoutManager as LinearLayoutManager

  // Runs the block only while this overlay is the topmost visible fragment.
  private fun runIfOverlayVisible(block: () -> Unit) {

    // Only the activity's fragment manager is checked, so dialogs this fragment adds through
    // childFragmentManager do not count as topmost and do not block the block; with no activity
    // nothing runs.
    val supportFragmentManager = activity?.supportFragmentManager
    val topFragmentVisible = supportFragmentManager?.fragments?.lastOrNull { it.isVisible }
    when (topFragmentVisible?.tag) {
      "PurchaseOverlayFragment" -> block()
    }
  }

  private fun hideLoadingIndicator() {
    runIfOverlayVisible {
      with(binding) {
        progressLoader.gone()
        loadingLayout.gone()
      }
    }
  }

  /**
   * Loading shows in two stages: the blocking layout appears at once and the spinner only after
   * 1000 ms, so short loads never show a spinner. The delay runs in the view lifecycle scope and
   * is cancelled only when the view is destroyed.
   */
  private fun showLoading() {
    runIfOverlayVisible {
      with(binding) {
        progressLoader.gone()
        loadingLayout.visible()
        viewLifecycleOwner.lifecycleScope.launch {
          delay(1000)
          progressLoader.visible()
        }
      }
    }
  }

  /**
   * The navigator decodes the bundle, and the decoded value may be null if that navigator is not
   * registered. It then goes to requireLoginForRestock, whose login success lands in
   * loginCallback.
   */
  private fun onRestockConfirmationResult(requestKey: String, result: Bundle) {
    if (requestKey == "RestockConfirmationDialog") {
      val s = viewModel.navigatorFactory.get(RestockConfirmationNavigator::class.java)?.getResult(requestKey,result)
      activity?.let {
        viewModel.requireLoginForRestock(it, loginCallback,  s)
      }
    }
  }

  /**
   * Any result under this key, whatever the bundle holds, re-sends the cart-add page view.
   */
  private fun onSkuSelectionDetailResult(requestKey: String, bundle: Bundle) {
    if (requestKey == "SkuSelectionDetailFragment") {
      viewModel.sendCartAddPageView()
    }
  }

  /**
   * Built on first access, which is in onViewCreated after onCreate has loaded cartSourceType; a
   * null source type falls back to ItemPurchase. Being a fragment field, the same adapter is
   * reused when the view is recreated.
   */
  val adapter: PurchaseOverlayAdapter by lazy {
    PurchaseOverlayAdapter(
      object : ItemAdapter.EventListener {
        override fun onEvent(event: ItemScreenEvent) {
          when (event) {
            is ItemScreenEvent.OpenSingleSelectionDialog -> {
              // Looking up the tag first stops repeated taps from stacking a second dialog.
              // commitAllowingStateLoss lets the add go through after state is saved, but that
              // transaction is not restored with the saved state.
              val fm = childFragmentManager
              if (fm.findFragmentByTag("SingleSelectionDialogFragment") == null) {
                viewModel.navigatorFactory.get(SingleSelectionDialogNavigator::class.java)
                  ?.createDialog(event.navParam)?.let { dialog ->
                    fm.beginTransaction()
                      .add(dialog, "SingleSelectionDialogFragment")
                      .commitAllowingStateLoss()
                  }
              }
            }
            is ItemScreenEvent.OpenFreeTextDialog -> {
              val fm = childFragmentManager
              if (fm.findFragmentByTag("FreeTextDialogFragment") == null) {
                viewModel.navigatorFactory.get(FreeTextDialogNavigator::class.java)
                  ?.createDialog(event.navParam)?.let { dialog ->
                    fm.beginTransaction()
                      .add(dialog, "FreeTextDialogFragment")
                      .commitAllowingStateLoss()
                  }
              }
            }
            is ItemScreenEvent.OpenBenefitCalculation -> {
              // The parameter is built from the current store state plus the event's purchaseType;
              // nothing opens without an activity or a registered navigator.
              activity?.let { activity ->
                viewModel.navigatorFactory.get(BenefitsCalculationNavigator::class.java)?.let {
                  val intent = it.createIntent(
                    activity,
                    buildNavigatorParam(
                      viewModel.itemStore.state,
                      event.purchaseType
                    )
                  )
                  intent?.let { startActivity(it) }
                }
              }
            }
            is ItemScreenEvent.OpenSkuSelection -> {
              val fm = childFragmentManager
              if (fm.findFragmentByTag("SkuSelectionDetailFragment") == null) {
                viewModel.navigatorFactory.get(SkuSelectionDetailNavigator::class.java)
                  ?.createDetailSheet(event.navParam)?.let { dialog ->
                    fm.beginTransaction()
                      .add(dialog, "SkuSelectionDetailFragment")
                      .commitAllowingStateLoss()
                  }
              }
            }
            is ItemScreenEvent.OpenItem -> {
              // The host activity finishes right after the new item screen is requested, so that
              // screen replaces this one in the back stack.
              viewModel.openItemScreen(activity, event.navParam)
              activity?.finish()
            }
            is ItemScreenEvent.OpenSpecTable -> {
              val fm = childFragmentManager
              if (fm.findFragmentByTag("SpecTableDetailFragment") == null) {
                viewModel.navigatorFactory.get(SpecTableDetailNavigator::class.java)
                  ?.createFragment(event.navParam)?.let { dialog ->
                    fm.beginTransaction()
                      .add(dialog, "SpecTableDetailFragment")
                      .commitAllowingStateLoss()
                  }
              }
            }
            is ItemScreenEvent.OpenWebView -> {
              // Null or blank URLs are ignored.
              activity?.let { activity ->
                if (!event.navParam.url.isNullOrBlank()) {
                  viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                    ?.createWebViewIntent(activity, event.navParam)
                    ?.let { startActivity(it) }
                }
              }
            }
            is ItemScreenEvent.OpenInstallmentPopup -> {
              // requireContext throws if this runs while the fragment is detached.
              viewModel.navigatorFactory
                .get(InstallmentPaymentInfoNavigator::class.java)
                ?.createIntent(
                  requireContext(),
                  InstallmentPaymentInfoNavigatorParam(event.popupDetails)
                )?.let {
                  startActivity(it)
                }
            }
            is ItemScreenEvent.SendTracking -> {
              viewModel.sendTracking(event.trackingParam)
            }
            is ItemScreenEvent.ShowDialog -> {
              // onShow runs right after show() and the page-view tracking right after that.
              // Because the dialog is cancelable, onDismiss also fires on back press or an outside
              // tap.
              activity?.let { activity ->
                if (!activity.isFinishing) {
                  val dialog = DialogWithBoldTitleBinding.inflate(LayoutInflater.from(activity))
                  val alertDialogBuilder =
                    AlertDialog.Builder(activity, StyleResourceIds.Theme_Ichiba_AlertDialog_Alert)

                  alertDialogBuilder.setView(dialog.root)

                  dialog.dialogTitle.showTextElseGone(event.title)
                  dialog.dialogMessage.showTextElseGone(event.message)

                  alertDialogBuilder.setOnDismissListener {
                    event.onDismiss?.invoke()
                  }
                  alertDialogBuilder.setCancelable(true)
                  alertDialogBuilder.show()
                  event.onShow?.invoke()

                  event.pvTrackingParams?.let {
                    viewModel.sendTracking(it)
                  }
                }
              }
            }
            else -> {
              // Not handled
            }
          }
        }
      },
      viewModel.itemStore,
      viewModel.dispatcher,
      cartSourceType = viewModel.cartSourceType ?: CartSourceType.ItemPurchase
    )
  }

  /**
   * Both fields start null, so this does nothing until prepareRecyclerReveal has run; it needs
   * binding to be assigned.
   */
  fun removePendingCallbacks() {
    val rv = binding.recyclerView
    layoutChangeListener?.let { rv.removeOnLayoutChangeListener(it) }
    postedRunnable?.let { rv.removeCallbacks(it) }
  }

  /**
   * Always consumes back, replacing the default pop with closeOverlay.
   */
  override fun onBackPressed(): Boolean {
    closeOverlay()
    return true
  }

  /**
   * With DirectAddToCart the whole activity finishes. Otherwise an empty result goes out under
   * "PurchaseOverlayFragment", item and customization state is cleared in the shared store, and
   * the activity view model is asked to pop back to "ItemFragment".
   */
  fun closeOverlay() {
    if (viewModel.cartSourceType is CartSourceType.DirectAddToCart) {
      activity?.finish()
    } else {
      setFragmentResult(
        "PurchaseOverlayFragment",
        bundleOf()
      )
      viewModel.dispatcher.dispatch(ItemAction.Reset)
      viewModel.dispatcher.dispatch(CustomizationAction.Empty)
      itemActivityViewModel.postPopTag("ItemFragment")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Loads the navigation params in onCreate, before the view exists, because the lazy adapter
    // reads cartSourceType when onViewCreated first uses it.
    viewModel.loadNavigationParams(activity?.intent?.extras, arguments)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PurchaseOverlayBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Removes the layout listener and delayed runnable before the view goes away, so neither touches
   * a destroyed view.
   */
  override fun onDestroyView() {
    removePendingCallbacks()
    super.onDestroyView()
  }

  /**
   * Runs on every resume; the view model decides whether the page view is ready to send.
   */
  override fun onResume() {
    super.onResume()
    viewModel.sendCartAddPageViewIfReady()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The item view cache size equals the number of default view types, so each section can stay
    // cached off screen instead of being rebound.
    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(context)
      adapter = this@PurchaseOverlayFragment.adapter

      val (hMargin, vMargin) = getSectionMargins()
      addItemDecoration(
        SpacingItemDecoration(hMargin, vMargin)
      )

      setHasFixedSize(true)
      binding.recyclerView.setItemViewCacheSize(viewModel.getDefaultViewTypes().size)
    }

    binding.purchaseOptionClose.onClick {
      closeOverlay()
    }

    // Set before any button can fire, because addToCart reads clickTrackingParam into the result.
    viewModel.setupClickTrackingParam()

    // While purchase is not enabled, the tap only reports what is missing and scrolls; otherwise
    // it produces a cart result.
    binding.addToCartButton.onClick {
      if (!viewModel.isPurchaseEnabled()) {
        handleCartAction(REQUEST_CODE_ADD_CART)
      } else {
        addToCart(REQUEST_CODE_ADD_CART)
      }
    }

    // Request code by source type: BtoItemBulkPurchase gives 302, BundleRecommendBulkPurchase
    // gives 303, and anything else, null included, gives 304.
    binding.openCartButton.onClick {
      when(viewModel.cartSourceType) {
        is CartSourceType.BtoItemBulkPurchase -> {
          if (!viewModel.isPurchaseEnabled()) {
            handleCartAction(REQUEST_CODE_ADD_CART_BULK)
          } else {
            addToCart(REQUEST_CODE_ADD_CART_BULK)
          }
        }
        is CartSourceType.BundleRecommendBulkPurchase -> {
          if (!viewModel.isPurchaseEnabled()) {
            handleCartAction(REQUEST_CODE_ADD_CART_BUNDLE_BULK)
          } else {
            addToCart(REQUEST_CODE_ADD_CART_BUNDLE_BULK)
          }
        }
        else -> {
          if (!viewModel.isPurchaseEnabled()) {
            handleCartAction(REQUEST_CODE_CHECKOUT)
          } else {
            addToCart(REQUEST_CODE_CHECKOUT)
          }
        }
      }

    }


    // Each emission refills the list, restarts the reveal and recomputes the buttons. The add
    // button is disabled when isHanpukai or isDisplayable is true; only when both are false does
    // requiresCheckoutConfirmation decide. So isHanpukai=false with isDisplayable=true gives true,
    // and both false gives the checkout check's result.
    viewModel.viewTypes.observe(viewLifecycleOwner) { itemViewTypes ->
      adapter.setItems(itemViewTypes)
      prepareRecyclerReveal()

      val state = viewModel.itemStore.state
      val isHanpukai = state.isHanpukai
      val disableAddToCartBtn = if (!isHanpukai && !state.isDisplayable) {
        state.requiresCheckoutConfirmation()
      } else {
        true
      }
      updateCartButtons(
        shouldDisableAddToCartButton = disableAddToCartBtn,
        cartSourceType = viewModel.cartSourceType,
        isFurusatoNozei = state.itemResponse.isFurusatoNozei ?: false,
        isHanpukaiItem = isHanpukai,
        isSubscriptionSelected = state.isDisplayable
      )
    }

    // ifChanged lets through only states whose isLoading differs from the last one; a null
    // isLoading leaves the indicator as it is.
    collectWhenViewReady(viewModel.itemStore) { stateFlow ->
      stateFlow.ifChanged { it.variantDetails.isLoading }.collect { state ->
        when (state.variantDetails.isLoading) {
          true -> {
            Logger.d("isLoading => showing non-cancellable loading")
            showLoading()
          }
          false -> {
            Logger.d("isLoading => hide loading")
            hideLoadingIndicator()
          }
          else -> {}
        }
      }
    }

    // Handles one-shot top-section events, then dispatches ViewEventHolder.Reset to clear them.
    // Reset runs only inside runIfOverlayVisible, so an event arriving while another fragment is
    // topmost is neither handled nor cleared.
    collectWhenViewReady(viewModel.itemStore) { stateFlow ->
      stateFlow.ifChanged { it.uiEvent.latestEvent }.map { it.uiEvent.latestEvent }.collect { topSection ->
        topSection?.let {
          runIfOverlayVisible {
            when (it) {
              is TopSectionState.ToolTipState -> {
                // Only targetScreen 0 or 2 shows a tooltip here; other values are skipped but
                // still reset.
                if (it.targetScreen in listOf(0, 2))
                  showTooltip(
                    message = it.message,
                    duration = it.duration
                  )
              }

              is TopSectionState.Delivery -> showSingleSelectionDialog(
                it.deliveryCaption,
                it.skuId
              )

              is TopSectionState.Loading -> {
                if (it.isLoading) {
                  Logger.d("isLoading => showing non-cancellable loading")
                  showLoading()
                } else {
                  Logger.d("isLoading => hide loading")
                  hideLoadingIndicator()
                }
              }
            }
            viewModel.dispatcher.dispatch(ViewEventHolder.Reset)
          }
        }

      }
    }

    // This path and the viewTypes observer both call updateCartButtons, and whichever runs last
    // decides the buttons. On the null path, isHanpukai disables the add button outright;
    // otherwise requiresCheckoutConfirmation decides, with subscription marked unselected.
    collectWhenViewReady(viewModel.itemStore) { stateFlow ->
      stateFlow.ifChanged { it.itemDisplay }.collect { state ->
        val isHanpukai = state.isHanpukai

        // When runIfSuccess applies, the selection is treated as a subscription and the add
        // button is always disabled.
        state.runIfSuccess {
          updateCartButtons(
            shouldDisableAddToCartButton = true,
            cartSourceType = viewModel.cartSourceType,
            isFurusatoNozei = state.itemResponse.isFurusatoNozei ?: false,
            isHanpukaiItem = isHanpukai,
            isSubscriptionSelected = true
          )
        }.runIfNull {
          val disableAddToCartBtn = if (isHanpukai) {
            true
          } else {
            state.requiresCheckoutConfirmation()
          }
          updateCartButtons(
            disableAddToCartBtn,
            viewModel.cartSourceType,
            isFurusatoNozei = state.itemResponse.isFurusatoNozei ?: false,
            isHanpukaiItem = isHanpukai,
            isSubscriptionSelected = false
          )
        }
      }
    }

    // Registered on childFragmentManager with the view lifecycle, so only results from dialogs
    // added as children arrive, and registration repeats on each view creation.
    childFragmentManager.setFragmentResultListener(
      "RestockConfirmationDialog",
      viewLifecycleOwner
    ) { requestKey: String, bundle: Bundle ->
      onRestockConfirmationResult(requestKey, bundle)
    }

    childFragmentManager.setFragmentResultListener(
      "SkuSelectionDetailFragment",
      viewLifecycleOwner
    ) { requestKey: String, bundle: Bundle ->
      onSkuSelectionDetailResult(requestKey, bundle)
    }

  }

  /**
   * Run by the delayed fallback; the layout listener is detached first, so it cannot reveal the
   * list again later.
   */
  private fun showRecyclerAfterLayout(recyclerView: RecyclerView) {
    layoutChangeListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
    recyclerView.visible()
  }

  /**
   * Shows the restock confirmation dialog built from the caption and variant, under the tag
   * "SingleSelectionDialogFragment". It is therefore skipped while any fragment holds that tag,
   * including a single-selection dialog opened from the adapter.
   */
  private fun showSingleSelectionDialog(deliveryCaption: CharSequence?, variantId: String?) {
    val fm = childFragmentManager
    if (fm.findFragmentByTag("SingleSelectionDialogFragment") == null) {
      viewModel.navigatorFactory.get(RestockConfirmationNavigator::class.java)
        ?.createDialog(RestockConfirmationNavParam(deliveryCaption, variantId))?.show(
          fm, "SingleSelectionDialogFragment"
        )
    }
  }

  /**
   * A null message shows nothing. Duration defaults to Long, and the tooltip is anchored to
   * cartContainer and queued rather than shown directly.
   */
  private fun showTooltip(@StringRes message: Int?, duration: ToolTip.Duration?) {
    message?.let { msgId ->
      val msg = getString(msgId)
      context?.let { context ->
        val toolTipMetadata = ToolTip.Metadata(context = context, anchorView = binding.cartContainer, string = msg, duration = duration ?: ToolTip.Duration.Long)
        ToolTip.queue(toolTipMetadata)
      }
    }
  }

  /**
   * Scrolls the outer list to the customizations section, shifted up by the top of the first
   * unselected required option inside the nested list. Example: index 2 whose view top is 300 px
   * gives scrollToPositionWithOffset(section, -300). A null or -1 index, or a child not laid out,
   * makes getChildAt yield null, so the offset is 0.
   */
  private fun scrollToCustomizations() {
    val firstUnselectedIndex = findFirstUnselectedRequiredIndex()
    val customizationsHolder =
      getCustomizationsViewHolder() as? PurchaseOverlayAdapter.CustomizationsSectionHolder

    val customizationsRecyclerView =
      customizationsHolder?.binding?.recyclerView

    val scrollOffset = customizationsRecyclerView
      ?.getChildAt(firstUnselectedIndex ?: 0)
      ?.top ?: 0
    val lm = getLayoutManager()
    lm.scrollToPositionWithOffset(
      getCustomizationsSectionPosition(),
      -scrollOffset
    )
  }

  /**
   * A missing section gives -1, which fails the range check, so no scroll happens.
   */
  private fun scrollToInventory() {
    val inventoryIndex = adapter.items.indexOfFirst { it.value == PurchaseOverlayViewType.InventorySection.value }
    if (inventoryIndex in 0..adapter.itemCount)
      binding.recyclerView.smoothScrollToPosition(inventoryIndex)
  }

  /**
   * Null when options are null; -1 when every required option is selected or none are required.
   * Null entries never match.
   */
  fun findFirstUnselectedRequiredIndex(): Int? {
    val customizationState = viewModel.itemStore.state.customization

    return customizationState.customizationOptions?.indexOfFirst {
      it?.isRequired == true &&
        !customizationState.selectedCustomizationsKeys.contains(it.customizationKey)
    }
  }

  // Reveals the list once its layout settles, or after a fallback delay.
  private fun prepareRecyclerReveal() {
    // Clears the previous listener and runnable so repeated list emissions do not stack reveals.
    removePendingCallbacks()

    val rv = binding.recyclerView

    // Whichever comes first wins: the stable-layout callback shows the list and cancels the
    // fallback, or the fallback shows it and detaches this listener.
    layoutChangeListener = rv.onLayoutStable(
      scope = lifecycleScope
    ) {
      if (rv.visibility != View.VISIBLE) {
        rv.visible()
        postedRunnable?.let { rv.removeCallbacks(it) }
      }
    }

    postedRunnable = Runnable {
      showRecyclerAfterLayout(rv)
    }

    // The fallback after 600 ms shows the list even if the stable-layout callback never fires.
    rv.postDelayed(postedRunnable, 600L)
  }

  private fun dispatchAction(action: ItemAction) {
    viewModel.dispatcher.dispatch(action)
  }

  /**
   * Errors: if preorderable, the sold-out error is shown; else if hasActiveItemInfo is false, the
   * selection-required error is shown; preorderable false with hasActiveItemInfo true shows
   * neither. Then a sellable item just scrolls to inventory. Otherwise customizations reset and a
   * popup opens, whose dismissal scrolls to inventory when hasActiveItemInfo is false and to
   * customizations when it is true. requestCode does not affect any branch.
   */
  private fun handleCartAction(requestCode: Int) {
    val isOneProductInfoInvalid = viewModel.hasActiveItemInfo
    val isPreOrderable = viewModel.isPreorderable
    val isSellable = viewModel.isSellable()
    if (isPreOrderable) {
      dispatchAction(ItemAction.ShowSoldOutSelectionError)
    } else if (!isOneProductInfoInvalid) {
      dispatchAction(ItemAction.ShowSelectionRequiredError)
    }

    if (isSellable) {
      scrollToInventory()
    } else {
      viewModel.dispatcher.dispatch(CustomizationAction.Reset)
      AddToCartChoiceRequiredErrorPopup(requireContext(), binding.recyclerView).apply {
        setOnDismissListener {
          if (!isOneProductInfoInvalid) {
            scrollToInventory()
          } else {
            scrollToCustomizations()
          }
        }
      }.show()
    }
  }

  private fun addToCart(requestCode: Int) {
    // A quantity below 1 only queues a hint tooltip; no result is sent and the overlay stays open.
    if (viewModel.itemStore.state.quantity.selectedQuantity < 1) {
      context?.let { context ->
        ToolTip.queue(
          ToolTip.Metadata(
            context = context,
            stringRes = StringResourceIds10.item_units_hint,
            duration = ToolTip.Duration.Long
          )
        )
      }
    }
    else {
      val itemData = viewModel.itemStore.state.toAddToCartItem()

      // Carries the request code, a referrer built with "cart_addpopup", the click tracking param,
      // the navigator bundle and the cart item built from the current store state.
      val result = PurchaseOverlayNavigatorResult(
        requestCode,
        TrackingUtil.createReferrer("", "cart_addpopup"),
        viewModel.clickTrackingParam,
        viewModel.buildNavigatorBundle(),
        itemData
      )

      val intent = Intent().apply {
        putExtra("EXTRA_RESULT", result)
      }

      // DirectAddToCart sets activity result code 300 with the intent, and closeOverlay then
      // finishes the activity. Other types post "purchase_request", and closeOverlay then posts a
      // second, empty result under "PurchaseOverlayFragment" and pops back.
      if (viewModel.cartSourceType is CartSourceType.DirectAddToCart) {
        activity?.setResult(300, intent)
      } else {
        setFragmentResult(
          "purchase_request",
          bundleOf("EXTRA_RESULT" to result)
        )
      }
      closeOverlay()
    }
  }

  /**
   * The container and open-cart button are always shown. The add button is hidden, and the open
   * button relabelled, for the two bulk types, DirectAddToCart, and ItemPurchase with the disable
   * flag true. In any other case both keep their previous visibility and text. Label priority is
   * hanpukai, then subscription, then donation, then bulk, then short. Example: ItemPurchase, flag
   * true, not hanpukai, no subscription, isFurusatoNozei true gives apply_to_donation.
   */
  private fun updateCartButtons(
    shouldDisableAddToCartButton: Boolean?,
    cartSourceType: CartSourceType?,
    isFurusatoNozei: Boolean,
    isHanpukaiItem: Boolean,
    isSubscriptionSelected: Boolean
  ) {
    binding.cartContainer.visibleElseGone(true)
    if (cartSourceType is CartSourceType.BtoItemBulkPurchase
      || cartSourceType is CartSourceType.BundleRecommendBulkPurchase
      || cartSourceType is CartSourceType.DirectAddToCart
      || (cartSourceType is CartSourceType.ItemPurchase && shouldDisableAddToCartButton == true)
    ) {
      binding.addToCartButton.visibleElseGone(false)
      val textRes = if (isHanpukaiItem) {
        StringResourceIds10.item_purchase_type_hanpukai
      } else if (isSubscriptionSelected) {
        StringResourceIds10.item_purchase_type_subscription
      } else {
        if (isFurusatoNozei) {
          StringResourceIds10.apply_to_donation
        } else {
          if (cartSourceType is CartSourceType.BtoItemBulkPurchase) {
            StringResourceIds10.item_bulk_add_to_basket
          } else if (cartSourceType is CartSourceType.BundleRecommendBulkPurchase){
            StringResourceIds10.item_bulk_add_to_basket
          } else{
            StringResourceIds10.item_add_to_basket_short
          }
        }
      }
      binding.openCartButton.setText(textRes)
    }
    binding.openCartButton.visibleElseGone(true)
  }
}
