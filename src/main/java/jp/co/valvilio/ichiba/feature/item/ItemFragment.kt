/*
 * Drives the item detail screen: it inflates the layout, feeds a RecyclerView of sections from an
 * adapter built on the fragment view model's state store and dispatcher, and switches between
 * loading, error, busy and content layouts as the view model's LiveData, state flows and bookmark
 * event flows change. Results from started activities, child dialogs and activity-level fragment
 * results are sent back into the view model or its cart handler. The cart handler is added as a
 * lifecycle observer and back-press callback in onCreate and removed in onDestroy. Section holders
 * are forwarded pause, resume and destroy calls, and are re-laid out against the list's visible
 * rect on resume and on every scroll. Tooltips are queued with the chat button as their anchor.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation.RestockConfirmationNavParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation.RestockConfirmationNavigator
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigator
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigator
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigatorParam
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedTermsAndConditions
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.toCouponInfoDataList
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.toCouponsList
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkTab
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingDetailNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.DebuggableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.startActivityWithoutTransition
import jp.co.valvilio.lib.extensions.trimDecimal
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import unnamed.AffiliatedTermsDialog
import unnamed.BookmarkAction
import unnamed.BookmarkTarget
import unnamed.BulkItemType
import unnamed.ChatNavigation
import unnamed.CouponEvent
import unnamed.ItemBinding
import unnamed.InventoryEvent
import unnamed.SpacingItemDecoration
import unnamed.R
import unnamed.ItemScreenEvent
import unnamed.LinkHandlingMode
import unnamed.ItemUiMode
import unnamed.TopSectionState
import unnamed.cartTypeFromState
import unnamed.collectInScope

/**
 * UI logics for Item fragment
 */
class ItemFragment : Hilt_ItemFragment(), DebuggableFragment {
    // Without a body the next line's `lateinit` would be read as the companion's name.
    companion object {}

    /**
     * Assigned in onCreateView; because it is lateinit, any method that reads it before the view
     * is inflated throws.
     */
    lateinit var binding: ItemBinding

    /**
     * Supplies the dialog shown when an item or shop bookmark hits its limit; used by
     * showItemBookmarkDialog and showShopBookmarkDialog.
     */
    @Inject
    lateinit var bookmarkLimitationHandler: BookmarkLimitationHandler

    /**
     * Scoped to this fragment; owns the state store, dispatcher, navigator factory and cart
     * handler that most methods here go through.
     */
    val itemViewModel: ItemFragmentViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the purchase overlay request posted by
     * purchasePageLauncher is handled at activity level rather than by this fragment.
     */
    val itemActivityViewModel: ItemActivityViewModel by activityViewModels()

    /**
     * registerForActivityResult has to run before the fragment reaches CREATED, which is why every
     * launcher here is initialised as a property; this one hands each result to the view model
     * whatever its result code.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            itemViewModel.handleActivityResult(result)
        }

    /**
     * Only a RESULT_OK result is read; if the factory has no BookmarkCouponNavigator or it yields
     * no result, the coupon section keeps its current list.
     */
    val bookmarkCouponLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val bookmarkCouponResult = itemViewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)
                ?.getResult(result.data)
            if (bookmarkCouponResult != null) {
                // The returned coupons are converted and dispatched as a CouponEvent.Update, so
                // the coupon section is refreshed from what the coupon screen reports.
                val couponsList = bookmarkCouponResult.coupons.toCouponInfoDataList()
                itemViewModel.dispatcher.dispatch(CouponEvent.Update(couponsList))
            }
        }

    /**
     * The four login callbacks are built once per fragment instance, each holding this fragment;
     * restockCallback is the one passed to onRestockConfirmed below.
     */
    internal val bookmarkCallback: BookmarkLoginCallback2 = BookmarkLoginCallback2(this)
    val cartCallback: BookmarkLoginCallback = BookmarkLoginCallback(this)
    val bulkCartCallback: LoginSuccessListener = LoginSuccessListener(this)
    val restockCallback: LoginSuccessHandler = LoginSuccessHandler(this)

    /**
     * Passed to showPurchaseOverlayFor; rather than starting an activity, it packs a basket-screen
     * landing page with the cart source and tracking param into a bundle and posts it to the
     * activity view model.
     */
    val purchasePageLauncher: (TrackingParam?, CartSourceType) -> Unit =
        { trackingParam, cartSourceType ->
            itemActivityViewModel.postOverlayParam(
                ItemNavigator.storeBundleData(
                    ItemNavigatorParam(
                        landingPage = ItemNavigator.LandingPage.BasketScreen(
                            param = PurchaseOverlayNavigatorParam(
                                cartSourceType,
                                trackingParam
                            )
                        )
                    )
                )
            )
        }

    /**
     * Result of the category screen; a web view is opened through the adapter's event listener
     * only when the result is OK and carries a non-null, non-blank category URL, so an empty
     * selection does nothing.
     */
    val itemCategoryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val param = itemViewModel.navigatorFactory.get(ItemCategoryNavigator::class.java)
                ?.getResult(result.data)
            if (param != null) {
                val url = param.categoryUrl
                if (url != null && url.isNotBlank()) {
                    // Reading adapter here creates it if it has not been accessed yet, since it is
                    // lazy.
                    adapter.eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenWebView(
                            WebViewNavigatorParam(url),
                            LinkHandlingMode.Item,
                            param.onCategorySelectedTrackingParams
                        )
                    )
                }
            }
        }

    /**
     * Adapter for the item screen sections, created on first access.
     */
    val adapter by lazy {
        // Built on first access with an event listener holding this fragment; onViewCreated and
        // the lifecycle loops all share this one instance.
        ItemAdapter(
            ItemEventListener(this),
            itemViewModel.adapterDependencies,
            itemViewModel.stateStore,
            itemViewModel.dispatcher
        )
    }

    /**
     * A selected image reaches the view model only if the result is OK, has data, carries an
     * ItemImage under "EXTRA_RESULT" and that image has a non-blank URL; any missing step returns
     * early.
     */
    val imageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            val image = data.getParcelableCompat("EXTRA_RESULT", ImagesState.ItemImage::class.java)
            if (image != null && !image.imageUrl.isNullOrBlank()) {
                itemViewModel.onImageSelected(image)
            }
        }

    /**
     * Shows the header only when both benefitsStatus and its rate are non-null; otherwise it
     * returns without touching the header's visibility.
     */
    fun renderSpuHeader(state: ItemState) {
        val res = state.itemResponse
        val data = res.benefitsStatus ?: return
        val point = data.rate ?: return
        val disclaimer = res.itemDisclaimerInfo?.spuHeaderDisclaimer
        val header = binding.spuHeader
        // Uses the same horizontal margin as the list's item decoration from getDecorationSizes,
        // so the header lines up with the sections below it.
        header.addDynamicMarginsByDimension(ItemUtil.getHorizontalMarginForItemScreen(binding.root.context))
        header.visibleElseGone(true)
        // The rate is turned to a string and passed through trimDecimal before display.
        header.setPointRate(point.toString().trimDecimal())
        // The intent is built on each click; if the navigator or the intent is null the click does
        // nothing.
        header.onClick {
            val navigator = itemViewModel.navigatorFactory.get(SpuNavigator::class.java)
            if (navigator != null) {
                val intent = navigator.createIntent(header.context, SpuNavigatorParam(data, disclaimer))
                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Delegates to the cart handler; in this fragment it is called once the item detail is
     * complete, with the cart button point and purchasePageLauncher.
     */
    fun showPurchaseOverlayFor(
        binding: ItemBinding,
        cartPoint: Point?,
        launchPurchaseOverlay: (TrackingParam?, CartSourceType) -> Unit
    ) {
        itemViewModel.cartHandler.showPurchaseOverlay(binding, cartPoint, launchPurchaseOverlay)
    }

    /**
     * Only LimitReached events act; the dialog and the limit-reached action both need the fragment
     * to be attached to an activity.
     */
    fun showItemBookmarkDialog(event: ItemFragmentViewModel.ItemEvent) {
        if (event is ItemFragmentViewModel.ItemEvent.LimitReached) {
            activity?.let {
                bookmarkLimitationHandler.showDialog(
                    it, BookmarkTab.Item
                )
                itemViewModel.stateStore.dispatch(BookmarkAction.ItemBookmarkLimitReached)
            }
        }
    }

    fun showShopBookmarkDialog(event: ItemFragmentViewModel.ItemEvent) {
        if (event is ItemFragmentViewModel.ItemEvent.LimitReached) {
            activity?.let {
                bookmarkLimitationHandler.showDialog(
                    it, BookmarkTab.Shop
                )
                itemViewModel.stateStore.dispatch(BookmarkAction.ShopBookmarkLimitReached)
            }
        }
    }

    fun showBookmarkError(throwable: Throwable?, action: BookmarkAction) {
        // The action is dispatched first, before the context check, so the state is updated even
        // when the fragment is detached.
        itemViewModel.stateStore.dispatch(action)
        val ctx = context ?: return
        if (throwable != null) {
            // Only maintenance errors show a dialog. Any other throwable, or none, shows the
            // bookmark-error tooltip.
            if (ErrorParser.parseAPIError(throwable).isMaintenanceError()) {
                AlertDialog.Builder(
                    ctx,
                    R.style.Theme_Ichiba_AlertDialog_Confirmation
                )
                    .setTitle(R.string.maintenance_title)
                    .setMessage(R.string.maintenance_message)
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
                // Returning here keeps the bookmark-error tooltip from appearing on top of the
                // maintenance dialog.
                return
            }
        }

        // The text slot is null and the string resource slot carries the error message, the
        // reverse of the text-based tooltips elsewhere in this class.
        val metadata = ToolTip.Metadata(
            ctx,
            binding.chatButton,
            null,
            R.string.snackbar_bookmark_add_error,
            ToolTip.Duration.Long
        )
        ToolTip.queue(metadata)
    }

    fun showBookmarkStatus(code: Int?, type: BookmarkTarget) {
        // Unlike showBookmarkError, this returns before dispatching anything when the fragment has
        // no context.
        val ctx = context ?: return
        if (type is BookmarkTarget.Shop) {
            itemViewModel.stateStore.dispatch(BookmarkAction.ShopBookmarkCompleted)
        }
        if (type is BookmarkTarget.Item) {
            itemViewModel.stateStore.dispatch(BookmarkAction.ItemBookmarkCompleted)
        }
        // Only the NewRecordCreated code picks addedMessage; any other code, including null, picks
        // alreadyAddedMessage.
        val message = if (code == BookmarkStatusCode.Success.NewRecordCreated.apiValue) {
            type.addedMessage
        } else {
            type.alreadyAddedMessage
        }

        val metadata = ToolTip.Metadata(ctx, binding.chatButton, null, message, ToolTip.Duration.Long)
        ToolTip.queue(metadata)
    }

    /**
     * Hides both loaders only when this fragment is the top visible one, per runIfTopFragment.
     */
    fun hideLoading() {
        runIfTopFragment {
            binding.progressLoader.gone()
            binding.loadingLayout.gone()
        }
    }

    /**
     * Copies the link under the label "url" and confirms with a short tooltip; nothing happens
     * when the fragment is detached.
     */
    fun copyLink(urlLink: String) {
        activity?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("url", urlLink))

            showTooltip(R.string.affiliated_link_snack_bar_text, ToolTip.Duration.Short)
        }
    }

    fun openCouponScreen(itemId: Int, shopId: Int) {
        // The coupon list is read from the state store at call time; the coupon screen's result
        // comes back through bookmarkCouponLauncher.
        val couponsList = itemViewModel.stateStore.state.coupon.coupons.toCouponsList()
        activity?.let {
            val navigator = itemViewModel.navigatorFactory.get(
                BookmarkCouponNavigator::class.java
            )
            navigator?.createIntent(
                it,
                BookmarkCouponNavigatorParam(
                    itemId,
                    shopId,
                    coupons = couponsList,
                    pvTrackingParam = null,
                    acquireTrackingParam = null
                )
            )?.also { intent ->
                bookmarkCouponLauncher.launch(intent)
            }
        }
    }

    /**
     * Called from onCreate; registering the back-press callback with this fragment as owner ties
     * it to the fragment's lifecycle, and unregisterLifecycleObservers undoes both steps.
     */
    fun registerLifecycleObservers() {
        val overlay = itemViewModel.cartHandler
        lifecycle.addObserver(overlay)
        requireActivity().onBackPressedDispatcher.addCallback(this, overlay.backPressedCallback)
    }

    fun scheduleContentRevealFor() {
        // The binding is captured now so the delayed block works on the same binding it was
        // scheduled for.
        val targetBinding = binding
        // After 200 ms the title, cart button and list are shown and the progress bar and error
        // container hidden, in one step.
        targetBinding.recyclerView.postDelayed({
            targetBinding.title.visible()
            targetBinding.cartButton.visible()
            targetBinding.progressBar.gone()
            targetBinding.errorLayout.errorContainer.gone()
            targetBinding.recyclerView.visible()
        }, 200L)
    }

    /**
     * A null cart type leaves both cart buttons as they are; the buttons are bound against the
     * state store's current state, not a snapshot.
     */
    fun showCartButtons(cartType: CartType?, binding: ItemBinding, isSubscriptionSelected: Boolean) {
        cartType?.bindButtons(
            binding.root.context,
            binding.addToCartButton,
            binding.openCartButton,
            itemViewModel.stateStore.state,
            isSubscriptionSelected
        )
    }

    /**
     * Acts only when the latest UI event is a ToolTipState with a message resource; that resource
     * is formatted with the view model's tooltipParam as its argument.
     */
    fun showStateTooltip(state: ItemState) {
        val tooltipParam = itemViewModel.tooltipParam
        val message = (state.uiEvent.latestEvent as? TopSectionState.ToolTipState)?.message
            ?.let { requireContext().getString(it, tooltipParam) } ?: return
        val ctx = context ?: return
        ToolTip.queue(ToolTip.Metadata(ctx, binding.chatButton, message, null, ToolTip.Duration.Long))
    }

    /**
     * Hides the content and shows the busy texts and image in the error layout; the retry button
     * is made invisible rather than gone, so it keeps its place in the layout while giving no way
     * to retry.
     */
    fun showBusyState() {
        binding.apply {
            title.gone()
            cartButton.gone()
            progressBar.gone()
            recyclerView.gone()

            errorLayout.apply {
                retry.invisible()
                errorContainer.visible()
                errorTitle.visible()
                divider.visible()
                errorDescription2.visible()

                errorTitle.setText(R.string.item_busy_threshold_title)
                errorDescription.setText(R.string.item_busy_threshold_message_1)
                errorDescription2.setText(R.string.item_busy_threshold_message_2)

                errorImage.setImageResource(R.drawable.busy_threshold)
            }
        }
    }

    /**
     * Each call sets a new retry click listener; a retry hides the error container and asks the
     * view model to load again.
     */
    fun showErrorState() {
        binding.apply {
            progressBar.gone()
            recyclerView.gone()

            errorLayout.errorContainer.visible()
            errorLayout.retry.onClick {
                errorLayout.errorContainer.gone()
                itemViewModel.retry()
            }
        }
    }

    /**
     * Shows the loading layout and suspends in the view's lifecycle scope until the view model
     * reports loading complete, then calls hideLoading, which checks the top fragment again; the
     * coroutine ends if the view is destroyed first.
     */
    internal fun showLoadingScreen() {
        runIfTopFragment {
            binding.progressLoader.gone()
            binding.loadingLayout.visible()
            viewLifecycleOwner.lifecycleScope.launch {
                itemViewModel.awaitLoadingComplete()
                hideLoading()
            }
        }
    }

    fun showRestockDialog(deliveryCaption: CharSequence, variantId: String) {
        childFragmentManager.let {
            // The tag lookup stops a second dialog from opening when another Delivery event
            // arrives while one is showing; the same tag keys the result listener in
            // onViewCreated.
            if (it.findFragmentByTag("RestockConfirmationDialog") == null) {
                val navigator = itemViewModel.navigatorFactory.get(
                    RestockConfirmationNavigator::class.java
                )
                val dialogFragment = navigator?.createDialog(
                    RestockConfirmationNavParam(
                        deliveryCaption, variantId
                    )
                )
                dialogFragment?.show(it, "RestockConfirmationDialog")
            }
        }
    }

    /**
     * A null message does nothing, and a null duration falls back to Long.
     */
    fun showTooltip(@StringRes message: Int?, duration: ToolTip.Duration?) {
        if (message == null) return
        val text = getString(message)
        val ctx = context ?: return
        ToolTip.queue(
            ToolTip.Metadata(
                ctx,
                binding.chatButton,
                text,
                null,
                duration ?: ToolTip.Duration.Long
            )
        )
    }

    /**
     * Agreeing asks for the link again with agreementAccepted set to 1 and then closes the dialog;
     * links inside the terms open in a web view started from the activity.
     */
    fun showAffiliateDisclaimer(termsAndConditions: AffiliatedTermsAndConditions) {
        val context = activity ?: return

        AffiliatedTermsDialog(
            context,
            R.style.Theme_Ichiba_AlertDialog_Affiliate_Link_Disclaimer
        )
            .setTerms(termsAndConditions)
            .setOnAgreeClick {
                requestAffiliatedLink(1)
                dismiss()
            }
            .setOnNotNowClick { dismiss() }
            .bindLinkClicks { link ->
                val navigator = itemViewModel.navigatorFactory.get(WebViewNavigator::class.java)
                val intent = navigator?.createWebViewIntent(
                    context,
                    WebViewNavigatorParam(link)
                )
                intent?.let { context.startActivity(it) }
            }
            .show()
    }

    /**
     * Not cancelable, so only the OK button closes it.
     */
    fun showBlacklistError() {
        val context = activity ?: return

        androidx.appcompat.app.AlertDialog.Builder(
            context,
            R.style.Theme_Ichiba_AlertDialog_Confirmation
        )
            .setTitle(R.string.affiliated_link_user_blacklisted_error_title)
            .setMessage(R.string.affiliated_link_user_blacklisted_error_text)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Counterpart of registerLifecycleObservers, called from onDestroy.
     */
    fun unregisterLifecycleObservers() {
        val overlay = itemViewModel.cartHandler
        lifecycle.removeObserver(overlay)
        overlay.backPressedCallback.remove()
    }

    /**
     * Hands this fragment's view model to the DebuggableFragment contract.
     */
    override val fragmentViewModels: List<ItemFragmentViewModel> get() = listOf(itemViewModel)

    /**
     * Shown by the view model when the affiliated link request fails; not cancelable.
     */
    fun showApiError() {
        val context = activity ?: return

        androidx.appcompat.app.AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(R.string.affiliated_link_api_error_title)
            .setMessage(R.string.affiliated_link_api_error_text)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Shows the chat button through collapseWith, then sets a click that builds the chat web view
     * from the state passed here, so later state changes reach the button only when it is bound
     * again.
     */
    fun bindChatButton(state: ItemState) {
        val chatButton = binding.chatButton
        chatButton.collapseWith { chatButton.visibleElseGone(true) }
        chatButton.onClick {
            val navigator = itemViewModel.navigatorFactory.get(WebViewNavigator::class.java)
            if (navigator != null) {
                val intent = navigator.createWebViewIntent(chatButton.context, ChatNavigation.webViewParam(state))
                if (intent != null) {
                    chatButton.context?.startActivity(intent)
                }
            }
        }
        // Tells the view model the chat button is bound, after the click listener is in place.
        itemViewModel.onChatButtonBound(state)
    }

    fun bindCoupons(state: ItemState) {
        val coupons = state.coupon.coupons
        val response = state.itemResponse
        val shopState = state.shop
        // An empty coupon list returns before the coupon button is given a click listener.
        if (coupons.isEmpty()) return
        itemViewModel.dispatcher.dispatch(CouponEvent.Update(coupons))
        binding.couponButtonContainer.onClick {
            // The coupon screen opens only when both the item id and shop id are non-null;
            // otherwise the click is ignored.
            openCouponScreen(response.itemId ?: return@onClick, shopState.shopId ?: return@onClick)
        }
    }

    /**
     * Passes four fragment methods by reference, and the view model picks which to call:
     * disclaimer, copy, blacklist error or API error; the disclaimer's agree button calls back
     * here with 1.
     */
    fun requestAffiliatedLink(agreementAccepted: Int? = null, loginCallback: LoginCallback? = null) {
        itemViewModel.fetchAffiliatedLink(
            agreementAccepted,
            loginCallback,
            ::showAffiliateDisclaimer,
            ::copyLink,
            ::showBlacklistError,
            ::showApiError
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered before initialize, so the cart handler is already attached when
        // the view model starts loading.
        registerLifecycleObservers()

        // The view model gets the launching intent's extras and data, and whether the fragment is
        // being restored from saved state.
        itemViewModel.initialize(
            activity?.intent?.extras,
            activity?.intent?.data,
            savedInstanceState != null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = ItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the cart handler, then forwards onDestroy to section holders.
        unregisterLifecycleObservers()
        // Positions run from 0 to the adapter size minus one; findViewHolderForAdapterPosition
        // yields null for sections the RecyclerView has not laid out, and the when skips those.
        for (childPosition in 0 until adapter.items.size) {
            when (val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(childPosition)) {
                is ItemAdapter.SectionHolder<*, *> -> viewHolder.onDestroy()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model is paused before the laid-out section holders.
        itemViewModel.onPause()

        for (childPosition in 0 until adapter.items.size) {
            when (val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(childPosition)) {
                is ItemAdapter.SectionHolder<*, *> -> viewHolder.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model resumes before the laid-out section holders are resumed and re-laid out.
        itemViewModel.onResume()

        for (childPosition in 0 until adapter.items.size) {
            when (val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(childPosition)) {
                is ItemAdapter.SectionHolder<*, *> -> {
                    viewHolder.onResume()
                    // Holders get the list's on-screen rect on resume, so sections already visible
                    // are re-evaluated without waiting for a scroll.
                    val rvArea = Rect()
                    binding.recyclerView.getGlobalVisibleRect(rvArea)
                    viewHolder.layout(rvArea, itemViewModel.stateStore.state)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bookmark events are collected only while the view is RESUMED; collection stops when it
        // drops below that state and restarts on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { itemViewModel.itemBookmarkEvents.collect { showItemBookmarkDialog(it) } }
                launch { itemViewModel.shopBookmarkEvents.collect { showShopBookmarkDialog(it) } }
            }
        }

        val cv = binding

        (activity as? ItemActivity)?.setSupportActionBar(cv.toolbar)

        // First value is the horizontal margin, second the vertical spacing between sections.
        val (horizontalMargin, verticalSpacing) = getDecorationSizes(binding.root.context)

        val recyclerView = cv.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(horizontalMargin, verticalSpacing))
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // On every scroll the SPU header is moved using the new and old scroll offsets, then each
        // laid-out section holder is re-laid out against the list's global visible rect.
        recyclerView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            cv.spuHeader.updateTranslation(binding, scrollY, oldScrollY)
            for (position in 0 until adapter.items.size) {
                val holder = cv.recyclerView.findViewHolderForAdapterPosition(position)
                if (holder is ItemAdapter.SectionHolder<*, *>) {
                    val rvArea = Rect()
                    recyclerView.getGlobalVisibleRect(rvArea)
                    // Each section's helper checks its own visibility in the list's rect.
                    holder.layout(rvArea, itemViewModel.stateStore.state)
                }
            }
        }
        // Watches section views as they attach to and detach from the list.
        recyclerView.addOnChildAttachStateChangeListener(BannerSectionAttachListener(recyclerView, this, cv))

        cv.openCartButton.onClick {
            val data = itemViewModel.stateStore.state
            val isNormalSell = data.itemResponse.detailSellType is DetailSellType.Normal
            // With an empty inventory mode, a Normal sell type or an item with customization
            // options scrolls to the inventory section instead of opening the cart; for example,
            // an empty-mode item of another sell type without customization goes straight to
            // release.
            if (data.inventoryStatus == ItemUiMode.EmptyUiMode && (isNormalSell || data.customization.hasCustomizationOptions)) {
                scrollToInventory()
                return@onClick
            }
            itemViewModel.cartHandler.release()
        }

        cv.addToCartButton.onClick {
            // Unlike the open-cart button, any empty inventory mode scrolls to the inventory
            // section before adding to cart.
            if (itemViewModel.stateStore.state.inventoryStatus == ItemUiMode.EmptyUiMode) {
                scrollToInventory()
                return@onClick
            }
            itemViewModel.cartHandler.addToCart()
        }

        itemViewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // The view cache is sized to the item count, so each section's view stays cached once
            // created instead of being rebound when scrolled back into view.
            binding.recyclerView.setItemViewCacheSize(it.size)
        }

        itemViewModel.apply {
            // prepare runs before any of the observers below are attached.
            prepare()

            appInfoConfig.observe(viewLifecycleOwner, this::onAppInfoConfigLoaded)

            isLoading.observe(viewLifecycleOwner) {
                binding.progressBar.visibleElseGone(it)
            }

            // cartCount and refreshRequested are nullable; when null no observer is attached.
            cartCount?.observe(viewLifecycleOwner) {
                binding.cartButton.setCount(it)
            }

            refreshRequested?.observe(viewLifecycleOwner) {
                // A refresh request is ignored until the adapter holds items, so nothing refreshes
                // before the first load.
                if (it == true && adapter.items.isNotEmpty()) {
                    itemViewModel.refresh()
                }
            }

            // Complete reveals the content; Retry or Unknown shows the error layout and
            // BusyThreshold the busy layout, and both suppress refresh; any other status changes
            // nothing.
            itemDetailStatus.observe(viewLifecycleOwner) { status ->
                if (status == ItemDetailStatus.Complete) {
                    val data = itemViewModel.stateStore.state
                    itemViewModel.onItemLoaded(data)

                    // The cart button point is computed at this moment, from where the button is
                    // on screen now.
                    showPurchaseOverlayFor(this@ItemFragment.binding, getCartButtonPoint(), purchasePageLauncher)

                    val shopState = data.shop
                    this@ItemFragment.binding.shopButton.onClick {
                        itemViewModel.onShopButtonClicked(shopState)
                    }

                    // The reveal runs 200 ms later, while the header, chat button, coupons and
                    // tooltip below are bound straight away.
                    scheduleContentRevealFor()

                    renderSpuHeader(data)
                    bindChatButton(data)
                    bindCoupons(data)
                    showStateTooltip(data)
                } else if (status == ItemDetailStatus.Retry || status == ItemDetailStatus.Unknown) {
                    showErrorState()
                    itemViewModel.setRefreshSuppressed(true)
                } else if (status == ItemDetailStatus.BusyThreshold) {
                    showBusyState()
                    itemViewModel.setRefreshSuppressed(true)
                }
            }

            redirectUrl.observe(viewLifecycleOwner) {
                // A null or empty redirect URL, or no web view intent, shows the error layout;
                // otherwise the web view starts without a transition, and nothing happens when the
                // fragment is detached.
                if (it.isNullOrEmpty()) {
                    showErrorState()
                } else {
                    activity?.let { ctx ->
                        val intent = itemViewModel.navigatorFactory.get(WebViewNavigator::class.java)
                            ?.createWebViewIntent(
                                ctx,
                                WebViewNavigatorParam(it)
                            )
                        if (intent != null) {
                            ctx.startActivityWithoutTransition(intent)
                        } else {
                            showErrorState()
                        }
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            ShippingDetailNavigator.REQUEST_KEY,
            viewLifecycleOwner
        ) { requestKey, result ->
            val prefecture = itemViewModel.navigatorFactory.get(ShippingDetailNavigator::class.java)
                ?.getResult(requestKey, result)
            Logger.d("selected prefecture => $prefecture")
            itemViewModel.onPrefectureSelected(prefecture?.let { PrefectureInfo(code = it) })
            itemViewModel.setRefreshSuppressed(false)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "purchase_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            if (requestKey == "purchase_request") {
                // The purchase result is read from "EXTRA_RESULT" and passed to the cart handler
                // only when present.
                val purchaseResult = result.getParcelableCompat(
                    "EXTRA_RESULT",
                    PurchaseOverlayNavigatorResult::class.java
                )
                if (purchaseResult != null) {
                    onPurchaseResult(purchaseResult)
                }
            }
        }

        // Any result under this key allows refresh again, whatever the bundle holds.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "PurchaseOverlayFragment",
            viewLifecycleOwner,
        ) { _, _ ->
            itemViewModel.setRefreshSuppressed(false)
        }

        childFragmentManager.setFragmentResultListener(
            "RestockConfirmationDialog",
            viewLifecycleOwner,
        ) { requestKey, result ->
            if (requestKey == "RestockConfirmationDialog") {
                // The variant id may be null and is passed on as is; the confirmation is sent only
                // while the fragment is attached to an activity.
                val variantId = itemViewModel.navigatorFactory.get(RestockConfirmationNavigator::class.java)
                    ?.getResult(requestKey, result)
                activity?.let {
                    itemViewModel.onRestockConfirmed(it, restockCallback, variantId)
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "SkuSelectionDetailFragment",
            viewLifecycleOwner
        ) { requestKey, _ ->
            if (requestKey == "SkuSelectionDetailFragment") {
                // Closing the SKU selection allows refresh again.
                itemViewModel.setRefreshSuppressed(false)
            }
        }

        // Cart buttons are rebound only when the cart type or isDisplayable changes, not on every
        // state emission.
        itemViewModel.stateStore.collectInScope(viewLifecycleOwner) { flow ->
            flow.ifAnyChanged { state -> listOf(state.cartTypeFromState(), state.isDisplayable) }
                .collect { state -> showCartButtons(state.cartTypeFromState(), binding, state.isDisplayable) }
        }
        // The title is set only when the item name changes.
        itemViewModel.stateStore.collectInScope(viewLifecycleOwner) { flow ->
            flow.ifChanged { state -> state.itemResponse.itemName }
                .collect { state -> binding.title.text = state.itemResponse.itemName }
        }
        // A restock dialog opens each time the latest UI event changes to a Delivery event; a null
        // caption or SKU id is passed as an empty string.
        itemViewModel.stateStore.collectInScope(viewLifecycleOwner) { flow ->
            flow.ifChanged { state -> state.uiEvent.latestEvent }
                .mapNotNull { state -> state.uiEvent.latestEvent as? TopSectionState.Delivery }
                .collect { request -> showRestockDialog(request.deliveryCaption ?: "", request.skuId ?: "") }
        }
    }

    /**
     * Centre of the cart button on screen, shifted down by the top of the visible display frame.
     */
    fun getCartButtonPoint(): Point? {
        // Returns null when the fragment is not attached to an activity.
        val activity: Activity = activity ?: return null
        val location = IntArray(2)
        val cartButton: View = binding.cartButton ?: return null
        cartButton.getLocationOnScreen(location)
        val frame = Rect()
        activity.window?.decorView?.getWindowVisibleDisplayFrame(frame)
        val top = frame.top
        val point = Point()
        // For example, a 40 by 60 button at screen position (100, 500) with a frame top of 24
        // gives x = 100 + 20 = 120 and y = 500 + 24 + 30 = 554.
        point.x = location[0] + cartButton.width / 2
        point.y = location[1] + top + cartButton.height / 2
        return point
    }

    /**
     * Provides the spacing for SpacingItemDecoration in onViewCreated, using the same horizontal
     * margin as the SPU header.
     */
    fun getDecorationSizes(context: Context): Pair<Int, Int> {
        val horizontalMargin = ItemUtil.getHorizontalMarginForItemScreen(context)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_large)
        return Pair(horizontalMargin, verticalSpacing)
    }

    /**
     * Forwards a change in bulk item selection to the cart handler unchanged.
     */
    fun onBulkItemSelected(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        position: Int,
        isExpanded: Boolean
    ) {
        itemViewModel.cartHandler.onItemSelectionChanged(bulkItemType, selectedItems, position, isExpanded)
    }

    /**
     * Called from the "purchase_request" result listener.
     */
    fun onPurchaseResult(result: PurchaseOverlayNavigatorResult) {
        itemViewModel.cartHandler.onPurchaseOverlayResult(result)
    }

    fun scrollToInventory() {
        // Finds the first inventory section; when there is none, index is -1 and neither the
        // scroll nor the ScrolledTo event happens.
        val index = adapter.items.indexOfFirst {
            it.viewType == ItemViewType.InventorySection.viewType
        }
        if (index != -1) {
            binding.recyclerView.smoothScrollToPosition(index)
            itemViewModel.dispatcher.dispatch(InventoryEvent.ScrolledTo)
        }
    }

    /**
     * Runs [block] only while this fragment is the topmost visible fragment of the activity.
     */
    fun runIfTopFragment(block: () -> Unit) {
        // Takes the tag of the last visible fragment in the activity's fragment manager; the block
        // runs only if that tag is "ItemFragment", so it is skipped when no fragment is visible or
        // another one is on top.
        val tag = activity?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }?.tag
        if (tag == "ItemFragment") {
            block()
        }
    }
}
