/*
 * Shows a staggered grid of feed items and videos, and switches between gallery, error,
 * maintenance and login views based on LiveData from a view model shared with the activity.
 * setupRecyclerView builds the adapter, a video playback manager and a scroll listener that drives
 * playback and paging. observeViewModel then passes each item list to both the adapter and the
 * video manager. The scroll listener, layout listener and video manager live in nullable fields,
 * so resetGallery and onDestroyView detach and null them before anything is rebuilt. onResume
 * either re-tracks the visible items or waits for the first layout, unless a deep link has set the
 * requesting flag.
 */
package jp.co.valvilio.ichiba.feature.feedgallery

import jp.co.valvilio.ichiba.framework.R
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryFragmentViewModel.LoadState
import jp.co.valvilio.ichiba.feature.feedgallery.FeedGalleryFragmentViewModel.PlayerEvent
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.OnFeedItemClickListener
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.FeedGalleryBinding
import unnamed.FeedVideoPlaybackManager
import unnamed.FeedGalleryListener
import unnamed.FeedDataMapper
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter.FeedItemListener
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter.FeedVideoListener

@UnstableApi
class FeedGalleryFragment :
    Hilt_FeedGalleryFragment(),
    SelectableFragment,
    NaviDeepLinkable,
    FeedVideoListener,
    FeedItemListener,
    FeedGalleryListener {

    private lateinit var binding: FeedGalleryBinding
    /**
     * Scoped to the activity, so its state outlives this fragment's view; onDestroyView calls
     * reset for that reason.
     */
    private val viewModel: FeedGalleryFragmentViewModel by activityViewModels()
    private lateinit var adapter: FeedGalleryAdapter
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var videoController: FeedVideoPlaybackManager? = null
    private var itemClickListener: OnFeedItemClickListener? = null

    /**
     * Needs setupRecyclerView to have run first, because several observers read the adapter field.
     * Every observer is bound to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner, ::onItemsChanged)
        viewModel.getLoadingView().observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibleElseGone(isLoading)
        }
        viewModel.uiStateView.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Maintenance turns pull-to-refresh off until the next onResume turns it back on.
                // Items already shown stay on screen, and only a tooltip is queued.
                LoadState.Maintenance -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.isEnabled = false
                    if (adapter.isEmpty()) {
                        showMaintenanceState()
                    } else {
                        context?.let { showErrorTooltip(it) }
                    }
                }
                // An error replaces the grid only when there is nothing to show; otherwise the
                // loaded items stay visible.
                LoadState.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                    if (adapter.isEmpty()) {
                        showErrorState()
                    }
                }
                LoadState.Success -> {
                    // The refresh spinner stays up for one more second after a successful load
                    // before it is hidden.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.postDelayed({
                            binding.swipeRefresh.isRefreshing = false
                        }, 1000L)
                    }
                    showGalleryState()
                }
                // Skip rendering change for other states
                else -> {
                    // no-op
                }
            }
        }

        // Reloads on reconnect only when the list is empty and the fragment is resumed, so a
        // filled grid is not refetched.
        viewModel.getConnectivityState()?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && adapter.isEmpty() && isResumed) {
                viewModel.checkLoginAndReload()
            }
        }

        viewModel.getLoginState()?.observe(viewLifecycleOwner) { loginState ->
            when (loginState) {
                true -> showGalleryState()
                false -> {
                    // The grid is torn down and rebuilt before the view model is reset and the
                    // login view is shown.
                    resetGallery()
                    viewModel.reset()
                    showLoginState()
                }

                else -> {
                    // no-op
                }
            }
        }

        // repeatOnLifecycle restarts observeNotInterested each time the view reaches RESUMED and
        // cancels it when the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.observeNotInterested()
            }
        }
    }

    /**
     * Keeps the adapter and the video manager in step for both full replacements and partial "not
     * interested" updates.
     */
    private fun onItemsChanged(update: FeedUpdate<List<FeedGalleryAdapterItem>?>) {
        when (update) {
            is FeedUpdate.Update -> {
                val list = update.value
                if (list == null) {
                    // A null list empties the video manager and the adapter together.
                    videoController?.setItems(emptyList())
                    adapter.clear()
                } else {
                    // The count is read before setItems replaces the list, so the video manager
                    // gets the previous size. For example, going from 20 items to 30 passes 20.
                    val oldItemCount = adapter.itemCount
                    adapter.setItems(list)
                    videoController?.setItems(list, oldItemCount)
                }
            }

            is FeedUpdate.NotInterestedUpdate -> {
                // Returns early when the list is null or no ids changed. Otherwise the positions
                // the adapter reports as updated have their video state cleared.
                val list = update.value ?: return
                if (update.changedIds.isEmpty()) return
                val indices = adapter.updateItems(list, update.changedIds)
                videoController?.clearPositions(indices)
            }
        }
    }

    /**
     * Runs from onViewCreated and again from resetGallery. Each run makes a new adapter, video
     * manager and scroll listener.
     */
    private fun setupRecyclerView() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        adapter = FeedGalleryAdapter(this, this, isTablet = isTablet)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            viewModel.getColumnCount(isTablet),
            StaggeredGridLayoutManager.VERTICAL
        )
        adapter.itemClickListener = 
            object : BaseAdapter.ItemClickListener<FeedGalleryAdapterItem> {
                override fun onItemClick(item: FeedGalleryAdapterItem) {
                    // Placeholder cells ignore clicks.
                    if (item.isPlaceholder) return

                    val feedDataItem = FeedDataMapper.toFeedDataItem(item) ?: return
                    // Row and column come from the same column count that the layout manager uses.
                    val (row, column) = item.rowAndColumn(
                        viewModel.getColumnCount(
                            isTablet
                        )
                    )
                    // A null at any step of this chain drops the click without navigating.
                    val galleryFeedItem = item.feedItem ?: return
                    val itemId = galleryFeedItem.itemId ?: return
                    val param = FeedNavigatorParam(
                        row = row,
                        column = column,
                        pid = itemId,
                        feedItem = feedDataItem
                    )
                    // Set from the parent fragment; the call is skipped when the parent does not
                    // implement the listener.
                    itemClickListener?.onFeedItemClick(param)
                }
            }
        
        videoController = FeedVideoPlaybackManager(
            requireActivity(),
            binding.recyclerView,
            viewModel.getMaxConcurrentVideos(),
            listener = this,
            mediaSourceFactory = viewModel.getMediaSourceFactory()
        )
        scrollListener =
            LoadMoreScrollListener(
                object : LoadMoreScrollListener.LoadMoreListener {
                    override fun onScrollProgress() {
                        // Scrolling and settling both let the video manager choose again which
                        // players should run.
                        videoController?.updatePlayback()
                    }

                    override fun onScrollIdle() {
                        videoController?.updatePlayback()
                    }

                    // Pages further only when an earlier load job exists and has finished, nothing
                    // is loading, and the state is not maintenance. With no job yet, scrolling
                    // never starts a load.
                    override fun onLoadMore() {
                        val job = viewModel.loadJob
                        if (job != null && !job.isActive) {
                            val isNotLoading = viewModel.getLoadingView().value == false
                            val isMaintenanceState = viewModel.uiStateView.value == LoadState.Maintenance
                            if (isNotLoading && !isMaintenanceState) {
                                viewModel.loadScreen()
                            }
                        }
                    }
                })
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(
                viewModel.getColumnCount(resources.getBoolean(R.bool.isTablet)),
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                // Lets the grid move items between spans to fill gaps left by cells of different
                // heights.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            adapter = this@FeedGalleryFragment.adapter
            // The listener was assigned just above, so it is non-null here.
            addOnScrollListener(scrollListener!!)
        }

        binding.reloadButton.onClick {
            viewModel.loadScreen(isRefresh = true)
        }

        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(
                binding.swipeRefresh.context.resources,
                R.color.rakuten_red,
                null
            )
        )
        // Pull-to-refresh and the reload button both call loadScreen with isRefresh set.
        binding.swipeRefresh.setOnRefreshListener { refreshFeed() }
    }

    private fun refreshFeed() {
        viewModel.loadScreen(isRefresh = true)
    }

    private fun showErrorState() {
        binding.maintenanceMessage.gone()
        binding.galleryContainer.gone()
        binding.loginContainer.gone()
        binding.errorMessage.visible()
    }

    private fun showLoginState() {
        binding.maintenanceMessage.gone()
        binding.errorMessage.gone()
        binding.galleryContainer.gone()
        binding.loginContainer.visible()
    }

    /**
     * Unlike the other state methods, this one leaves loginContainer as it was.
     */
    private fun showMaintenanceState() {
        binding.maintenanceMessage.visible()
        binding.errorMessage.gone()
        binding.galleryContainer.gone()
    }

    private fun showGalleryState() {
        binding.maintenanceMessage.gone()
        binding.errorMessage.gone()
        binding.loginContainer.gone()
        binding.galleryContainer.visible()
    }

    private fun showErrorTooltip(context: Context) {
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                stringRes = R.string.feed_gallery_error_text,
                duration = ToolTip.Duration.Long
            )
        )
    }

    /**
     * Sets up the login prompt's icon, message and two buttons.
     */
    private fun setupLoginPrompt() {
        binding.loginPrompt.icon(R.drawable.ic_feed_gallery_login)
            .message(R.string.feed_gallery_login_required_message)
            .onLoginClick {
                // The login navigator is looked up by class. onLoginRequested runs only when one
                // is found, right after login starts.
                viewModel.getNavigatorFactory().get(LoginNavigator::class.java)?.run {
                    login()
                    viewModel.onLoginRequested()
                }
            }.onLoginHelpClick {
                // Opens the help page in a web view, and only while the fragment has a context and
                // the navigator returns an intent.
                context?.let {
                    val intent =
                        viewModel.getNavigatorFactory().get(WebViewNavigator::class.java)?.createIntent(
                            it,
                            WebViewNavigatorParam(
                                url = "https://faq.shop.example/category/log-in-membership/log-in?scid=android_app_help"
                            )
                        )
                    intent?.let {
                        startActivity(intent)
                    }
                }
            }
    }

    /**
     * Listeners and players are released before the adapter is cleared. setupRecyclerView then
     * replaces that adapter with a new one.
     */
    private fun resetGallery() {
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        scrollListener = null
        videoController?.releaseAll()
        videoController = null
        globalLayoutListener?.let {
            binding.recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
        adapter.clear()
        setupRecyclerView()
    }

    /**
     * Returns the items on screen for impression tracking; any exception is recorded and yields an
     * empty list.
     */
    private fun getVisibleItems(): List<FeedGalleryAdapterItem> {
        return try {
            val layoutManager =
                binding.recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return emptyList()
            // The layout manager returns one position per span. The scan runs from the first
            // span's first visible position to the last span's last one. For example, [4, 5] and
            // [10, 11] give positions 4 through 11. A span with no visible item (-1) is skipped;
            // with none visible, no items are reported.
            val firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }
            var firstVisibleItem = firstVisibleItems.firstOrNull() ?: return emptyList()
            val lastVisibleItems = layoutManager.findLastVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }
            val lastVisibleItem = lastVisibleItems.lastOrNull() ?: return emptyList()
            // Filled with the list's visible bounds in screen coordinates, which are then compared
            // against each child's bounds.
            val parentRect = Rect()
            binding.recyclerView.getGlobalVisibleRect(parentRect)
            val items = mutableListOf<FeedGalleryAdapterItem>()
            while (firstVisibleItem <= lastVisibleItem) {
                // Positions without a bound view holder are skipped.
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(firstVisibleItem)
                if (holder != null) {
                    val childRect = Rect()
                    holder.itemView.getGlobalVisibleRect(childRect)
                    // Only items whose visible area contains or lies within the list's visible area count
                    if (childRect.contains(parentRect) || parentRect.contains(childRect)) {
                        adapter.getItemOrNull(firstVisibleItem)?.let { items += it }
                    }
                }
                firstVisibleItem++
            }
            items
        } catch (e: Exception) {
            Crashlytics.recordException(e)
            emptyList()
        }
    }

    // Tracks impressions of the visible items once the list has laid out its children
    private fun loadFeedWhenLoggedIn() {
        // The login check suspends, so this runs in the fragment's lifecycle scope. Any listener
        // that is still pending is removed first, which leaves at most one registered.
        lifecycleScope.launch {
            if (!viewModel.sessionManager.isLoggedIn()) return@launch
            globalLayoutListener?.let {
                binding.recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            }
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Layout passes with no children are ignored, and the listener stays registered
                // until a pass has at least one child.
                if (binding.recyclerView.layoutManager == null ||
                    (binding.recyclerView.layoutManager?.childCount ?: 0) <= 0
                ) {
                    return@OnGlobalLayoutListener
                }
                // The listener removes itself, so each call tracks impressions only once.
                binding.recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
                globalLayoutListener = null
                val items = getVisibleItems()
                viewModel.trackItemImpressions(items)
                viewModel.trackFeedImpressions(items)
            }
            binding.recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Used when items are already loaded. Seen-item state is cleared, then only item impressions
     * for the current screen are sent, not feed impressions.
     */
    private fun reloadWhenLoggedIn() {
        lifecycleScope.launch {
            if (!viewModel.sessionManager.isLoggedIn()) return@launch
            viewModel.clearSeenItems()
            val items = getVisibleItems()
            viewModel.trackItemImpressions(items)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again here as well as in onAttach, because onDestroyView sets it to null.
        itemClickListener =
            (parentFragment as? OnFeedItemClickListener)
        // The adapter has to exist before the observers that use it are registered.
        setupRecyclerView()
        setupLoginPrompt()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared view model is reset along with the view, then players and listeners are
        // released and nulled.
        viewModel.reset()
        videoController?.releaseAll()
        videoController = null
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        scrollListener = null
        globalLayoutListener?.let {
            binding.recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
        itemClickListener = null
    }

    override fun onPause() {
        super.onPause()
        // Players pause while the fragment is not in front; onResume resumes them.
        videoController?.pauseAllPlayers()
    }

    override fun onResume() {
        super.onResume()
        // When a deep link has set requesting, this resume skips its work once, and the flag is
        // cleared.
        if (viewModel.requesting.getAndSet(false)) {
            return
        }
        videoController?.resumeAll()
        viewModel.trackReferrer()
        if (adapter.isNotEmpty()) {
            // A filled list is re-tracked right away. An empty one waits for the first layout that
            // has children.
            reloadWhenLoggedIn()
        } else {
            loadFeedWhenLoggedIn()
        }
        viewModel.checkLoginAndReload()
        // Re-enables pull-to-refresh, which the maintenance state turns off.
        binding.swipeRefresh.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        itemClickListener =
            (parentFragment as? OnFeedItemClickListener)
    }

    override fun onFragmentSelected(): Boolean = false

    override fun onFragmentUnselected(target: Int) {
        super.onFragmentUnselected(target)
    }

    override fun onFragmentReselected(): Boolean {
        // Reselecting the tab scrolls the grid to the top and returns the result of that scroll.
        return binding.recyclerView.scrollToTop()
    }

    override fun onBackPressed(): Boolean {
        // Back press gets the same scroll-to-top handling as reselecting the tab.
        return onFragmentReselected()
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        // The flag is the inverse of the argument. For example, false sets requesting, so the next
        // onResume returns early.
        viewModel.requesting.set(!shouldProcessOnResume)
    }

    /**
     * Each reported cell height is passed to the view model's per-column height tracking.
     */
    override fun onItemHeightChanged(columnData: StaggeredGridDataManager.ColumnData?, height: Int) {
        viewModel.updateColumnHeight(columnData, height)
    }

    override fun onPlaybackStarted(movieId: String, isLooped: Boolean) {
        // A start is tracked as a Play event carrying the loop flag; a stop is tracked as
        // Complete.
        viewModel.trackPlayerEvent(PlayerEvent.Play(isLooped), movieId)
    }

    override fun onPlaybackStopped(movieId: String) {
        viewModel.trackPlayerEvent(PlayerEvent.Complete, movieId)
    }

    override fun isDisabled(): Boolean {
        return viewModel.hasMorePages()
    }

    /**
     * Each item that attaches is tracked on its own for both feed and item impressions.
     */
    override fun onItemAttached(data: FeedGalleryAdapterItem) {
        viewModel.trackFeedImpressions(listOf(data))
        viewModel.trackItemImpressions(listOf(data))
    }

    companion object {
        fun createInstance() = FeedGalleryFragment()
    }
}
