/*
 * Shows an item's detail screen as a RecyclerView of sections and connects those sections to the
 * rest of the app. Item data comes from the parent host's LiveData. onItemDetailChanged either
 * binds the content, cart overlay and header buttons or shows the error view, and a web URL from
 * the host opens in a web view instead. View holders report user actions as EventTrigger values,
 * and ItemEventListener turns them into screen launches, dialogs or store updates on the
 * activity-scoped view model. Results from launched screens come back through launchers registered
 * at construction and reach matching holders through the same trigger path.
 */
package jp.co.valvilio.ichiba.feature.item.top

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.ItemDetailStatus
import jp.co.valvilio.ichiba.feature.item.shippingdetails.navigation.ShippingDetailNavigator
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigator
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigatorParam
import jp.co.valvilio.ichiba.feature.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.feature.item.top.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.top.section.bto.childitem.navigation.BtoChildNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.cardcampaign.detail.navigation.CardCampaignNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation.ItemListNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.freetext.navigation.FreeTextDialogNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.navigation.SkuNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation.ItemCategoryNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation.ItemImagesNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.top.movie.navigation.PlayerNavigator
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.toCouponInfoDataList
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.toCouponsList
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.databinding.DialogWithBoldTitleBinding
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.startActivityWithoutTransition
import jp.co.valvilio.lib.extensions.trimDecimal
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActivityResultHandler
import unnamed.BookmarkType
import unnamed.BookmarkableHolder
import unnamed.CouponListener
import unnamed.DimenResources
import unnamed.EventTrigger
import unnamed.ItemAction
import unnamed.ItemBaseFragment
import unnamed.ItemDetailBinding
import unnamed.ItemDetailParcelMapper
import unnamed.ItemMainHost
import unnamed.ItemRootBinding
import unnamed.ItemWebUrlBuilder
import unnamed.MessageFormatterFactory
import unnamed.SpacingItemDecoration
import unnamed.StringResources
import unnamed.StyleResources
import unnamed.UrlHolder

/**
 * Fragment that expects an ItemMainHost parent. Item data, retry, the root binding and prefecture
 * updates all come through that parent, and every call that needs it is skipped when the parent is
 * of another type.
 */
@IgnoreTestReportGenerated
internal class ItemFragment : ItemBaseFragment() {

    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException,
     * and ItemEventListener and the lifecycle loops all read it.
     */
    lateinit var binding: ItemDetailBinding

    /**
     * Scoped to the host activity, so its state outlives this fragment's view. That state includes
     * coupons, the item store, the cart helper and the navigator factory. Other fragments of the
     * same activity that ask for this type share the same instance.
     */
    private val viewModel by activityViewModels<ItemFragmentViewModel>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. showCouponList launches it, and onCouponResult handles the
     * answer.
     */
    private val couponLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onCouponResult(res)
        }
    /**
     * Handed to onBookmarkShopClicked for BookmarkShop events. An OK result repeats the shop
     * bookmark request through onBookmarkAddResult.
     */
    private val bookmarkAddLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onBookmarkAddResult(res)
        }
    /**
     * Handed to onBookmarkItemClicked for BookmarkItem events. An OK result repeats the item
     * bookmark request through onBookmarkRemoveResult.
     */
    private val bookmarkRemoveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onBookmarkRemoveResult(res)
        }
    /**
     * Launched for PlayerOpen events. Its result reaches view holders only when the result code is
     * 5001.
     */
    private val playerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onCustomizationResult(res)
        }
    /**
     * Launched for SkuOpen events. Its result reaches view holders only when the result code is
     * 200.
     */
    private val skuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onRefreshResult(res)
        }

    /**
     * Handed to openRestockMailOrLogin for RestockMail events. An OK result opens the restock mail
     * flow through onPurchaseResult.
     */
    private val overlayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onPurchaseResult(res)
        }

    /**
     * Launched only by purchaseOverlayCallback. onPurchaseOverlayResult passes its result on
     * whatever the result code is.
     */
    private val purchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onPurchaseOverlayResult(res)
        }
    /**
     * Given to bindCartOverlay, which decides when to call it with a tracking param and a cart
     * source. It packs the host's current item detail, as a parcel, and the view model's
     * ItemDetailStore into one bundle, then launches the purchase overlay. Nothing happens when
     * the fragment is detached, no PurchaseItemNavigator is registered or the navigator returns no
     * intent.
     */
    private val purchaseOverlayCallback: (TrackingParam?, CartSourceType) -> Unit = { param, cartSource ->
        activity?.let { activity ->
            val navigator =
                viewModel.navigatorFactory.get(PurchaseItemNavigator::class.java)
            if (navigator != null) {
                val bundle = Bundle()
                bundle.putParcelable(
                    "item_detail_info_holder",
                    ItemDetailParcelMapper.toParcelable(getMainParent()?.mainViewModel?.itemDetailLiveData?.value)
                )
                // onPurchaseOverlayResult reads the store back from the overlay's result bundle
                // under this same key, so the two strings must stay equal.
                bundle.putParcelable(
                    "item_detail_store",
                    viewModel.itemDetailStore
                )
                val intent = navigator.createPurchaseOverlayActivity(
                    activity,
                    PurchaseOverlayNavigatorParam(cartSource, param, bundle)
                )
                intent?.let { purchaseLauncher.launch(it) }
            }
        }
    }

    /**
     * Launched for ItemCategoryOpen events. An OK result carries a URL that onCategoryResult loads
     * into UrlHolder view holders.
     */
    private val categoryLauncher  =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onCategoryResult(res)
        }

    /**
     * Created on first use, which must come after attachment because it reads the activity-scoped
     * view model. Its ItemEventListener holds this fragment, so every holder event is routed back
     * here.
     */
    private val adapter by lazy {
        ItemAdapter(
            ItemEventListener(this),
            viewModel.itemDetailStore,
            viewModel.popupMenu
        )
    }

    /**
     * Null when the parent fragment is not an ItemMainHost. Callers then skip root binding, item
     * data, retry and prefecture work.
     */
    private fun getMainParent() = (parentFragment as? ItemMainHost)
    private fun getRootBinding(): ItemRootBinding? = getMainParent()?.rootBinding

    /**
     * Returns horizontal and vertical spacing in pixels. Horizontal is the larger of spacing_small
     * and the device's screen margin, so 16 px and 24 px give 24. Vertical is
     * spacing_small_medium. onViewCreated uses both values for the list decoration and the
     * horizontal value for the SPU header margins.
     */
    private fun getSpacing(): Pair<Int, Int> {
        val horizontalMargin = kotlin.math.max(
            resources.getDimensionPixelSize(DimenResources.spacing_small),
            DeviceUtil.getHorizontalMarginByScreen(activity)
        )

        return Pair(
            horizontalMargin,
            resources.getDimensionPixelSize(DimenResources.spacing_small_medium)
        )
    }

    // Center of the cart button on screen, or null when it is not available
    internal fun getCartButtonLocation(): Point? {
        // Returns null when detached, and also when the root binding or its cart button is
        // missing; in both cases the cart overlay gets no location.
        val activity = activity ?: return null
        val buttonArray = IntArray(2)
        val button = getRootBinding()?.cartButton ?: return null
        button.getLocationOnScreen(buttonArray)
        // The top of the window's visible display frame is added to the vertical coordinate only.
        // A missing window or decor view leaves the rectangle empty, so 0 is added.
        val topFrom = Rect().apply {
            activity.window?.decorView?.getWindowVisibleDisplayFrame(this)
        }.top

        // Worked example: a button at screen position (100, 1800), 200 wide and 80 high, with a
        // frame top of 60. This gives x = 100 + 100 = 200 and y = 1800 + 60 + 40 = 1900.
        val x = buttonArray[0] + button.width / 2
        val y = buttonArray[1] + topFrom + button.height / 2
        return Point(x, y)
    }

    /**
     * Cancelled and other non-OK results are ignored. On OK, the BookmarkCouponNavigator parses
     * the returned coupons. When conversion yields a list, it is stored in the view model for
     * later showCouponList calls and sent to every attached CouponListener holder. A null
     * navigator, parsed result or converted list changes nothing.
     */
    private fun onCouponResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)?.run {
            this.getResult(result.data)?.run {
                this.coupons.toCouponInfoDataList()?.let { coupons ->
                    viewModel.setCoupons(coupons)
                    adapter.eventTriggerListener.onEventTriggered(
                        EventTrigger.ViewHolderAction(
                            { it is CouponListener },
                            { (it as CouponListener).updateCoupons(coupons) }
                        )
                    )
                }
            }
        }
    }

    /**
     * After an OK result from the launcher used by a BookmarkShop event, the shop bookmark request
     * is made again with no launcher. It reports through the same success and error handlers, and
     * a detached fragment skips it.
     */
    private fun onBookmarkAddResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        activity?.let { viewModel.onBookmarkShopClicked(it, activityResultLauncher = null, okCallback = { code, action ->
            onBookmarkSuccess(code, action) },
            failCallback = { error -> onBookmarkError(error) })  }
    }

    /**
     * Works like onBookmarkAddResult, but repeats the item bookmark request started by a
     * BookmarkItem event.
     */
    private fun onBookmarkRemoveResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        activity?.let { viewModel.onBookmarkItemClicked(it, activityResultLauncher = null, okCallback = { code, action ->
            onBookmarkSuccess(code, action) },
            failCallback = { error -> onBookmarkError(error) })  }
    }

    /**
     * On OK, the ItemCategoryNavigator reads a URL from the result and openUrl passes it to
     * attached UrlHolder holders. A null URL or a missing navigator does nothing.
     */
    private fun onCategoryResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        viewModel.navigatorFactory
            .get(ItemCategoryNavigator::class.java)
            ?.getResult(result.data)
            ?.let{
                openUrl(it)
            }
    }

    /**
     * Only result code 5001 is forwarded to holders. Every other code, RESULT_OK included, is
     * dropped.
     */
    private fun onCustomizationResult(result: ActivityResult) {
        if (result.resultCode != 5001) {
            return
        }

        dispatchActivityResult(result.resultCode, result.data)
    }

    /**
     * Only result code 200 is forwarded to holders; every other code is dropped.
     */
    private fun onRefreshResult(result: ActivityResult) {
        if (result.resultCode != 200) {
            return
        }

        dispatchActivityResult(result.resultCode, result.data)
    }

    /**
     * Handles results from overlayLauncher. Only RESULT_OK opens restock mail, and only while the
     * fragment has an activity.
     */
    private fun onPurchaseResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.let { viewModel.openRestockMail(it) }
        }
    }

    /**
     * Runs for any result code, in three steps. Holders first see the raw result. Then a store
     * found under EXTRA_RESULT in the overlay bundle goes to updateDetailStore as
     * ItemAction.Store. Finally the cart helper handles the code. A missing extra or bundle skips
     * only the store step.
     */
    private fun onPurchaseOverlayResult(result: ActivityResult) {
        dispatchActivityResult(result.resultCode, result.data)

        result.data?.extras
            ?.getParcelable<PurchaseOverlayNavigatorResult>("EXTRA_RESULT")
            ?.purchaseOverlayBundle
            ?.getParcelable<ItemDetailStore>("item_detail_store")
            ?.let { viewModel.updateDetailStore(ItemAction.Store(it)) }

        viewModel.handleCartResult(result.resultCode, result.data)
    }

    /**
     * Hides the progress bar and the list, then shows the error view. Retry shows the progress bar
     * again and asks the host view model to reload. The outcome returns through itemDetailLiveData
     * into onItemDetailChanged, which calls showContent or this method again.
     */
    private fun showError() {
        binding.run {
            progressBar.gone()
            recyclerContainer.visibleElseGone(false)
            errorContainer.errorContainer.visibleElseGone(true)

            errorContainer.retry.onClick {
                progressBar.visible()
                getMainParent()?.mainViewModel?.retry()
            }
        }
    }

    /**
     * Undoes registerBackHandler: the cart helper stops observing this lifecycle and its back
     * callback is removed from the dispatcher. Called from onDestroy.
     */
    private fun releaseObservers() {
        viewModel.cartHelper.run {
            this@ItemFragment.lifecycle.removeObserver(this)
            this.backCallback.remove()
        }
    }

    /**
     * Skipped entirely when detached. Otherwise, bookmarkable holders get the new type first, and
     * then a long tooltip is queued. A code equal to NewRecordCreated's API value picks
     * newRecordMessage; any other code, null included, picks defaultMessage.
     */
    private fun onBookmarkSuccess(code: Int?, bookmarkType: BookmarkType) {
        context?.let { context ->
            dispatchBookmarkType(bookmarkType)
            val stringRes =
                if (code == BookmarkStatusCode.Success.NewRecordCreated.apiValue) {
                    bookmarkType.newRecordMessage
                } else {
                    bookmarkType.defaultMessage
                }

            ToolTip.queue(
                ToolTip.Metadata(
                    context = context,
                    textRes = stringRes,
                    length = ToolTip.Duration.Long
                )
            )
        }
    }

    /**
     * A maintenance error shows the maintenance dialog. Any other error, or none, queues the
     * generic bookmark error tooltip.
     */
    private fun onBookmarkError(throwable: Throwable?) {
        context?.let { context ->
            if (throwable != null && ErrorParser.parseAPIError(throwable).isMaintenanceError) {
                // Written fully qualified because the androidx AlertDialog is imported under the
                // same simple name and is used for ShowAlert events.
                jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
                    .Builder(
                        context,
                        StyleResources.Theme_Ichiba_AlertDialog_Confirmation
                    )
                    .setTitle(StringResources.maintenance_title)
                    .setMessage(StringResources.maintenance_message)
                    .setCancelable(true)
                    .setPositiveButton(StringResources.ok) { di, _ -> di.dismiss() }
                    .show()
            } else {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context = context,
                        textRes = StringResources.snackbar_bookmark_add_error,
                        length = ToolTip.Duration.Long
                    )
                )
            }
        }
    }

    /**
     * Wraps the bookmark type in a ViewHolderAction, so only BookmarkableHolder holders attached
     * right now are updated. Holders bound later do not get the type from here.
     */
    private fun dispatchBookmarkType(bookmarkType: BookmarkType) {
        adapter.eventTriggerListener.onEventTriggered(
            EventTrigger.ViewHolderAction(
                { it is BookmarkableHolder },
                { (it as BookmarkableHolder).setBookmarkType(bookmarkType) }
            )
        )
    }

    /**
     * Uses the same routing as dispatchBookmarkType: every attached UrlHolder loads the given URL.
     */
    private fun openUrl(url: String) {
        adapter.eventTriggerListener.onEventTriggered(
            EventTrigger.ViewHolderAction(
                { it is UrlHolder },
                { (it as UrlHolder).loadUrl(url) }
            )
        )
    }

    /**
     * Sends the result code and intent to every attached ActivityResultHandler holder. Each holder
     * decides for itself whether the code concerns it.
     */
    private fun dispatchActivityResult(resultCode: Int, data: Intent?) {
        adapter.eventTriggerListener.onEventTriggered(
            EventTrigger.ViewHolderAction(
                { it is ActivityResultHandler },
                { (it as ActivityResultHandler).onActivityResult(resultCode, data) }
            )
        )
    }

    /**
     * Returns early without data. The ready listener, the click listener and the tracking are set
     * on every call, so each Complete update sends chat tracking again.
     */
    private fun bindChatButton(d: ItemDetailInfoHolder?) {
        d ?: return
        binding.chatButton.run {
            setOnReadyListener {
                // Once the button reports it is ready, extend() runs 250 milliseconds later
                // through the view's message queue.
                postDelayed({ extend() }, 250)
            }
            onClick {
                // The web URL is built from the item data captured when this listener was set. A
                // missing WebViewNavigator or a null intent leaves the click without effect.
                viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                    ?.let { navigator ->
                        navigator.createWebViewIntent(context, ItemWebUrlBuilder.buildUrl(requireContext(), d))?.run {
                            context?.startActivity(this)
                        }
                    }
            }
            // Tracking is sent at bind time, not on click.
            viewModel.sendChatTracking(d)
        }
    }

    /**
     * Needs item data with both an item ID and a shop ID, plus a non-null coupon list. Null
     * entries are dropped before the list is stored. An empty list is stored but leaves the
     * button's visibility unchanged. A non-empty list shows the button and wires it to
     * showCouponList.
     */
    private fun bindCouponButton(data: ItemDetailInfoHolder?) {
        data ?: return
        data.itemInfoData?.itemId?.let { itemId ->
            data.shopInfoData?.shopId?.let { shopId ->
                data.coupons?.filterNotNull()?.let {
                    viewModel.setCoupons(it)
                    if (it.isNotEmpty()) {
                        binding.couponButtonContainer.visible()

                        binding.couponButtonContainer.onClick {
                            showCouponList(itemId, shopId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats a message from the item data and the host's page ID, which is null without a host. A
     * null message or a detached fragment queues no tooltip.
     */
    private fun showTooltip(data: ItemDetailInfoHolder) {
        val pageId = getMainParent()?.mainViewModel?.run {
            pageId
        }
        MessageFormatterFactory.create(data).format(requireContext(), pageId)?.run {
            context?.let {
                ToolTip.queue(ToolTip.Metadata(context = it, text = this, length = ToolTip.Duration.Long))
            }
        }
    }

    /**
     * Shows the SPU header only when the data has a benefits status with a rate. Otherwise it
     * returns without touching the header's visibility.
     */
    private fun bindSpuHeader(data: ItemDetailInfoHolder?) {
        data ?: return
        val benefitsStatus = data.benefitsStatusData ?: return
        val pointRate = benefitsStatus.rate ?: return
        val disclaimerInfo = data.itemDisclaimerInfo
        val spuHeaderDisclaimerInfo = disclaimerInfo?.spuHeaderDisclaimer
        binding.spuHeader.run {
            visibleElseGone(true)
            setScrollingBehaviour(binding)

            // The rate is turned into text with toString, and trimDecimal adjusts that text before
            // it is shown.
            setPointRate(pointRate.toString().trimDecimal())

            onClick {
                val childFragmentManager = this@ItemFragment.childFragmentManager
                // A dialog already shown under "SpuFragment" blocks a second one on repeated taps.
                if (childFragmentManager.findFragmentByTag("SpuFragment") != null) {
                    return@onClick
                }
                val navigator = viewModel.navigatorFactory.get(SpuNavigator::class.java)
                navigator?.run {
                    // The dialog gets the benefits status and the optional header disclaimer. Its
                    // tag is also the request key that onViewCreated listens on to resend the shop
                    // page view.
                    navigator.createDialogFragment(
                        SpuNavigatorParam(
                            benefitsStatus,
                            spuHeaderDisclaimerInfo
                        )
                    )?.show(childFragmentManager, "SpuFragment")
                }
            }
        }
    }

    /**
     * Public so both the coupon button and the CouponList event can use it. It needs coupons
     * already stored in the view model by bindCouponButton or onCouponResult. It converts them,
     * builds shop and item click tracking params for the given IDs, and launches the coupon
     * screen, whose result returns to onCouponResult. Any null step ends the call silently.
     */
    fun showCouponList(itemId: Int, shopId: Int) {
        viewModel.coupons?.let { coupons ->
            coupons.toCouponsList()?.let { couponsList ->
                activity?.let { activity ->
                    viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)
                        ?.createIntent(
                            activity,
                            BookmarkCouponNavigatorParam(
                                itemId = itemId,
                                shopId = shopId,
                                coupons = couponsList,
                                shopInfoTrackingParam = viewModel.buildShopClickParam(
                                    itemId,
                                    shopId
                                ),
                                itemInfoTrackingParam = viewModel.buildItemClickParam(
                                    itemId,
                                    shopId
                                )
                            )
                        )
                        ?.run { couponLauncher.launch(this) }
                }
            }
        }
    }

    /**
     * The cart helper observes this fragment's lifecycle. Its back callback is added with this
     * fragment as owner, so the dispatcher enables it only while the fragment is at least started
     * and drops it on destroy. onCreate calls this once, and releaseObservers undoes it.
     */
    private fun registerBackHandler() {
        viewModel.cartHelper.run {
            this@ItemFragment.lifecycle.addObserver(this)
            requireActivity().onBackPressedDispatcher.addCallback(
                this@ItemFragment,
                this.backCallback
            )
        }
    }

    /**
     * Runs before any view exists, in order. First back handling is registered. Then the view
     * model reads the host activity's intent extras and data URI, either of which may be null.
     * Last, the popup menu is registered with this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackHandler()
        viewModel.readArguments(
            intent = activity?.intent?.extras,
            uri = activity?.intent?.data
        )

        viewModel.popupMenu.register(this)
    }

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ItemDetailBinding.inflate(inflater, container, false).let {
            binding = it
            binding.root
        }

    /**
     * Releases the cart helper first. Then it recycles each ViewBindingHolder the RecyclerView
     * still has attached; positions without an attached holder return null and are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseObservers()

        repeat(adapter.items.size) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (holder is ItemAdapter.ViewBindingHolder) {
                holder.recycle()
            }
        }
    }

    /**
     * Walks every adapter position and calls bind() on each ViewBindingHolder that is currently
     * attached.
     */
    override fun onPause() {
        super.onPause()
        repeat(adapter.items.size) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (holder is ItemAdapter.ViewBindingHolder) {
                holder.bind()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model decides, from its own loaded state, whether to send the shop page view.
        // The same call follows SPU and card campaign dialog results.
        viewModel.sendShopPageViewIfLoaded()
        // Walks every adapter position and calls unbind() on each ViewBindingHolder that is
        // currently attached.
        repeat(adapter.items.size) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (holder is ItemAdapter.ViewBindingHolder) {
                holder.unbind()
            }
        }
    }

    /**
     * Wires the list, header margins, LiveData observers, cart buttons and child fragment result
     * listeners. Observers and result listeners use viewLifecycleOwner, so they stop when the view
     * is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            val (horizontalSpacing, verticalSpacing) = getSpacing()

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ItemFragment.adapter
                // A fixed size lets the RecyclerView skip remeasuring itself when the adapter's
                // contents change.
                setHasFixedSize(true)
                addItemDecoration(
                    SpacingItemDecoration(
                        horizontalSpacing,
                        vertical = verticalSpacing
                    )
                )

                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            (spuHeader.layoutParams as ConstraintLayout.LayoutParams).let {
                // Sets the header margins to the list's horizontal spacing. Assigning layoutParams
                // back makes the view request a new layout.
                it.apply {
                    marginStart = horizontalSpacing
                    marginEnd = horizontalSpacing
                }
                spuHeader.layoutParams = it
            }

            // Each emission replaces the adapter items and adds another scroll listener to the
            // container. On scroll, every listener gives each attached ViewBindingHolder the
            // container's current global visible rectangle, so the holder can check its own
            // visibility.
            viewModel.sectionItems.observe(viewLifecycleOwner) {
                adapter.setItems(it)
                recyclerContainer.addListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    repeat(adapter.items.size) {
                        val holder = recyclerView.findViewHolderForAdapterPosition(it)
                        if (holder is ItemAdapter.ViewBindingHolder) {
                            holder.checkVisibility(
                                Rect().apply { recyclerContainer.getGlobalVisibleRect(this) }
                            )
                        }
                    }
                }
            }

            // Both cart buttons pass the view model's store as it is at click time, not as it was
            // at bind time.
            val m = viewModel
            openCartButton.onClick {
                m.cartHelper.openCart(m.itemDetailStore)
            }
            addToCartButton.onClick {
                m.cartHelper.addToCart(m.itemDetailStore)
            }

            // Without a host or its LiveData, neither observer is attached, so no item detail and
            // no web URL is ever handled.
            getMainParent()?.mainViewModel?.itemDetailLiveData?.observe(viewLifecycleOwner) {
                onItemDetailChanged(it)
            }

            getMainParent()?.mainViewModel?.webUrlLiveData?.observe(viewLifecycleOwner) {
                onWebUrlChanged(it)
            }

            // The shipping detail sheet returns its result under its navigator's request key. The
            // parsed prefecture ID, which may be null when no navigator is registered, is logged
            // and passed to the host.
            childFragmentManager.setFragmentResultListener(
                ShippingDetailNavigator.keys.requestKey(),
                viewLifecycleOwner
            ) { requestKey, bundle ->
                val prefectureId = viewModel.navigatorFactory.get(ShippingDetailNavigator::class.java)
                    ?.parseResultCode(requestKey, bundle)

                Logger.d("selected prefecture => $prefectureId")
                getMainParent()?.setPrefecture(prefectureId)
            }

            // Results from the SPU and card campaign dialogs carry nothing used here; they only
            // trigger sendShopPageViewIfLoaded. These keys equal the tags used to show those
            // dialogs.
            childFragmentManager.setFragmentResultListener(
                "SpuFragment",
                viewLifecycleOwner
            ) { _, _ ->
                viewModel.sendShopPageViewIfLoaded()
            }

            childFragmentManager.setFragmentResultListener(
                "CardCampaignFragment",
                viewLifecycleOwner
            ) { _, _ ->
                viewModel.sendShopPageViewIfLoaded()
            }
        }
    }

    /**
     * A null or empty URL shows the error view. Otherwise the URL opens in a web view without a
     * transition. If no WebViewNavigator is registered or it returns no intent, handled stays
     * false and the error view shows instead. A detached fragment does nothing.
     */
    private fun onWebUrlChanged(url: String?) {
        if (url.isNullOrEmpty()) {
            showError()
        } else {
            activity?.let { activity ->
                var handled = false

                viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                    ?.createWebViewIntent(
                        activity,
                        WebViewNavigatorParam(url = url)
                    )?.let {
                        activity.startActivityWithoutTransition(it)
                        handled = true
                    }

                if (!handled) {
                    // Link can not be opened
                    showError()
                }
            }
        }
    }

    /**
     * Complete runs these steps in order: the adapter gets the detail, the view model builds
     * sections, the cart overlay is bound and the shop button is wired. Then content is shown, the
     * header, chat, coupon and tooltip bindings run, and the detail is tracked. Retry and Unknown
     * show the error view and send a shop page view. Every other status leaves the views as they
     * are.
     */
    private fun onItemDetailChanged(holder: ItemDetailInfoHolder) {
        when (holder.status) {
            ItemDetailStatus.Complete -> {
                val m = viewModel

                adapter.setDetailInfo(holder)
                m.buildSectionList(holder)
                val ph = getRootBinding()
                // Binds the cart overlay with both root and fragment bindings. The cart button
                // location may be null, and the pay-at-counter callback ignores its argument.
                m.bindCartOverlay(
                    rootFba = ph,
                    fragmentFba = binding,
                    data = holder,
                    cartButtonLocation = getCartButtonLocation(),
                    purchaseOverlayCallback = purchaseOverlayCallback,
                    payAtCounterEligibleCallback = { _: TrackingParam? -> }
                )

                // Shop info is captured at bind time. With null shop data, the param carries a
                // null shop ID and code, and openShopScreen receives request code 200.
                val c = holder.shopInfoData
                binding.shopButton.onClick {
                    viewModel.openShopScreen(
                        binding.root.context,
                        ShopNavigatorParam(
                            node = Node.ShopTop,
                            shopId = c?.shopId?.toLong(),
                            uri = c?.shopCode,
                            transitionParam = viewModel.buildTransitionParam()
                        ),
                        requestCode = 200
                    )
                }

                // Content is made visible before the header, chat, coupon and tooltip bindings
                // run.
                showContent()
                bindSpuHeader(holder)
                bindChatButton(holder)
                bindCouponButton(holder)
                showTooltip(holder)

                viewModel.trackItemDetail(holder.itemInfoData, holder.shopInfoData)
            }

            ItemDetailStatus.Retry,
            ItemDetailStatus.Unknown -> {
                showError()
                viewModel.sendShopPageView(success = true)
            }
            else -> {
                // no operation needed for other ItemDetailStatus values
            }
        }
    }

    /**
     * The inverse of showError: hides the progress bar and error view, then shows the list
     * container.
     */
    private fun showContent() = binding.run {
        progressBar.gone()
        errorContainer.errorContainer.visibleElseGone(false)
        recyclerContainer.visibleElseGone(true)
    }

    /**
     * Routes every EventTrigger raised by the adapter's holders. A ViewHolderAction runs its
     * action on each attached ViewBindingHolder that passes its predicate. Every other event
     * either launches a screen through a navigator, shows a child dialog, or forwards its data to
     * the view model. A missing navigator or intent makes any launch a silent no-op.
     */
    private inner class ItemEventListener<T>(private val fragment: T) :
        ItemAdapter.EventTriggerListener
            where T : ItemFragment {
        override fun onEventTriggered(event: EventTrigger) {
            when (event) {
                is EventTrigger.ViewHolderAction -> {
                    // Iterates positions 0 until items.size. Positions that are off screen yield
                    // null, so the action reaches only holders attached at this moment.
                    repeat(fragment.adapter.items.size) {
                        val holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(
                            it
                        )
                        if (holder is ItemAdapter.ViewBindingHolder) {
                            if (event.predicate.test(holder)) {
                                event.action.accept(holder)
                            }
                        }
                    }
                }

                is EventTrigger.ImagesOpen -> {
                    // Opens the images screen with the event's param; no result is expected.
                    fragment.activity?.let { activity ->
                        fragment.viewModel.navigatorFactory.get(ItemImagesNavigator::class.java)
                            ?.createImagesIntent(activity, event.param)
                            ?.also { intent -> fragment.startActivity(intent) }
                    }
                }

                is EventTrigger.LinkOpen ->
                    fragment.viewModel.openLink(fragment.activity, event.url)

                is EventTrigger.ShopOpen ->
                    fragment.viewModel.openShopScreen(
                        fragment.activity,
                        event.shopParam,
                        event.requestCode
                    )

                is EventTrigger.ShowAlert ->
                    fragment.activity?.let { activity ->
                        if (!activity.isFinishing) {
                            // Shown only while the activity is not finishing. It uses a custom
                            // bold-title layout whose title and message come from the event.
                            val dialogBinding =
                                DialogWithBoldTitleBinding.inflate(LayoutInflater.from(activity))
                            AlertDialog.Builder(
                                activity,
                                StyleResources.Theme_Ichiba_AlertDialog_Alert
                            ).also { it.setView(dialogBinding.root) }
                                .run {
                                    dialogBinding.dialogTitle.showTextElseGone(event.title)
                                    dialogBinding.dialogMessage.showTextElseGone(event.message)

                                    // The event's dismiss action runs whenever the dialog is
                                    // dismissed, including cancels, since the dialog is
                                    // cancelable.
                                    this.setOnDismissListener {
                                        event.dismissAction?.invoke()
                                    }
                                    setCancelable(true)
                                    show()

                                    // onClosed and the event's tracking both run right after
                                    // show() returns, before the user acts on the dialog.
                                    event.onClosed?.invoke()

                                    event.tracking?.also {
                                        fragment.viewModel.sendTracking3(it)
                                    }
                                }
                        }
                    }

                is EventTrigger.ShopLinkEvent -> {
                    fragment.activity?.let { activity ->
                        fragment.viewModel.handleShopLinkEvent(activity, event)
                    }
                }
                is EventTrigger.BookmarkShop -> {
                    // Passes bookmarkAddLauncher so the view model can start another screen; an OK
                    // result from it repeats the request in onBookmarkAddResult.
                    fragment.activity?.let {
                        fragment.viewModel.onBookmarkShopClicked(
                            activity = it,
                            activityResultLauncher = fragment.bookmarkAddLauncher,
                            okCallback = { code, action ->
                                fragment.onBookmarkSuccess(code, action)
                            },
                            failCallback = { error ->
                                fragment.onBookmarkError(error)
                            })
                    }
                }

                is EventTrigger.BookmarkItem -> {
                    // Passes bookmarkRemoveLauncher for the same reason; an OK result from it
                    // repeats the item request in onBookmarkRemoveResult.
                    fragment.activity?.let {
                        fragment.viewModel.onBookmarkItemClicked(
                            activity = it,
                            activityResultLauncher = fragment.bookmarkRemoveLauncher,
                            okCallback = { code, action ->
                                fragment.onBookmarkSuccess(code, action)
                            },
                            failCallback = { error ->
                                fragment.onBookmarkError(error)
                            })
                    }
                }

                is EventTrigger.ItemList -> {
                    // Opens the item list with the event's param; no result is expected.
                    fragment.viewModel.navigatorFactory.get(
                        ItemListNavigator::class.java
                    )?.run {
                        val intent =
                            createIntent(fragment.requireContext(), event.param)
                        intent?.run {
                            fragment.startActivity(this)
                        }
                    }
                }

                is EventTrigger.Benefits -> {
                    fragment.activity?.let {
                        fragment.viewModel.navigatorFactory.get(
                            BenefitsCalculationNavigator::class.java
                        )?.run {
                            val intent = createIntent(it, event.param)
                            intent?.run {
                                fragment.startActivity(this)
                            }
                        }
                    }
                }

                is EventTrigger.SkuOpen -> {
                    // Uses skuLauncher, so a result code of 200 from the SKU screen is forwarded
                    // to holders.
                    fragment.activity?.let {
                        fragment.viewModel.navigatorFactory.get(
                            SkuNavigator::class.java
                        )?.run {
                            val intent = createIntent(context = it, param = event.param)
                            intent?.run {
                                fragment.skuLauncher.launch(intent)
                            }
                        }
                    }
                }

                is EventTrigger.ReviewOpen -> {
                    // The review tap is tracked only after the review screen has been started.
                    fragment.activity?.also {
                        fragment.viewModel.navigatorFactory.get(
                            ReviewNavigator::class.java
                        )?.createIntent(it, event.param)?.run {
                            fragment.startActivity(this)
                            fragment.viewModel.trackReviewTap(event.position)
                        }
                    }
                }

                is EventTrigger.RecommendOpen -> {
                    fragment.activity?.also {
                        fragment.viewModel.navigatorFactory.get(
                            RecommendItemNavigator::class.java
                        )?.createIntent(context = it, param = event.param)?.run {
                            fragment.startActivity(this)
                        }
                    }
                }

                is EventTrigger.ShippingOpen -> {
                    // Guards against stacking a second shipping sheet. The return leaves
                    // onEventTriggered at once, which ends nothing else because the when is its
                    // last statement.
                    val childFragmentManager = fragment.childFragmentManager
                    if (childFragmentManager.findFragmentByTag("ShippingDetailsMainFragment")
                        != null
                    ) return

                    fragment.viewModel.navigatorFactory.get(
                        ShippingDetailNavigator::class.java
                    )?.run {
                        // This local fragment shadows the outer property inside run, so the bottom
                        // sheet is what gets shown, not ItemFragment.
                        val fragment = createBottomSheetFragment(param = event.param)
                        fragment?.show(childFragmentManager, "ShippingDetailsMainFragment")
                    }
                }

                is EventTrigger.CardCampaignOpen -> {
                    // Guards against a second card campaign dialog. Its tag is also the result key
                    // that onViewCreated listens on.
                    val childFragmentManager = fragment.childFragmentManager
                    if (childFragmentManager.findFragmentByTag("CardCampaignFragment")
                        != null
                    ) return

                    fragment.viewModel.navigatorFactory.get(
                        CardCampaignNavigator::class.java
                    )?.run {
                        val fragment = createFragment(param = event.param)
                        fragment?.show(childFragmentManager, "CardCampaignFragment")
                    }
                }

                is EventTrigger.PlayerOpen -> {
                    // Uses playerLauncher, so only a result code of 5001 from the player reaches
                    // holders.
                    fragment.activity?.let {
                        fragment.viewModel.navigatorFactory.get(
                            PlayerNavigator::class.java
                        )?.run {
                            val intent =
                                createPlayerIntent(context = it, param = event.param)
                            intent?.run {
                                fragment.playerLauncher.launch(intent)
                            }
                        }
                    }
                }

                is EventTrigger.DetailUpdate ->
                    fragment.viewModel.updateDetailStore(
                        ItemAction.Update(
                            rakutenItemCode = event.rakutenItemCode,
                            skuIds = event.skuIds,
                            prefectureId = event.prefectureId
                        )
                    )

                is EventTrigger.DetailSingle ->
                    fragment.viewModel.updateDetailStore(ItemAction.Single(event.value))

                is EventTrigger.DetailSet ->
                    fragment.viewModel.updateDetailStore(ItemAction.Set(event.value))

                is EventTrigger.SingleSelectionOpen -> {
                    // Guards against a second single selection dialog; the local fragment below
                    // shadows the outer one, as in ShippingOpen.
                    val childFragmentManager = fragment.childFragmentManager
                    if (childFragmentManager.findFragmentByTag("SingleSelectionDialog")
                        != null
                    ) return

                    fragment.viewModel.navigatorFactory.get(
                        SingleSelectionDialogNavigator::class.java
                    )?.run {
                        val fragment = createDialog(param = event.param)
                        fragment?.show(childFragmentManager, "SingleSelectionDialog")
                    }
                }

                is EventTrigger.FreeTextOpen -> {
                    // Guards against a second free text dialog. The same tag check and shadowing
                    // apply as in the other dialog events.
                    val childFragmentManager = fragment.childFragmentManager
                    if (childFragmentManager.findFragmentByTag("FreeTextDialogFragment")
                        != null
                    ) return

                    fragment.viewModel.navigatorFactory.get(
                        FreeTextDialogNavigator::class.java
                    )?.run {
                        val fragment = createDialog(param = event.param)
                        fragment?.show(childFragmentManager, "FreeTextDialogFragment")
                    }
                }

                is EventTrigger.DetailRefresh ->
                    fragment.viewModel.updateDetailStore(ItemAction.Refresh(event.value))

                is EventTrigger.CouponList -> fragment.showCouponList(event.itemId, event.shopId)

                is EventTrigger.BulkCart ->
                    fragment.viewModel.addBulkItemToCart(
                        itemCode = event.itemCode,
                        quantity = event.quantity,
                        itemName = event.itemName,
                        price = event.price
                    )

                is EventTrigger.BtoChildOpen -> {
                    // Guards against a second child item dialog under "BtoChildItemFragment"
                    // before creating one from the event's param.
                    val childFragmentManager = fragment.childFragmentManager
                    if (childFragmentManager.findFragmentByTag("BtoChildItemFragment")
                        != null
                    ) return

                    fragment.viewModel.navigatorFactory.get(
                        BtoChildNavigator::class.java
                    )?.run {
                        val fragment = createFragment(param = event.param)
                        fragment?.show(childFragmentManager, "BtoChildItemFragment")
                    }
                }

                is EventTrigger.RestockMail -> {
                    // Needs an activity. overlayLauncher's OK result leads to openRestockMail in
                    // onPurchaseResult.
                    fragment.activity?.also {
                        fragment.viewModel.openRestockMailOrLogin(
                            activity = it,
                            overlayLauncher = fragment.overlayLauncher
                        )
                    }
                }

                is EventTrigger.TrackingEvent -> {
                    // Forwards the tracking param from the holder unchanged.
                    fragment.viewModel.sendTracking3(event.param)
                }

                is EventTrigger.ItemCategoryOpen -> {
                    // Uses categoryLauncher, so a URL returned by the category screen is loaded
                    // into UrlHolder holders.
                    fragment.activity?.let { activity ->
                        fragment.viewModel.navigatorFactory
                            .get(ItemCategoryNavigator::class.java)
                            ?.createIntent(activity, event.param)
                            ?.run {
                                fragment.categoryLauncher.launch(this)
                            }
                    }
                }
            }
        }
    }
}
