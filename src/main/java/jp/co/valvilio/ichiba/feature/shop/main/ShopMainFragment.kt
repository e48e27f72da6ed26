/*
 * Builds a shop screen: a header with the shop name, rating, bookmark button, point-up banner and
 * menu, above a tabbed pager of child pages, all driven by ShopMainFragmentViewModel. onCreate
 * hands the activity's intent extras to the view model. onViewCreated then either starts loading
 * member info or takes the shop-unavailable path, and observes uiState, tabs, shopUnavailable and
 * entryNode, each of which drives a different part of the screen. When tabs arrive, the adapter is
 * filled and navigation to the view model's entry point is retried until a child page can accept
 * it. Deep links, back presses, reselection and volume changes are forwarded to whichever pager
 * page claims them, and bookmark results arrive both as callbacks and as events collected while
 * resumed.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import jp.co.valvilio.android.R

import android.content.Intent
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpNavigator
import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.main.viewpager.ShopTabPagerAdapter
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.CompanyInfoPopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.InquiryPopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.ShareShopPopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.SubscribePopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopFragment
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopData
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopPoint
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.type.PointUpType
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkTab
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog as ThemedAlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.startActivityWithoutTransition
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.setAllOnClickListener
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import kotlinx.coroutines.launch
import unnamed.CloseDialogBinding
import unnamed.ConfirmDialogBinding
import unnamed.FragmentShopMainBinding
import unnamed.StringResources11

@AndroidEntryPoint
internal class ShopMainFragment : Hilt_ShopMainFragment(), SelectableFragment, Navigable {

    internal val viewModel: ShopMainFragmentViewModel by viewModels()

    /**
     * Built on first use rather than at construction, because requireContext() only succeeds once
     * the fragment is attached. It takes childFragmentManager, so the page fragments are children
     * of this fragment.
     */
    private val pagerAdapter by lazy {
        ShopTabPagerAdapter(
            requireContext(),
            childFragmentManager,
            viewModel.navigatorFactory
        )
    }

    /**
     * Built once on first use and reused afterwards. setCancelable(false) means the user can only
     * leave it through one of its two buttons.
     */
    internal val confirmDialog: AlertDialog by lazy {
        val dialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
        val dialog = ThemedAlertDialog.Builder(requireContext(), R.style.Theme_Ichiba_RichDialog_Alert)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()
        dialogBinding.negativeButton.onClick {
            dialog.dismiss()
            // Declining the age check closes the whole host activity, not just the dialog.
            activity?.finish()
        }
        dialogBinding.positiveButton.onClick {
            dialog.dismiss()
            // Accepting hands control to the view model; the dialog itself keeps no result.
            viewModel.confirmAgeVerification()
        }
        dialog
    }

    /**
     * Passed to addBookmark only when the header button is tapped. After a successful login it
     * repeats the bookmark request with a null callback and the same success and error handlers.
     */
    private val loginCallback: LoginCallback = object : LoginCallback {
        override fun onSuccess() {
            viewModel.addBookmark(
                null,
                { code -> handleBookmarkSuccess(code) },
                { error -> handleBookmarkError(error) }
            )
        }

        override fun onError(e: Throwable) {
            // The bookmark tap disabled the button, so a failed login must enable it again or the
            // button stays dead.
            binding.header.bookmarkButton.isEnabled = true
        }
    }

    /**
     * Injected by Hilt before onCreate; used only to show the dialog for a reached bookmark limit.
     */
    @Inject
    lateinit var bookmarkLimitationHandler: BookmarkLimitationHandler

    @VisibleForTesting
    internal lateinit var binding: FragmentShopMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the host activity's intent extras, not this fragment's arguments. The value is
        // null when there is no activity or no extras, and the view model receives it as it is.
        val params = activity?.intent?.extras
        viewModel.readNavigatorParam(params)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding =
            FragmentShopMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentReselected(): Boolean {
        // Returns false when the current page has not been created yet or does not take part in
        // selection.
        val selectedFragment =
            pagerAdapter.getFragment(binding.viewPager.currentItem) ?: return false
        return if (selectedFragment is SelectableFragment) {
            selectedFragment.onFragmentReselected()
        } else {
            false
        }
    }

    override fun onFragmentSelected(): Boolean {
        val selectedFragment = pagerAdapter.getFragment(binding.viewPager.currentItem) ?: return false
        return if (selectedFragment is SelectableFragment) {
            selectedFragment.onFragmentSelected()
        } else {
            false
        }
    }

    override fun onFragmentUnselected(position: Int) {
        // Uses the position it is given, which for tab callbacks is the tab being left, rather
        // than the pager's current item.
        val currentFragment = pagerAdapter.getFragment(position)
        if (currentFragment is SelectableFragment) {
            currentFragment.onFragmentUnselected(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up before any observer can bind shop data into the header.
        setupToolbarAndSearch()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED: it is cancelled on pause
            // and started again on the next resume. Being tied to viewLifecycleOwner, it also ends
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                viewModel.eventFlow.collect { event ->
                    handleBookmarkEvent(event)
                }
            }
        }

        // Retry repeats the same member-info load that onViewCreated starts, which leads to a new
        // uiState.
        binding.errorBinding.retry.onClick {
            viewModel.refreshMemberInfo()
        }

        // Sets the first visibility of the preview banner; every later ViewState.bind overrides it
        // to match the current state.
        binding.shopPreviewContainer.visibleElseGone(viewModel.isPreview)

        binding.shopPreviewClose.onClick {
            binding.shopPreviewContainer.gone()
        }

        with(viewModel) {
            // When migration is needed, member info is never loaded and the unavailable flow runs
            // instead.
            if (needsMigration) {
                showShopUnavailable()
            } else {
                refreshMemberInfo()
            }

            // Maps each UI state onto the visible layers; any other state leaves the view
            // unchanged.
            uiState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ShopMainFragmentViewModel.UiState.Error -> ViewState.ErrorState.bind(binding)
                    is ShopMainFragmentViewModel.UiState.Loading -> ViewState.LoadingState.bind(binding)
                    is ShopMainFragmentViewModel.UiState.LoadHeader -> {
                        ViewState.ContentState(isPreview).bind(binding)
                        bindShopData(state.data)
                        // Can fire on every LoadHeader emission; showConfirmDialog ignores the
                        // call while the dialog is already showing.
                        if (state.isAgeVerificationRequired) {
                            showConfirmDialog()
                        }
                    }
                    else -> Unit
                }
            }
            tabs.observe(viewLifecycleOwner) { tabs ->
                val resources = binding.root.context.resources
                val displayMetrics = resources.displayMetrics
                val minTabWidth = resources.getDimensionPixelSize(R.dimen.shop_tab_min_width)
                // Fixed mode is used only when every tab fits at its minimum width. For example,
                // with a 100px minimum on a 1080px-wide screen, 4 tabs need 400px and stay fixed,
                // while 12 tabs need 1200px and scroll.
                val tabMode = if (minTabWidth * tabs.size <= displayMetrics.widthPixels) {
                    TabLayout.MODE_FIXED
                } else {
                    TabLayout.MODE_SCROLLABLE
                }
                binding.header.tabLayout.tabMode = tabMode
                // Keeps every page alive once it is created, so the page lookups in navigateTo and
                // canChildNavigateTo can reach all of them.
                binding.viewPager.offscreenPageLimit = tabs.size
                pagerAdapter.setItems(tabs)
                // Runs after setItems so the retry loop checks pages of the new tab list.
                scheduleNavigateTo(viewModel.entryPoint)
            }
            shopUnavailable.observe(viewLifecycleOwner) { isUnavailable ->
                if (isUnavailable && !handleFallback()) {
                    updateEntryNode()
                }
            }
            // Both branches close this activity. For Node.Home the main screen is launched first,
            // in a new cleared task.
            entryNode.observe(viewLifecycleOwner) { entryNodeName ->
                if (entryNodeName == Node.Home) {
                    navigateToMain()
                    activity?.finish()
                } else {
                    activity?.finish()
                }
            }
        }
    }

    internal fun setupToolbarAndSearch() {
        val toolbarBinding = binding.toolbar
        // Makes the toolbar the activity's action bar, so the options menu is inflated into it.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(toolbarBinding.toolbar)

        // Each badge change rebuilds the toolbar menu. When cartBadgeCount is null, no observer is
        // added.
        viewModel.cartBadgeCount?.observe(viewLifecycleOwner) {
            toolbarBinding.toolbar.invalidateMenu()
        }
        toolbarBinding.searchBar.apply {
            doAfterTextChanged { text ->
                toolbarBinding.searchBarButtonClear.visibleElseGone(!text.isNullOrEmpty())
            }
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Blank input starts no search, but the keyboard is still hidden and focus
                    // cleared below.
                    if (text.toString().isNotBlank()) {
                        if (activity != null) {
                            viewModel.navigatorFactory.get(SearchNavigator::class.java)
                                ?.createResultIntent(context, viewModel.createInShopSearchParam(text.toString()))
                                ?.let { startActivity(it) }
                        }
                        // The field is cleared after the search screen is launched, so it is empty
                        // when the user comes back.
                        setText("")
                    }
                    activity?.let { DeviceUtil.hideKeyboard(it) }
                    clearFocus()
                    // Returning true consumes the Enter key so the field does not also insert a
                    // line break.
                    true
                } else {
                    false
                }
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Tracking fires only when focus is gained, not when it is lost.
                    viewModel.trackInShopSearchMode()
                }
            }
        }

        toolbarBinding.searchBarButtonClear.onClick {
            toolbarBinding.searchBar.setText("")
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            // In preview mode, leaving goes through the close dialog, which also stores the
            // checkbox choice before finishing.
            if (viewModel.shouldShowPreviewPrompt) {
                showCloseConfirmDialog(onCloseConfirmed = { activity?.finish() })
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Called on every LoadHeader state. The pager is set up last, after all the header views are
     * filled.
     */
    internal fun bindShopData(shopData: ShopData) {
        bindSoyInfo(shopData)
        bindShopImages(shopData)
        bindHeader(shopData)
        bindPopupMenu()
        bindPointUp(shopData.shopPoints, shopData)
        setupPager()
    }

    internal fun bindHeader(shopData: ShopData) {
        val shopHeader = binding.header
        shopHeader.shopName.text = shopData.shopName
        val numberOfReview = shopData.shopReview?.total ?: 0
        // Caps the displayed review count at seven digits; for example, a total of 12,345,678 is
        // shown as 9,999,999. A missing review block counts as 0.
        val numberOfReviewElseMax = numberOfReview.coerceAtMost(9999999)

        // The average is shown only when the review data meets its display requirements. Otherwise
        // the stars are set to 0 and a no-rating text is shown, while the count is still
        // displayed.
        if (shopData.shopReview?.didMeetDisplayRequirements == true) {
            val representativeValue = shopData.shopReview?.average ?: 0f
            shopHeader.ratingStars.rating = representativeValue
            shopHeader.ratingValue.text =
                getString(StringResources11.shop_reviews_rating_format, representativeValue)
            shopHeader.ratingCount.text =
                getString(StringResources11.shop_reviews_count_format, numberOfReviewElseMax)
        } else {
            shopHeader.ratingStars.rating = 0f
            shopHeader.ratingValue.text = getString(StringResources11.review_no_rating)
            shopHeader.ratingCount.text =
                getString(StringResources11.shop_reviews_count_format, numberOfReviewElseMax)
        }

        shopHeader.bookmarkButton.apply {
            // Re-enables the button when its animation finishes; handleBookmarkSuccess starts that
            // animation, so after a successful bookmark the button stays disabled until it ends.
            registerCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    isEnabled = true
                }
            })

            onClick {
                viewModel.addBookmark(
                    loginCallback,
                    { code -> handleBookmarkSuccess(code) },
                    { error -> handleBookmarkError(error) }
                )
                isEnabled = false // it will be re-enabled when api does not return success
            }
        }

        // A tap anywhere in the rating group is tracked and then routed to whichever page accepts
        // Node.ShopReview.
        shopHeader.headerShopRatingGroup.setAllOnClickListener {
            viewModel.trackBasicPageView()
            navigateTo(Node.ShopReview, null)
        }

        // Compared with true because the result is nullable; a null result hides the label just
        // like false.
        if (shopData.is39Shop() == true) {
            shopHeader.thankYouShopLabel.visible()
            shopHeader.thankYouShopLabel.update()
        } else {
            shopHeader.thankYouShopLabel.gone()
        }

        // For any entry point other than ShopTop, the header behavior's showFullOnTabs set is
        // reset so that it holds only tab 0.
        if (viewModel.entryPoint !is Node.ShopTop) {
            val behavior =
                (shopHeader.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as ShopHeaderAppBarLayoutBehavior
            behavior.showFullOnTabs.clear()
            behavior.showFullOnTabs.add(0)
        }
    }

    @VisibleForTesting
    internal fun formatShopPoints(shopPoint: List<ShopPoint>): String {
        val sb = StringBuilder()

        // Items are joined with "、" between them and none at the end. For example, two valid
        // points give "A、B", one gives "A", and none give an empty string.
        val list = viewModel.filterValidShopPoints(shopPoint)
        for ((i, c) in list.withIndex()) {
            sb.append(formatPointUp(PointUpType.parse(c.type), c.all))
            if (i < list.size - 1) {
                sb.append("、")
            }
        }
        return sb.toString()
    }

    @VisibleForTesting
    internal fun formatPointUp(type: PointUpType?, multiplier: Int?): String {
        return type?.let {
            // Appends the multiplier to the type's label text before formatting, with a null
            // multiplier becoming 0. A null type yields an empty string instead.
            getString(StringResources11.shop_point_up_times, (getString(type.stringId) + (multiplier ?: 0)))
        } ?: ""
    }

    internal fun bindShopImages(shopData: ShopData) {
        val header = binding.header
        header.run {
            shopHeaderKanbanNamePlaceholder.text = shopData.shopName
            // Drops any listener left from an earlier bind before the new signboard URL loads.
            shopHeaderKanban.setImageLoadedListener(null)
            shopHeaderKanban.setImageUrl(shopData.signboardUrl)
            shopHeaderKanban.scaleType = ImageView.ScaleType.CENTER_CROP
            // The icon is set only when shopCode is present; otherwise it keeps whatever image it
            // already had.
            shopData.shopCode?.let {
                headerShopIcon.setImageUrl(
                    ShopImageUtil.createShopImageUrl(
                        "https://thumbnail.shop.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                        it
                    )
                )
            }
        }
    }

    internal fun bindPointUp(points: List<ShopPoint>?, shopData: ShopData) {
        // A null list hides the point-up container. A non-null list shows it, even when the list
        // is empty.
        if (points != null) {
            // The detail text is written only when hasPositivePoints is false; otherwise the text
            // view keeps its earlier content.
            if (!viewModel.hasPositivePoints(points)) {
                binding.header.headerShopPointUpDetail.showTextElseGone(formatShopPoints(points))
            }

            binding.header.headerShopPointUpContainer.visibleElseGone(true)
            // The click handler captures the shopData and points of this bind, so a later bind
            // replaces it with fresh values.
            binding.header.headerShopPointUpContainer.onClick {
                activity?.let { activity ->
                    if (!activity.isFinishing) {
                        viewModel.navigatorFactory.get(PointUpNavigator::class.java)
                            ?.createIntent(
                                activity,
                                PointUpNavigatorParam(
                                    shopData.shopId,
                                    shopData.shopCode,
                                    points
                                )
                            )?.let { startActivity(it) }
                    }
                }
            }
        } else {
            binding.header.headerShopPointUpContainer.visibleElseGone(false)
        }
    }

    internal fun bindPopupMenu() {
        // The menu is built on each tap, so its metadata reflects the view model's values at that
        // moment. The anchor is the tapped view.
        binding.header.headerShopButtonPopmenu.onClick { anchor ->
            val popupMenuItems = listOf(
                CompanyInfoPopupMenuItemImpl::class.java,
                InquiryPopupMenuItemImpl::class.java,
                SubscribePopupMenuItemImpl::class.java,
                ShareShopPopupMenuItemImpl::class.java
            )

            val metadata = PopupMenuItem.Metadata(
                shopId = viewModel.shopId,
                shopCode = viewModel.shopCode,
                pageName = "shoptop"
            )

            val shareShopMetadata = ShareShopPopupMenuItem.Metadata(
                shopName = viewModel.shopName,
                shopUrl = viewModel.shopInfoUrl
            )

            viewModel.getPopupMenu().show(
                anchorView = anchor,
                menuItems = popupMenuItems,
                metadata = PopupMenu.Metadata(
                    commonMetadata = metadata,
                    shareShopMetadata = shareShopMetadata
                ),
                pageName = TrackingState.latestReferrer,
                trackingParams = viewModel.buildShopTrackingParam()
            )
        }
    }

    internal fun bindSoyInfo(shopData: ShopData) {
        // The soy container is shown only when soyInfo is present; this method never hides it.
        shopData.soyInfo?.let { soyInfo ->
            binding.header.soyContainer.visible()
            binding.header.soyButtonText.text = soyInfo.title

            binding.header.soyContainer.onClick {
                activity?.let { activity ->
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createWebViewIntent(
                            activity,
                            viewModel.buildWebViewParam(soyInfo.url)
                        )?.let { startActivity(it) }
                }
            }
        }
    }

    internal fun setupPager() {
        binding.viewPager.run {
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Swipe path: restyles the tabs for the new page and forwards selection to it.
                override fun onPageSelected(position: Int) {
                    updateTabStyle(position)
                    onFragmentSelected()
                }
            })
        }

        binding.header.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    onFragmentReselected()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    onFragmentUnselected(tab.position)
                }

                // Tab-tap path: does the same restyling and forwarding as a page swipe.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabStyle(tab.position)
                    onFragmentSelected()
                }
            })
        }.setupWithViewPager(binding.viewPager)
    }

    override fun canNavigateTo(destination: Node): Boolean {
        // Accepts this fixed set of shop destinations whether or not a page can handle them yet;
        // navigateTo lets the pages decide.
        return destination in listOf(
            Node.ShopTop,
            Node.ShopItem,
            Node.ShopCategory,
            Node.ShopCategoryTop,
            Node.ShopCategorySet,
            Node.ShopCategoryItem,
            Node.ShopCoupon,
            Node.ShopTopics,
            Node.ShopRanking,
            Node.ShopReview
        )
    }

    internal fun canChildNavigateTo(destination: Node): Boolean {
        for (index in 0 until pagerAdapter.count) {
            // Pages the adapter has not created yet are skipped rather than treated as a refusal.
            val currentFragment = pagerAdapter.getFragment(index) ?: continue
            if (currentFragment is Navigable && currentFragment.canNavigateTo(destination)) {
                return true
            }
        }
        return false
    }

    internal fun isCurrentNavigable(currentFragment: Fragment?): Boolean {
        // Returns false for a null page or one that is not Navigable.
        return currentFragment is Navigable && currentFragment.canNavigateTo(viewModel.entryPoint)
    }

    private fun handleFallback(): Boolean {
        // Returns true whenever an activity exists and the branch ran, even when no navigator or
        // intent was found. It returns false when there is no activity, a needed URL is missing,
        // or no fallback type is set.
        return when (viewModel.fallbackType) {
            is FallbackType.NativeSearch -> {
                activity?.let { activity ->
                    viewModel.navigatorFactory.get(SearchNavigator::class.java)
                        ?.createResultIntent(activity, viewModel.createSearchFallbackParam())
                        ?.let { activity.startActivityWithoutTransition(it) }
                    true
                } ?: false
            }
            is FallbackType.NativeReview -> {
                activity?.let { activity ->
                    viewModel.navigatorFactory.get(ReviewNavigator::class.java)?.createIntent(
                        activity,
                        (viewModel.fallbackType as FallbackType.NativeReview).param
                    )?.let { activity.startActivityWithoutTransition(it) }
                    true
                } ?: false
            }
            is FallbackType.WebView -> {
                activity?.let {
                    // This return leaves the whole function with false, not just the let block,
                    // because let is inline.
                    val entryUrl = viewModel.shopUrlForWebView ?: return false
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createWebViewIntent(it, WebViewNavigatorParam(entryUrl))?.let { webIntent ->
                            it.startActivityWithoutTransition(webIntent)
                        }

                    true
                } ?: false
            }
            is FallbackType.TopicsListWebView -> {
                activity?.let {
                    val entryUrl = viewModel.topicsListUrl ?: return false
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createWebViewIntent(it, WebViewNavigatorParam(entryUrl))?.let { webIntent ->
                            it.startActivityWithoutTransition(webIntent)
                        }

                    true
                } ?: false
            }
            null -> false
        }
    }

    internal fun handleNavigationIntent(intent: Intent?) {
        // A null intent, or one without a ShopNavigatorParam under "EXTRA_PARAM", does nothing.
        intent ?: return
        intent.extras?.let { bundle ->
            val navigateParam = bundle.getParcelableCompat(
                "EXTRA_PARAM",
                ShopNavigatorParam::class.java
            )

            navigateParam?.let {
                if (it.entryPoint is Node.ShopTop) {
                    // For ShopTop, the current page's arguments are replaced by a bundle carrying
                    // only the flag, and the page is then sent a reselect.
                    pagerAdapter.getFragment(binding.viewPager.currentItem)?.let { fragment ->
                        fragment.arguments = bundleOf("NAVIGATION_INTENT_DATA" to true)
                    }
                    onFragmentReselected()
                } else {
                    // Any other entry point is routed through navigateTo, with the whole param
                    // wrapped back under the same key.
                    navigateTo(it.entryPoint, Payload.Top(bundleOf("EXTRA_PARAM" to it)))
                }
            }
        }
    }

    internal fun handleBookmarkEvent(event: ShopMainFragmentViewModel.ViewModelEvent) {
        // Only LimitReached is handled; every other event is ignored here.
        if (event is ShopMainFragmentViewModel.ViewModelEvent.LimitReached) {
            binding.header.bookmarkButton.isEnabled = true
            activity?.let {
                bookmarkLimitationHandler.showDialog(
                    it,
                    BookmarkTab.Shop
                )
            }
        }
    }

    private fun handleBookmarkError(throwable: Throwable?) {
        // Without a context the method returns early, and the bookmark button stays disabled.
        val context = context ?: return
        binding.header.bookmarkButton.isEnabled = true
        // A non-null error shows a dialog only for maintenance errors, and any other error ends
        // silently with the button enabled. A null error shows the error tooltip instead.
        if (throwable != null) {
            if (ErrorParser.parseAPIError(throwable).isMaintenanceError()) {
                ThemedAlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                    .setTitle(StringResources11.maintenance_title)
                    .setMessage(StringResources11.maintenance_message)
                    .setCancelable(true)
                    .setPositiveButton(StringResources11.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            return
        }
        ToolTip.queue(
            ToolTip.Metadata(
                context,
                stringRes = StringResources11.shop_header_bookmark_error,
                duration = ToolTip.Duration.Long
            )
        )
    }

    private fun handleBookmarkSuccess(code: Int?) {
        // On success the button stays disabled; the animation callback from bindHeader enables it
        // again.
        val context = context ?: return
        binding.header.bookmarkButton.playAnimation()
        // Only the new-record code shows the added message; every other code, null included, shows
        // the updated message.
        val messageId = if (code == BookmarkStatusCode.Success.NewRecordCreated.apiValue) {
            StringResources11.shop_header_bookmark_added
        } else {
            StringResources11.shop_header_bookmark_updated
        }
        ToolTip.queue(
            ToolTip.Metadata(
                context,
                stringRes = messageId,
                duration = ToolTip.Duration.Long
            )
        )
    }

    internal fun setVolumeLevel(volumeLevel: Int) {
        // Only a TopFragment on the current page receives the level; on other pages the call does
        // nothing.
        val selectedFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
        if (selectedFragment is TopFragment) {
            selectedFragment.setVolumeLevel(volumeLevel)
        }
    }

    internal fun showConfirmDialog() {
        // Skipped when the fragment is detached, the activity is missing or finishing, or the
        // dialog is already showing. In those cases the appearance is not tracked either.
        if (isActivityAlive() && !confirmDialog.isShowing) {
            confirmDialog.show()
            viewModel.trackAgeVerificationAppear()
        }
    }

    private fun isActivityAlive(): Boolean {
        return isAdded && activity?.isFinishing == false
    }

    // Retries until a child page is able to handle the destination.
    private fun scheduleNavigateTo(destination: Node) {
        // Each attempt is posted on the pager's handler 10 ms later. The check uses destination
        // while the navigation uses viewModel.entryPoint; the only call site passes entryPoint, so
        // the two are the same.
        binding.viewPager.postDelayed({
            if (canChildNavigateTo(destination)) {
                navigateTo(viewModel.entryPoint, null)
            } else {
                scheduleNavigateTo(destination)
            }
        }, 10L)
    }

    private fun updateTabStyle(selectedPosition: Int) {
        val tabLayout = binding.header.tabLayout
        // Text and indicator colors come from the selected tab's own info, so each tab can restyle
        // the whole tab bar.
        val tabInfo = pagerAdapter.get(selectedPosition)
        tabLayout.tabTextColors = tabInfo.getTabTextColors()
        tabLayout.setSelectedTabIndicatorColor(tabInfo.tab.tabIndicatorColor)
    }

    private fun navigateToMain() {
        val navigator = viewModel.navigatorFactory.get(MainNavigator::class.java)
        navigator?.createIntent(requireContext(), null)?.run {
            // These flags clear the existing task, so the main screen becomes the root of a new
            // one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            requireContext().startActivity(this)
        }
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
        // The first page in adapter order that accepts the destination wins, and the pager
        // switches to it. When no page accepts, nothing changes.
        for (index in 0 until pagerAdapter.count) {
            val currentFragment = pagerAdapter.getFragment(index)
            if (currentFragment is Navigable) {
                if (currentFragment.canNavigateTo(destination)) {
                    currentFragment.navigateTo(destination, payload)
                    binding.viewPager.currentItem = index
                    break
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
        // The current page gets the first chance to consume back.
        var isBackIntercepted = if (currentFragment is CoreFragment) {
            currentFragment.onBackPressed()
        } else {
            false
        }

        if (!isBackIntercepted) {
            isBackIntercepted = when {
                // If the current page cannot handle the entry point and the screen is not in an
                // error state, back returns to the entry point's page instead of leaving. For
                // example, back on a review page reached from a ShopTop entry jumps to the top
                // page.
                !isCurrentNavigable(currentFragment) &&
                    viewModel.uiState.value !is ShopMainFragmentViewModel.UiState.Error -> {
                    navigateTo(viewModel.entryPoint, null)
                    true
                }

                // In preview mode with the preview setting off, leaving asks for confirmation
                // first.
                activity != null &&
                    viewModel.isPreview &&
                    !viewModel.isPreviewEnabled -> {
                    showCloseConfirmDialog(onCloseConfirmed = { activity?.finish() })
                    true
                }

                else -> false
            }
        }

        return isBackIntercepted
    }

    private fun showCloseConfirmDialog(onCloseConfirmed: () -> Unit, onDismiss: () -> Unit = {}) {
        // No dialog is shown when the activity is missing or already finishing.
        activity?.takeIf {
            !it.isFinishing
        }?.let { activity ->
            CloseDialogBinding.inflate(layoutInflater).let { closeDialog ->
                ThemedAlertDialog.Builder(
                    activity,
                    R.style.Theme_Ichiba_AlertDialog_Confirmation
                )
                    .setView(closeDialog.root)
                    .setPositiveButton(StringResources11.ok) { _, _ ->
                        viewModel.setPreviewEnabled(closeDialog.checkbox.isChecked)
                        onCloseConfirmed()
                    }
                    .setNegativeButton(StringResources11.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        onDismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * Each state is a set of visibility flags that bind applies all at once, so exactly the layers
     * for that state are shown.
     */
    internal abstract class ViewState(
        private val showError: Boolean = false,
        private val showLoading: Boolean = false,
        private val showContent: Boolean = false,
        private val isPreview: Boolean = false
    ) {

        object ErrorState : ViewState(showError = true)

        object LoadingState : ViewState(showLoading = true)

        class ContentState(isPreview: Boolean) :
            ViewState(showContent = true, isPreview = isPreview)

        fun bind(binding: FragmentShopMainBinding) {
            with(binding) {
                errorBinding.error.visibleElseGone(showError)
                progressBar.visibleElseGone(showLoading)

                toolbar.searchBar.visibleElseGone(showContent)
                content.visibleElseGone(showContent)

                // The preview banner shows only in a non-error state built with isPreview set;
                // ErrorState and LoadingState always hide it.
                shopPreviewContainer.visibleElseGone(isPreview && !showError)
            }
        }
    }

    companion object
}
