/*
 * Shows a shop content page as a RecyclerView of widgets. Each user action in a widget arrives as
 * a TrackingEvent, and the adapter's listener routes it to navigation, bookmarking, sharing, a
 * dialog or tracking on an activity-scoped view model. The view model is loaded from the activity
 * intent extras on creation. Once the view exists, connectivity changes trigger loading, and the
 * view model's state flow decides which of the progress bar, content list, network error and
 * content error views is shown. The item list is pushed into the adapter, and lifecycle callbacks
 * and scroll changes are forwarded to the view holders RecyclerView can find.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageItemDecoration
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.CompanyInfoPopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.InquiryPopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.ShareShopPopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.popupmenu.SubscribePopupMenuItemImpl
import jp.co.valvilio.ichiba.feature.shop.shared.section.announcement.AnnouncementDialogFragment
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.lib.extensions.startActivityWithoutTransition
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.DialogContentPageClosePreviewBinding
import unnamed.StyleResourceIds
import unnamed.FragmentContentPageBinding
import unnamed.ShopBookmarkEvent
import unnamed.StringResourceIds22
import unnamed.TrackingEvent

class ContentPageFragment : CoreFragment() {
    /**
     * Back press and the toolbar's navigation button follow one rule. When the page is a preview
     * and isPreviewEnabled is false, a confirmation dialog is shown and the press is consumed by
     * returning true; the activity finishes only if OK is chosen. In every other case the press
     * goes to CoreFragment's default handling.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.isPreview() && !viewModel.isPreviewEnabled()) {
            showConfirmDialog(
                onCloseConfirmed = {
                    activity?.finish()
                }
            )
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Assigned in onCreateView; because the property is lateinit, any use before then throws.
     */
    private lateinit var binding: FragmentContentPageBinding

    /**
     * Scoped to the host activity, so every requester of this type in the same activity shares one
     * instance, and it outlives this fragment being recreated.
     */
    private val viewModel: ContentPageFragmentViewModel by activityViewModels()

    /**
     * Built on first access, not at construction, because building it reads viewModel, and an
     * activity-scoped view model can only be fetched once the fragment is attached. The listener
     * turns each TrackingEvent from a widget into one action. Most branches need a host activity
     * or context and do nothing while the fragment is detached.
     */
    private val adapter by lazy {
        ContentPageAdapter(
            eventTriggerListener = object : ContentPageAdapter.ContentPageEventListener {
                override fun onEvent(event: TrackingEvent) {
                    when (event) {
                        is TrackingEvent.ConstPositionEvent -> {
                            // Bookmark flow: the store is first put into the loading state and
                            // given the widget position. Then bookmarkShop runs with loginCallback
                            // so a login can be requested, and its outcome is reported to
                            // onBookmarkSuccess or onBookmarkError.
                            viewModel.contentPageStore.dispatch(ShopBookmarkEvent.ShopBookmarkLoading)
                            viewModel.storeDispatcher.launch(ShopBookmarkEvent.ShopBookmarkPosition(event.constPosition))
                            viewModel.bookmarkShop(loginCallback, ::onBookmarkSuccess, ::onBookmarkError)
                        }

                        is TrackingEvent.AnchorViewEvent -> {
                            // The shop info may not be loaded yet; in that case every shop field
                            // in the menu metadata below is null.
                            val shopInfo = viewModel.contentPageStore.state.shopInfoState.shopInfo?.data
                            val popupMenu = viewModel.popupMenu
                            popupMenu.show(
                                anchorView = event.anchorView,
                                menuItems = listOf(
                                    CompanyInfoPopupMenuItemImpl::class.java,
                                    InquiryPopupMenuItemImpl::class.java,
                                    SubscribePopupMenuItemImpl::class.java,
                                    ShareShopPopupMenuItemImpl::class.java
                                ),
                                metadata = PopupMenu.Metadata(
                                    commonMetadata = PopupMenuItem.Metadata(
                                        shopId = shopInfo?.shopId?.toLong(),
                                        shopCode = shopInfo?.shopCode
                                    ),
                                    shareShopMetadata = ShareShopPopupMenuItem.Metadata(
                                        shopName = shopInfo?.shopName,
                                        shopUrl = shopInfo?.shopUrl
                                    )
                                ),
                                trackingParams = viewModel.buildTransitionTrackingParam()
                            )
                        }

                        is TrackingEvent.ContentTransitionEvent -> {
                            activity?.let { activity ->
                                viewModel.navigateToContentPage(
                                    activity,
                                    contentUrl = event.contentUrl,
                                    layoutId = event.layoutId,
                                    transitionParams = event.transitionParams
                                )
                            }
                        }

                        is TrackingEvent.ItemClickEvent -> {
                            activity?.let { activity ->
                                viewModel.openItemFromWidget(
                                    activity,
                                    itemId = event.itemId,
                                    itemUrl = event.itemUrl,
                                    widgetTrackingBundle = event.widgetTrackingBundle,
                                    clickTrackingBundle = event.clickTrackingBundle
                                )
                            }
                        }

                        is TrackingEvent.LinkClickEvent -> {
                            activity?.let { activity ->
                                viewModel.handleLinkClick(activity, event)
                            }
                        }

                        is TrackingEvent.SearchClickEvent -> {
                            context?.let { context ->
                                viewModel.openSearchResult(context, event)
                            }
                        }

                        is TrackingEvent.MessageEvent -> {
                            // The tag lookup keeps repeated taps from stacking a second
                            // announcement dialog. The widget click is tracked only when a dialog
                            // is actually shown.
                            if (parentFragmentManager.findFragmentByTag("AnnouncementDialogFragment") == null) {
                                val dialog = AnnouncementDialogFragment.newInstance(event.title, event.message, event.transitionTrackerParams)
                                event.clickTrackingBundle?.let {
                                    viewModel.trackWidgetClick(it)
                                }
                                dialog.show(
                                    parentFragmentManager,
                                    "AnnouncementDialogFragment"
                                )
                            }
                        }

                        is TrackingEvent.CouponsEvent -> {
                            // resultLauncher is passed along so the coupon screen's result returns
                            // to this fragment and reaches handleBookmarkCouponResult.
                            activity?.let { activity ->
                                viewModel.openCouponScreen(
                                    activity,
                                    event,
                                    resultLauncher,
                                    widgetTrackingBundle = event.widgetTrackingBundle,
                                    clickTrackingBundle = event.clickTrackingBundle
                                )
                            }
                        }

                        is TrackingEvent.CategoryClickEvent -> {
                            activity?.let { activity ->
                                viewModel.openShopCategory(activity, event)
                            }
                        }

                        is TrackingEvent.ClickElementEvent -> {
                            activity?.let { activity ->
                                viewModel.openShopRanking(activity, event)
                            }
                        }

                        is TrackingEvent.ResetEvent -> {
                            // Sharing from a widget does the same as the share button: it starts
                            // the share intent, then records the share tracking event.
                            shareContent()
                            viewModel.trackShareButton()
                        }

                        is TrackingEvent.TopicsEvent -> {
                            context?.let { context ->
                                viewModel.openShopTopics(context, event.topicsTransitionParams)
                            }
                        }

                        is TrackingEvent.DismissEvent -> {
                            activity?.let { activity ->
                                viewModel.openShopTop(activity)
                            }
                        }

                        is TrackingEvent.OpenFilteredItemList -> {
                            // The shop id is read from the store when the event arrives, so shopId
                            // in the param is null if no shop info is loaded. No activity starts
                            // when the factory has no FilteredItemNavigator or the navigator
                            // returns no intent.
                            val shopId = viewModel.contentPageStore.state.shopInfoState.shopInfo?.data?.shopId
                            activity?.let { activity ->
                                val intent = viewModel.navigatorFactory.get(FilteredItemNavigator::class.java)?.createIntent(
                                    context = activity,
                                    param = FilteredItemNavigatorParam(
                                        shopId = shopId?.toLong(),
                                        sortBy = event.sortBy,
                                        filter = event.filter,
                                        jwt = viewModel.getPreviewJwt(),
                                        isPreview = viewModel.isPreview(),
                                        searchConditions = event.searchConditions,
                                        filteredItemNavigatorParam = event.filterTrackingParam
                                    )
                                )
                                intent?.let { activity.startActivity(it) }
                            }
                        }

                        is TrackingEvent.TransitionEvent -> {
                            viewModel.sendTracking(event.trackingParam)
                        }

                        is TrackingEvent.WebViewEvent -> {
                            // The intent is null when no WebViewNavigator is registered or the
                            // event carries no webViewParam; the tap then has no effect.
                            activity?.let { activity ->
                                val intent =
                                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                                        ?.let { navigator ->
                                            event.webViewParam?.let { param ->
                                                navigator.createWebViewIntent(context = activity, param = param)
                                            }
                                        }
                                if (intent != null) {
                                    startActivity(intent)
                                }
                            }
                        }

                        is TrackingEvent.MovieViewEvent -> {
                            // Play start is tracked on every such event that has a position,
                            // without checking earlier events.
                            event.position?.let {
                                viewModel.trackVideoPlayStart(event.movieId)
                            }
                        }

                        is TrackingEvent.MovieClickEvent -> {
                            // The section-appear flag limits this to once per position. The first
                            // event at position 3 tracks and sets the flag; later events at 3 are
                            // skipped until the flag is cleared.
                            event.position?.let { position ->
                                if (!viewModel.isSectionAppeared(position)) {
                                    viewModel.trackVideoExist(event.movieId)
                                    viewModel.setSectionAppearFlag(position, true)
                                }
                            }
                        }

                        is TrackingEvent.MovieImpressionEvent -> {
                            // Same once-per-position rule as the branch above, but it uses the
                            // separate list-appear flag, so the two kinds of tracking do not block
                            // each other.
                            event.position?.let { position ->
                                if (!viewModel.isListAppeared(position)) {
                                    viewModel.trackVideoPlayRepeat(event.movieId)
                                    viewModel.setListAppearFlag(position, true)
                                }
                            }
                        }
                    }
                }
            },
            store = viewModel.contentPageStore,
            dispatcher = viewModel.storeDispatcher
        )
    }

    /**
     * Registered as a field initializer because activity result registration must happen before
     * the fragment is created. The handler always calls handleBookmarkCouponResult: with the
     * parsed result, or with null when no BookmarkCouponNavigator is registered or it reads no
     * result from the returned data.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val navigator = viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)
            val navigatorResult: BookmarkCouponNavigatorResult? = navigator?.getResult(result.data)
            if (navigator != null && navigatorResult != null) {
                viewModel.handleBookmarkCouponResult(navigatorResult)
            } else {
                viewModel.handleBookmarkCouponResult(null)
            }
        }

    /**
     * Passed only to the first bookmark attempt. On success it calls bookmarkShop again with a
     * null callback, so the retry cannot ask for login again. On error it dispatches
     * ShopBookmarkLoading to the store, as long as the fragment has an activity.
     */
    private val loginCallback =
        object : LoginCallback {
            override fun onError(e: Throwable) {
                activity?.let { _ ->
                    viewModel.contentPageStore.dispatch(ShopBookmarkEvent.ShopBookmarkLoading)
                }
            }

            override fun onSuccess() {
                viewModel.bookmarkShop(null, ::onBookmarkSuccess, ::onBookmarkError)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's intent extras, which may be null, before any view exists. Whatever
        // the view model takes from them is therefore in place before onViewCreated starts
        // observing and loading.
        viewModel.loadFromExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root to it.
        binding = FragmentContentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Only holders RecyclerView can find for a position are paused; positions without one are
        // skipped. onResume and onDestroy walk the items the same way.
        for (position in adapter.items.indices) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is ContentPageAdapter.ContentPageViewHolder<*, *>) {
                holder.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The referrer is tracked on every resume, in addition to the tracking after each
        // non-loading state below.
        viewModel.trackStateReferrer()

        for (position in adapter.items.indices) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is ContentPageAdapter.ContentPageViewHolder<*, *>) {
                holder.onResume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        for (position in adapter.items.indices) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is ContentPageAdapter.ContentPageViewHolder<*, *>) {
                holder.onDestroy()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ContentPageActivity)?.setSupportActionBar(binding.toolbar)

        // The connectivity source may be null, and then nothing here calls loadContentPage. A
        // value of true loads the page; false or null shows the network error view and tracks the
        // referrer.
        viewModel.getConnectivityLiveData()?.observe(viewLifecycleOwner) { isReachable ->
            if (isReachable == true) {
                viewModel.loadContentPage()
            } else {
                showErrorView()
                viewModel.trackStateReferrer()
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ContentPageFragment.adapter
            // Tells RecyclerView that adapter changes never alter its own size, so item updates do
            // not force the list itself to be measured again.
            setHasFixedSize(true)
            addItemDecoration(ContentPageItemDecoration(context))
            // Appearance tracking runs on each scroll change, but only while the fragment is
            // resumed.
            setOnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (!isResumed) {
                    return@setOnScrollChangeListener
                }

                for (position in this@ContentPageFragment.adapter.items.indices) {
                    val holder = findViewHolderForAdapterPosition(position)
                    if (holder is ContentPageAdapter.ContentPageViewHolder<*, *>) {
                        // The rect is the RecyclerView's own visible area in window coordinates,
                        // so it is the same for every holder. Each holder checks itself against it
                        // using the tracking bundle for its position and data id. It reports
                        // through the callback whether it appeared, and that flag is stored per
                        // position with setWidgetAppearFlag.
                        val rect = Rect()
                        getGlobalVisibleRect(rect)

                        holder.updateAppearTracking(
                            rect,
                            viewModel.buildWidgetTrackingBundle(position, holder.getDataId())
                        ) {
                            viewModel.setWidgetAppearFlag(position, it)
                        }
                    }
                }
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // The view cache is sized to the item count. With 12 widgets, up to 12 off-screen
            // views are kept rather than rebound when they scroll back.
            binding.recyclerView.setItemViewCacheSize(it.size)
        }

        // Closing the preview banner only hides it in this view; it does not change preview mode.
        binding.shopPreviewClose.onClick {
            binding.contentPreviewContainer.gone()
        }

        binding.toolbar.setNavigationOnClickListener {
            if (viewModel.isPreview() && !viewModel.isPreviewEnabled()) {
                showConfirmDialog(
                    onCloseConfirmed = {
                        activity?.finish()
                    }
                )
            } else {
                activity?.finish()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view's lifecycle, not the fragment's. Collection runs whenever the
            // view is at least CREATED, including while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Loading only reveals the progress bar and leaves the other views as they are.
                // Every other state ends by tracking the referrer, whichever view it shows.
                viewModel.state.collect {
                    when (it) {
                        is ShopPageState.Loading -> {
                            binding.progressBar.visible()
                        }
                        is ShopPageState.Initial -> {
                            showContent()
                            viewModel.trackStateReferrer()
                        }
                        is ShopPageState.Closed -> {
                            showErrorOverlay()
                            viewModel.trackStateReferrer()
                        }
                        is ShopPageState.Unavailable -> {
                            showErrorView()
                            viewModel.trackStateReferrer()
                        }
                        is ShopPageState.ShopUnderMaintenance -> {
                            // When a non-empty URL is given, the maintenance page opens in a web
                            // view activity without a transition, and this activity stays beneath
                            // it. An empty or null URL, or a missing WebViewNavigator, shows the
                            // network error view instead. Without an activity, this emission is
                            // dropped.
                            val url = it.shopMaintenanceURL
                            if (!url.isNullOrEmpty()) {
                                val activity = activity ?: return@collect
                                binding.progressBar.gone()
                                val intent =
                                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                                        ?.createWebViewIntent(
                                            context = activity,
                                            param = WebViewNavigatorParam(
                                                url = url
                                            )
                                        )
                                if (intent != null) {
                                    activity.startActivityWithoutTransition(intent)
                                } else {
                                    showErrorView()
                                    viewModel.trackStateReferrer()
                                }
                            } else {
                                showErrorView()
                                viewModel.trackStateReferrer()
                            }
                        }
                    }
                }
            }
        }

        binding.contentPageShareButton.onClick {
            shareContent()
            viewModel.trackShareButton()
        }
    }

    /**
     * Content and the content error are hidden before the network error is shown. Retry reloads
     * the page, and the outcome arrives again through the state flow.
     */
    private fun showErrorView() {
        hideAll()
        binding.networkErrorContainer.error.visible()
        binding.networkErrorContainer.retry.onClick {
            viewModel.loadContentPage()
        }
    }

    /**
     * Differs from hideContent only in which error container it hides. This one hides the content
     * error and hideContent hides the network error, so each error view can replace the other.
     */
    private fun hideAll() {
        binding.contentInfoErrorContainer.error.gone()
        binding.progressBar.gone()
        binding.recyclerView.gone()
        binding.contentPageShareButton.gone()
    }

    /**
     * Asks the view model to refresh its items and shows the preview banner only in preview mode.
     * It then waits 200 ms before hiding loading and showing the list and share button, so the
     * progress bar stays up during the delay.
     */
    private fun showContent() {
        viewModel.refreshItems()

        binding.contentPreviewContainer.visibleElseGone(viewModel.isPreview())

        binding.recyclerView.postDelayed({
            showContentViews(binding)
        }, 200)
    }

    /**
     * Used for a closed shop: the content and network error are hidden and the content error is
     * shown.
     */
    private fun showErrorOverlay() {
        hideContent()
        binding.contentInfoErrorContainer.error.visible()
    }

    private fun showContentViews(view: FragmentContentPageBinding) {
        hideLoading()
        view.contentPageShareButton.visible()
        view.recyclerView.visible()
    }

    private fun hideContent() {
        binding.networkErrorContainer.error.gone()
        binding.progressBar.gone()
        binding.recyclerView.gone()
        binding.contentPageShareButton.gone()
    }

    private fun hideLoading() {
        binding.networkErrorContainer.error.gone()
        binding.contentInfoErrorContainer.error.gone()
        binding.progressBar.gone()
    }

    /**
     * Uses the page URL and title from the store's current content. When the share helper returns
     * no intent, a long tooltip is queued instead.
     */
    private fun shareContent() {
        val details = viewModel.contentPageStore.state
        // The URL and the name may both be null; the share helper takes them as they are.
        val url: String? = details.content.contentUrl
        val name: String? = details.content.title
        context?.let { context ->
            val intent = ShareUtil.createShareContentPageIntent(context, url, name)
            if (intent != null) {
                context.startActivity(intent)
            } else {
                ToolTip.queue(
                    metadata = ToolTip.Metadata(
                        context,
                        stringRes = StringResourceIds22.content_page_snackbar_share_none,
                        duration = ToolTip.Duration.Long
                    )
                )
            }
        }
    }

    /**
     * Nothing is shown when there is no activity or it is already finishing. OK first passes the
     * checkbox state to setPreviewEnabled and only then runs onCloseConfirmed; cancel just
     * dismisses. onDismiss runs on every dismissal, including the one after OK.
     */
    private fun showConfirmDialog(onCloseConfirmed: () -> Unit, onDismiss: () -> Unit = {}) {
        activity?.let { safeActivity ->
            if (!safeActivity.isFinishing) {
                val dialogBinding = DialogContentPageClosePreviewBinding.inflate(layoutInflater)
                AlertDialog.Builder(safeActivity, StyleResourceIds.Theme_Ichiba_AlertDialog_Confirmation)
                    .setView(dialogBinding.root)
                    .setPositiveButton(StringResourceIds22.ok) { _, _ ->
                        viewModel.setPreviewEnabled(dialogBinding.checkBox.isChecked)
                        onCloseConfirmed()
                    }.setNegativeButton(StringResourceIds22.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }.setOnDismissListener {
                        onDismiss()
                    }.show()
            }
        }
    }

    /**
     * The whole result is dropped when the fragment has no context. Otherwise the store's bookmark
     * state returns to none, and the message depends on the status code. A code equal to
     * NewRecordCreated's API value gives the added message; any other code, null included, gives
     * the updated message.
     */
    private fun onBookmarkSuccess(statusCode: Int?) {
        context?.let {
            viewModel.contentPageStore.dispatch(ShopBookmarkEvent.ShopBookmarkNone)
            val snackbarMessage = if (statusCode == BookmarkStatusCode.Success.NewRecordCreated.apiValue) {
                StringResourceIds22.content_page_bookmark_added
            } else {
                StringResourceIds22.content_page_bookmark_updated
            }
            ToolTip.queue(
                metadata = ToolTip.Metadata(
                    context = it,
                    stringRes = snackbarMessage,
                    duration = ToolTip.Duration.Long
                )
            )
        }
    }

    /**
     * The let block yields null for errors that are not maintenance errors, so the tooltip appears
     * for those and when throwable is null. Maintenance errors show the maintenance dialog
     * instead.
     */
    private fun onBookmarkError(throwable: Throwable?) {
        // Nothing happens without a context. Otherwise the store first receives
        // ShopBookmarkLoading, the same event dispatched before each bookmark attempt, and the
        // error is then reported.
        context?.let { context ->
            viewModel.contentPageStore.dispatch(ShopBookmarkEvent.ShopBookmarkLoading)
            throwable?.let {
                // The API error parser decides whether the throwable counts as maintenance, which
                // is what separates the dialog from the tooltip.
                val parseError = ErrorParser.parseAPIError(it)
                if (parseError.isMaintenanceError()) {
                    AlertDialog.Builder(context, StyleResourceIds.Theme_Ichiba_AlertDialog_Confirmation)
                        .setTitle(StringResourceIds22.maintenance_title)
                        .setMessage(StringResourceIds22.maintenance_message)
                        .setCancelable(true)
                        .setPositiveButton(StringResourceIds22.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else null
            } ?: ToolTip.queue(
                metadata = ToolTip.Metadata(
                    context = context,
                    stringRes = StringResourceIds22.content_page_bookmark_error,
                    duration = ToolTip.Duration.Long
                )
            )
        }
    }

    companion object
}
