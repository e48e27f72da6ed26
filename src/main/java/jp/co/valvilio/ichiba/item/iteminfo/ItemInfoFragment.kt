/*
 * Shows an item's detail sections in a RecyclerView inside a parent ItemDetailMainFragment, and
 * drives them from the parent view model's itemDetailInfo LiveData. When that data reaches
 * Complete, the holder goes to the adapter and the sections load through the activity-scoped
 * ItemInfoFragmentViewModel. The same step wires the click listeners, then binds the points bar,
 * the chat button, the coupon button and a coupon snack bar. Results from activities started here
 * come back through onActivityResult: most go to section view holders via the adapter's event
 * listener, and the sign-in results trigger bookmark calls. The bookmark callbacks disable the
 * section buttons and show snack bars. The adapter is lazy, so it needs viewModel from onCreate,
 * and onCreate needs viewModelFactory from the injection in setupViews.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.BookmarkMaintenanceDialog
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.android.databinding.ItemShareSectionBinding
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.android.databinding.ItemTopSectionBinding
import jp.co.valvilio.ichiba.api.common.kotlin.removeZeroDecimal
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.toCouponInfoDataList
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.toIchibaCouponList
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.coupon.CouponActivity
import jp.co.valvilio.ichiba.coupon.CouponActivityInfo
import jp.co.valvilio.ichiba.item.ItemDetailActivity
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.ItemDetailStatus
import jp.co.valvilio.ichiba.item.analytics.rat.RatInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.decorator.ItemSpaceDecorator
import jp.co.valvilio.ichiba.item.iteminfo.sections.requestenquiry.MailInquiryUtil
import jp.co.valvilio.ichiba.item.shopinfo.BookmarkItem
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoViewType
import jp.co.valvilio.ichiba.item.iteminfo.smartcoupon.toCouponMessageType
import jp.co.valvilio.ichiba.item.legacy.spu.ItemSpuActivity
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayActivity
import jp.co.valvilio.ichiba.item.store.ItemDetailState
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.shop.launcher.FallbackType
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener

/**
 * Most work depends on being a child of ItemDetailMainFragment; with any other parent the
 * parent-derived properties below are null and those steps do nothing.
 */
class ItemInfoFragment : CoreFragment() {

    /**
     * Filled by the injection in setupViews; onCreate reads it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so any fragment of the same
     * activity asking for this class gets the same instance; reading it earlier throws.
     */
    lateinit var viewModel: ItemInfoFragmentViewModel

    /**
     * Assigned in onCreateView; every view helper below reads it.
     */
    internal lateinit var binding: FragmentItemInfoBinding

    /**
     * Created in onCreate only when a context exists; its callback stores a BookmarkItem and
     * starts sign-in with request 602, yet the 602 result reads item and shop ids from the
     * parent's itemDetailInfo, not from that stored item.
     */
    @Suppress("UnusedPrivateMember")
    private lateinit var commonPopupMenuListener: CommonPopupMenuListener

    /**
     * Lets bindBenefitsStatus add its hide-on-scroll listener once per view; reset in onCreateView
     * because a new view brings a new recyclerContainer that has no listener yet.
     */
    private var pointRateScrollListenerAdded = false

    /**
     * Passed to setupClickListeners; uses request 256 so the result lands in the purchase overlay
     * branch of onActivityResult, and sends the parent's current item detail value, which may be
     * null, along with this view model's store.
     */
    private val purchaseOverlayLauncher =
        { param: TransitionTrackerParam?, cartSourceType: CartSourceType ->
            startActivityForResult(
                PurchaseOverlayActivity.createIntent(
                    requireContext(),
                    mainViewModel?.itemDetailInfo?.value,
                    viewModel.store,
                    cartSourceType,
                    param
                ),
                256
            )
        }

    /**
     * Null whenever the parent is not an ItemDetailMainFragment; mainViewModel and mainBinding
     * inherit that null.
     */
    internal val parentMainFragment: ItemDetailMainFragment?
        get() = parentFragment as? ItemDetailMainFragment

    internal val mainViewModel: ItemDetailMainFragmentViewModel?
        get() = parentMainFragment?.viewModel

    private val mainBinding: FragmentItemDetailMainBinding?
        get() = parentMainFragment?.binding

    /**
     * Lazy because the constructor reads viewModel, which exists only after onCreate; the listener
     * gets this fragment so section events can reach it.
     */
    val itemInfoAdapter by lazy {
        ItemInfoAdapter(
            viewModel.ratTracker,
            ItemInfoFragmentEventListener(this@ItemInfoFragment),
            viewModel.store
        )
    }

    override fun setupViews() {
        super.setupViews()
        // Must run before onCreate reads viewModelFactory.
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectItemInfoFragment(this)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, not the fragment, so the store and coupons survive this
        // fragment's view being rebuilt.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ItemInfoFragmentViewModel::class.java)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
        // Must follow the viewModel assignment because it reads viewModel.cartHelper.
        registerCartHelper()

        context?.let { context ->
            commonPopupMenuListener = CommonPopupMenuListener { itemId, shopId ->
                if (itemId != null && shopId != null) {
                    viewModel.bookmarkItem = BookmarkItem(itemId, shopId)
                    // sign in before bookmarking the item
                    startActivityForResult(
                        viewModel.ichibaInAppLoginManager.createLoginIntent(),
                        602
                    )
                }
            }
            // The menu the view model keeps is handed to the adapter in onViewCreated and cleared
            // in onDestroy.
            viewModel.showPopupMenu(context, commonPopupMenuListener)
        }
    }

    override fun handleBackPressed(): Boolean {
        // Reports the back press as handled while the cart helper's callback is enabled; it is the
        // same callback registered with the back dispatcher in registerCartHelper.
        return viewModel.cartHelper.getBackPressedCallback().isEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh view has no scroll listeners, so the guard must allow bindBenefitsStatus to add
        // one again.
        pointRateScrollListenerAdded = false
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_info,
            container,
            false
        )
        return binding.root
    }

    @Suppress("ComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Routes by request code; every branch except the two sign-in ones also forwards the
        // result to sections that implement ActivityResult.
        when (requestCode) {
            // purchase overlay
            256 -> {
                dispatchActivityResult(requestCode, resultCode, data)
                // The overlay may return an updated store; it replaces the whole store before
                // viewModel.onActivityResult sees the same result.
                data?.extras?.getParcelable<ItemDetailStore>("item_detail_store")
                    ?.let {
                        viewModel.updateStore(ItemDetailState.ReplaceStore(it))
                    }

                viewModel.onActivityResult(requestCode, resultCode, data)

                if (resultCode == Activity.RESULT_OK) {
                    // Pairs with onResume: after a successful overlay, the next resume skips
                    // trackPageView once and resets the flag. Trace: RESULT_OK makes enabled true,
                    // onResume sees true and sets false, and the resume after that tracks again.
                    mainViewModel?.enabled = true
                }
            }
            // coupon list
            1000 -> {
                dispatchActivityResult(requestCode, resultCode, data)
                data?.let {
                    // An updated coupon list replaces viewModel.coupons; the coupon button's
                    // listener reads that field at click time, so the next launch passes the
                    // updated list.
                    if (data.hasExtra("EXTRA_RESULT_COUPONS")) {
                        it.getParcelableArrayListExtra<IchibaCoupon>("EXTRA_RESULT_COUPONS")
                            ?.let {
                                viewModel.coupons = (it.toCouponInfoDataList())
                            }
                    }
                }
            }
            // sign in for item bookmark
            602 -> {
                val fragment = parentMainFragment
                if (fragment != null && resultCode == Activity.RESULT_OK) {
                    // Item and shop ids are then read from the parent's current itemDetailInfo
                    // value; either may be null and is passed on unchecked.
                    fragment.loadItemFromIntent()
                    val info =
                        fragment.viewModel.itemDetailInfo.value

                    val itemId = info?.itemInfoData?.itemId
                    val shopId = info?.shopInfoData?.shopId

                    // Function references let the view model report back to this fragment's
                    // bookmark handlers.
                    viewModel.addBookmarkItem(itemId, shopId, ::onBookmarkSuccess, ::onBookmarkError)
                }
            }
            // sign in for shop bookmark
            603 -> {
                val fragment = parentMainFragment
                if (fragment != null && resultCode == Activity.RESULT_OK) {
                    fragment.loadItemFromIntent()
                    // Parameters come from the parent's last itemInfoEvent, and only when it is a
                    // ShopBookmarkEvent; any other event, or a missing item id or shop info, skips
                    // the call.
                    val shopParam =
                        fragment.viewModel.itemInfoEvent as? ItemInfoEvent.ShopBookmarkEvent
                    val itemId = shopParam?.itemId
                    val shopInfo = shopParam?.shopInfo

                    if (itemId != null && shopInfo != null) {
                        viewModel.addBookmarkShop(
                            shopInfo,
                            itemId,
                            ::onShopBookmarkSuccess,
                            ::onShopBookmarkError
                        )
                    }
                }
            }
            else -> {
                // Any other request code, including ones started by sections, goes only to the
                // sections.
                dispatchActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both the lifecycle observer and the back callback added in onCreate.
        unregisterCartHelper()
        (0..(itemInfoAdapter.items.size - 1)).forEach { position ->
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>) {
                holder.onDetached()
            }
        }
        // Releases the menu built in onCreate.
        viewModel.clearPopupMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var horizontalPadding =
            resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // Uses the larger of the two values; for example, a 16px medium spacing and 0 tablet
        // padding give 16px, while a larger tablet padding wins.
        horizontalPadding = maxOf(
            horizontalPadding,
            SystemUiUtils.getTabletHorizontalPadding(activity)
        )
        val verticalPadding =
            resources.getDimensionPixelSize(R.dimen.spacing_small_medium)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        itemInfoAdapter.popupMenu = viewModel.popupMenu
        recyclerView.adapter = itemInfoAdapter
        recyclerView.setHasFixedSize(true)
        // The decorator gets the same horizontal padding as the bottom container below, so the
        // list and the points bar line up.
        recyclerView.addItemDecoration(ItemSpaceDecorator(horizontalPadding, verticalPadding))

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Add horizontal margins to the bottom container
        val bottomContainer = binding.itemDetailPointRateContainer
        // The margin is changed on the existing params and assigned back so the new margins take
        // effect.
        val layoutParams = bottomContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = horizontalPadding
        layoutParams.marginEnd = horizontalPadding
        bottomContainer.layoutParams = layoutParams

        viewModel.getAdapterItems().observe(viewLifecycleOwner) { list: List<ItemViewType> ->
            // Pass a copy of the list to the adapter
            itemInfoAdapter.setItems(ArrayList(list))
            // On each scroll, every laid-out section holder receives the container's on-screen
            // visible rect for its appear tracking.
            binding.recyclerContainer.addScrollListener { v, _, scrollY, _, oldScrollY ->
                (0..(itemInfoAdapter.items.size - 1)).forEach { position ->
                    val holder =
                        binding.recyclerView.findViewHolderForAdapterPosition(position)
                    if (holder is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>) {
                        val viewRect = Rect()
                        binding.recyclerContainer.getGlobalVisibleRect(viewRect)
                        holder.sendAppearTracking(viewRect)
                    }
                }
            }
        }

        // Nothing is observed when there is no parent; the observer's parameter is the
        // ItemDetailInfoHolder, not a view holder.
        parentMainFragment?.viewModel?.itemDetailInfo?.observe(viewLifecycleOwner) { holder ->

            when (holder.status) {
                ItemDetailStatus.Complete -> {

                    itemInfoAdapter.itemDetailInfoHolder = holder
                    // The load starts only once the returned stream is subscribed.
                    viewModel.loadItemInfoSections(holder).subscribe()

                    // The anchor point is computed now, from the cart button's position at the
                    // moment data completes.
                    viewModel.setupClickListeners(
                        mainBinding,
                        binding,
                        holder,
                        getScreenAnchorPoint(),
                        purchaseOverlayLauncher,
                        mainViewModel?.pageViewCallback ?: { _: TransitionTrackerParam? -> },
                        object : RatTrackerParam() {}.apply {
                            // The tracker param carries the A/B test string only when the parent
                            // has one.
                            mainViewModel?.abTestParam?.let {
                                putCustomString(
                                    "search_rpp_display_ab_test",
                                    it
                                )
                            }
                        },
                        {
                            // Opens the shop top only when both shop and item data exist; the
                            // non-null pos means the click is also tracked.
                            holder.shopInfoData?.let { shopInfoData ->
                                holder.itemInfoData?.let { itemInfoData ->
                                    openShopTop(shopInfoData, itemInfoData, 200, ShopTop.top)
                                }
                            }
                        }
                    )
                    // Hides the error view first so a successful reload after Retry replaces it.
                    showItemInfoContent()
                    bindBenefitsStatus(holder)
                    enableChat(holder)
                    bindCoupons(holder)
                    showCouponMessage(holder)
                }
                // Only Retry and Unknown show the error view; other statuses leave the screen
                // unchanged.
                ItemDetailStatus.Retry,
                ItemDetailStatus.Unknown -> showErrorState()
                else -> {
                    // nop
                }
            }
        }

        parentMainFragment?.viewModel?.retryEvent?.observe(viewLifecycleOwner) { event ->

            event.contentOrNull?.let {
                // Runs only when the retry event carries content.
                openAdvertisingPage()
            }
        }
    }

    /** Private helpers ------------------------- */

    private fun bindBenefitsStatus(data: ItemDetailInfoHolder?) {
        // The points bar is set up only when benefits data with a non-null rate exists; otherwise
        // the container keeps its layout visibility.
        data?.benefitsStatusData?.let { benefitsStatusData ->
            val disclaimer = data.disclaimerInfo?.spuHeaderDisclaimer
            if (benefitsStatusData.rate != null) {
                // The rate's text form is passed through removeZeroDecimal before display.
                binding.itemDetailPointRateCounter.text = benefitsStatusData.rate.toString().removeZeroDecimal()
                binding.itemDetailPointRateContainerClickable.setOnClickListener {
                    binding.root.context.startActivity(
                        ItemSpuActivity.newIntent(
                            binding.root.context, benefitsStatusData, disclaimer
                        )
                    )
                }

                val bottomContainer = binding.itemDetailPointRateContainer
                val recyclerView = binding.recyclerView
                // Only the top padding changes, to point_rate_height; the other three sides keep
                // their values.
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    resources.getDimensionPixelOffset(R.dimen.point_rate_height),
                    binding.recyclerView.paddingRight,
                    binding.recyclerView.paddingBottom
                )
                // slide the bottom container out of view while scrolling down, back in while scrolling up
                if (!pointRateScrollListenerAdded) binding.recyclerContainer.addScrollListener { _, _, scrollY, _, oldScrollY ->
                    val dy = scrollY - oldScrollY
                    // The bar moves against the scroll, and the branches below clamp translationY
                    // to between minus its height and 0. Trace with height 120: scrolling 50 down
                    // gives -50; another 100 gives -150, clamped to -120; scrolling 30 up gives
                    // -90.
                    bottomContainer.translationY -= dy
                    if (dy > 0) {
                        bottomContainer.translationY = maxOf(
                            bottomContainer.translationY,
                            -bottomContainer.height.toFloat()
                        )
                    } else {
                        bottomContainer.translationY = minOf(
                            bottomContainer.translationY,
                            0f
                        )
                    }
                }
                // Set even when the listener already existed, so a later Complete emission adds
                // none.
                pointRateScrollListenerAdded = true
                bottomContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Needs an activity, an ad item and its URL; the host activity is then finished after the URL
     * opens.
     */
    private fun openAdvertisingPage() {
        (activity)?.let { mainActivity ->
            mainViewModel?.ichibaAdItem?.advertisingUrl?.let {
                WebViewHelper.openUrl(mainActivity, it)
                mainActivity.finish()
            }
        }
    }

    /**
     * Tapping the error view asks the parent to reload; a later Complete emission switches back
     * through showItemInfoContent.
     */
    private fun showErrorState() {
        binding.recyclerContainer.setVisibleOrGone(false)
        binding.itemscreenError.root.setVisibleOrGone(true)
        binding.itemscreenError.root.setOnClickListener {
            parentMainFragment?.loadItemFromIntent()
        }
    }

    private fun showCouponMessage(data: ItemDetailInfoHolder) {
        // The due date is null without a main view model; when getMessage returns null, no snack
        // bar is shown.
        val dueDate = mainViewModel?.getSmartCouponDueDate()
        data.toCouponMessageType().getMessage(requireContext(), dueDate)?.let {
            (getFragmentActivity<ItemDetailActivity>())?.showSnackBar(
                it,
                SnackBar.Duration.Long
            )
        }
    }

    private fun enableChat(data: ItemDetailInfoHolder?) {
        data?.let {
            with(binding.chatButton) {
                // Any non-null holder enables chat; nothing here checks what the data contains.
                showAndSetUp(ChatButtonExtendTask(this@with))
                setOnClickListener {
                    // Rapid repeat taps are ignored so the inquiry screen does not open twice.
                    if (!SystemUiUtils.isDoubleClick()) {
                        context?.startActivity(
                            MailInquiryUtil.createItemInquiryIntent(requireContext(), data)
                        )
                    }
                }
            }
            // Tracked on every Complete emission, not once per screen.
            viewModel.trackMerchantChatAppear(data)
        }
    }

    private fun bindCoupons(data: ItemDetailInfoHolder?) {
        val itemId = data?.itemInfoData?.itemId
        val shopId = data?.shopInfoData?.shopId

        // Null coupons are dropped; missing ids or no coupon data return early, and an empty list
        // leaves the button and viewModel.coupons unchanged.
        val receivedCouponList = data?.coupons?.filterNotNull()
        if (itemId == null || shopId == null || receivedCouponList == null) {
            return
        }
        if (receivedCouponList.isNotEmpty()) {
            // Stored so the coupon list's result can replace it and later clicks can read it.
            viewModel.coupons = receivedCouponList
            val card = binding.couponButtonContainer
            card.setOnClickListener {
                if (!SystemUiUtils.isDoubleClick()) {
                    // Request 1000 brings the result back to the coupon list branch of
                    // onActivityResult.
                    startActivityForResult(
                        CouponActivity.createIntent(
                            card.context,
                            itemId,
                            shopId,
                            viewModel.coupons.toIchibaCouponList(),
                            "item_coupon_list",
                            CouponActivityInfo.TrackerKey.ItemId,
                            "shop:normal_item",
                            200
                        ),
                        1000
                    )
                }
            }
            card.setVisibleOrGone(true)
        }
    }

    /**
     * Returns the cart button's centre on screen, with the status bar height taken from the top of
     * the visible display frame. Trace: button at (100, 1800), size 200x80, frame top 60 gives
     * x=200 and y=1800+60+40=1900.
     */
    private fun getScreenAnchorPoint(): Point? {
        val activity = activity
        // No activity or no main binding gives null.
        if (activity == null) {
            return null
        }

        val location = IntArray(2)
        val cartButton = mainBinding?.cartButton ?: return null

        cartButton.getLocationOnScreen(location)

        val rect = Rect()
        // If the window is null, the rect stays at 0 and no status bar height is added.
        activity.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val statusBarHeight = rect.top

        val anchorPoint = Point()
        anchorPoint.x = location[0] + cartButton.width / 2
        anchorPoint.y = location[1] + statusBarHeight + cartButton.height / 2

        return anchorPoint
    }

    internal fun onBookmarkError(throwable: Throwable?) {
        val bookmarkEvent =
            parentMainFragment?.viewModel?.itemInfoEvent as? ItemInfoEvent.ItemBookmarkEvent

        // Only the section whose view type matches the bookmark event's sender sends a tracking
        // event, with add set to false.
        itemInfoAdapter.eventTriggerListener.onEvent(
            ItemInfoEvent.DispatchEventToSections(
                predicate = {
                    it.itemViewType == bookmarkEvent?.sender?.value
                },
                consumer = {
                    if (it.itemViewType == bookmarkEvent?.sender?.value) {
                        val param = ItemClickTrackerParam()
                        param.setBookmarkAdd(false)
                        it.sendEventTracking(RatInfoEvent.BookmarkRatEvent(param))
                    }
                }
            )
        )

        activity?.let {
            // A maintenance error gets the maintenance dialog; a null throwable or any other error
            // gets the generic snack bar.
            if (throwable?.let { t -> ErrorParser.parse(t).isMaintenance } == true) {
                BookmarkMaintenanceDialog(it).showDialog()
            } else {
                SnackBar.showWithResId(
                    it,
                    R.string.snackbar_bookmark_add_error,
                    SnackBar.Duration.Long
                )
            }
        }
    }

    internal fun onBookmarkSuccess(code: BookmarkStatusCode?) {
        val bookmarkEvent =
            parentMainFragment?.viewModel?.itemInfoEvent as? ItemInfoEvent.ItemBookmarkEvent
        if (context != null) {
            // Both the share and top sections get their bookmark buttons disabled, whichever one
            // sent the event; only the sender tracks, with add true only for NewRecordCreated.
            listOf(ItemViewType.ShareSection, ItemViewType.TopSection).forEach {
                itemInfoAdapter.eventTriggerListener.onEvent(
                    ItemInfoEvent.DispatchEventToSections(
                        predicate = { holder ->
                            holder.itemViewType == it.value
                        },
                        consumer = { holder ->
                            when (val sectionBinding = holder.binding) {
                                is ItemTopSectionBinding -> {
                                    sectionBinding.bookmarkButton.isEnabled = false
                                }
                                is ItemShareSectionBinding -> {
                                    sectionBinding.bookmarkButton.isEnabled = false
                                }
                            }

                            if (holder.itemViewType == bookmarkEvent?.sender?.value) {
                                val param = ItemClickTrackerParam()
                                param.setBookmarkAdd(code == BookmarkStatusCode.Success.NewRecordCreated)
                                holder.sendEventTracking(RatInfoEvent.BookmarkRatEvent(param))
                            }
                        }
                    )
                )
            }

            // A new record shows the add message; any other code, including null, shows the update
            // message.
            val message =
                if (code == BookmarkStatusCode.Success.NewRecordCreated) {
                    R.string.snackbar_bookmark_add
                } else {
                    R.string.snackbar_bookmark_update
                }

            activity?.let { safeActivity ->
                SnackBar.showWithResId(
                    safeActivity,
                    message,
                    SnackBar.Duration.Long
                )
            }
        }
    }

    internal fun onShopBookmarkSuccess(code: Int?) {
        if (context != null) {
            // Both the shop bookmark button and its container are disabled in every shop top bar
            // section.
            itemInfoAdapter.eventTriggerListener.onEvent(
                ItemInfoEvent.DispatchEventToShopInfoSections(
                    predicate = {
                        it.itemViewType == ShopInfoViewType.ShopTopSection.viewTypeId
                    },

                    consumer = {
                        (it.binding as? ItemTopBarSectionBinding)?.let { topBarBinding ->
                            topBarBinding.itemDetailBookmarkShopButton.isEnabled = false
                            topBarBinding.shopBookmarkContainer.isEnabled = false
                        }
                    }
                )
            )
        }
        activity?.let {
            SnackBar.showWithResId(
                it,
                if (code == BookmarkStatusCode.Success.NewRecordCreated.apiValue) {
                    R.string.snackbar_myshop_add
                } else {
                    R.string.snackbar_myshop_add_already_exists
                },
                SnackBar.Duration.Long
            )
        }
    }

    /**
     * Same error handling as onBookmarkError, but no section tracking is sent.
     */
    internal fun onShopBookmarkError(throwable: Throwable?) {
        activity?.let {
            if (throwable?.let { t -> ErrorParser.parse(t).isMaintenance } == true) {
                BookmarkMaintenanceDialog(it).showDialog()
            } else {
                SnackBar.showWithResId(
                    it,
                    R.string.snackbar_bookmark_add_error,
                    SnackBar.Duration.Long
                )
            }
        }
    }

    private fun showItemInfoContent() {
        binding.itemscreenError.root.setVisibleOrGone(false)
        binding.recyclerContainer.setVisibleOrGone(true)
    }

    private fun registerCartHelper() {
        val cartHelper = viewModel.cartHelper

        // Adding the cart helper as a lifecycle observer lets it follow this fragment's lifecycle.
        lifecycle.addObserver(cartHelper)

        // Registered with this fragment as owner, so the dispatcher also drops the callback when
        // the fragment is destroyed; handleBackPressed reads the same callback's state.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            cartHelper.getBackPressedCallback()
        )
    }

    private fun unregisterCartHelper() {
        val cartHelper = viewModel.cartHelper

        // Undoes registerCartHelper; called from onDestroy.
        lifecycle.removeObserver(cartHelper)

        cartHelper.getBackPressedCallback().remove()
    }

    /**
     * A null pos skips click tracking; a null entryPoint opens the top page with the WebView
     * fallback.
     */
    internal fun openShopTop(
        shopInfoData: ShopInfoData,
        itemInfo: ItemInfoData,
        @Suppress("SameParameterValue") pos: Int?,
        entryPoint: Node?
    ) {
        context?.let {
            val shopBuilder = ShopTopBuilder()
                .setShopUrl(shopInfoData.shopUrl)
                .setShopCode(shopInfoData.shopCode)
                .setShopName(shopInfoData.shopName)
                .setShopId(shopInfoData.shopId?.toLong())
                .setEntryPoint(entryPoint ?: ShopTop.top)
                .setFallbackType(
                    when (entryPoint) {
                        // The fallback follows the entry point: review uses NativeReview, item
                        // uses NativeSearch, and anything else, null included, uses WebView.
                        ShopTop.review -> FallbackType.NativeReview
                        ShopTop.item -> FallbackType.NativeSearch
                        else -> FallbackType.WebView
                    }
                )
                .setTrackerParam(viewModel.createShopTopTransitionParam())
                .setMigrated(shopInfoData.shopTopMigration?.isShopTopMigrated)
                .setRequiresMigrationCheck(false)

            // Started only when a context exists, so a detached fragment opens nothing and tracks
            // nothing.
            val intent = shopBuilder.build(it)
            startActivity(intent)
            if (pos != null) {
                viewModel.trackShopTopClick(
                    shopInfoData.shopId,
                    itemInfo.itemId,
                    itemInfo.itemUrl,
                    pos
                )
            }
        }
    }

    /**
     * The predicate picks holders that implement ActivityResult; the cast in the consumer relies
     * on that filter.
     */
    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        itemInfoAdapter.eventTriggerListener.onEvent(
            ItemInfoEvent.DispatchEventToSections(
                predicate = { holder ->
                    holder is ActivityResult
                },

                consumer = { holder ->
                    (holder as ActivityResult).onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
            )
        )
    }

    override fun onPause() {
        super.onPause()

        (0..(itemInfoAdapter.items.size - 1)).forEach { position ->
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>) {
                holder.onDetached()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val mainFragmentViewModel = mainViewModel
        if (mainFragmentViewModel != null) {
            // Tracks a page view unless a successful purchase overlay has just set enabled; that
            // skip is used once and then reset.
            if (!mainFragmentViewModel.enabled) {
                mainFragmentViewModel.trackPageView()
            } else {
                mainFragmentViewModel.enabled = false
            }
        }

        (0..(itemInfoAdapter.items.size - 1)).forEach { position ->
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>) {
                holder.onAttached()
            }
        }
    }
}
