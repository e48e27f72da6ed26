/*
 * Hosts a vertically paged video feed whose list, mute state and loading come from
 * FeedFragmentViewModel and whose user actions are routed through feedEventHandler. Views are
 * built in onViewCreated in a fixed order: the RecyclerView and its snap helper first, then click
 * listeners, then LiveData observers, and only then initFromExtras. The snap helper reports each
 * settled page to scrollSelectionListener, which sends tracking events and asks for the next page
 * near the end of the list. A "not interested" action either commits at once or waits behind an
 * undo Snackbar, and leaving the screen or scrolling commits it. A device volume observer is
 * registered in onStart and removed in onStop.
 */
package jp.co.valvilio.ichiba.feature.feed

import jp.co.valvilio.android.R
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import unnamed.FeedTutorialDialogBinding
import unnamed.FeedAdapter
import unnamed.FeedFragmentBinding
import unnamed.FeedItem
import unnamed.FeedPagerSnapHelper
import unnamed.PlayerPool
import unnamed.PopupMenuBinding
import unnamed.SimplePlayerConfig
import unnamed.FeedTrackingEvent
import unnamed.VolumeObserverHelper
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.ViewUtil

class FeedFragment : Hilt_FeedFragment(), SelectableFragment {

    private lateinit var binding: FeedFragmentBinding
    private val viewModel: FeedFragmentViewModel by viewModels()

    private lateinit var feedAdapter: FeedAdapter
    private lateinit var feedPagerSnapHelper: FeedPagerSnapHelper
    /**
     * Holds the volume registration between onStart and onStop; it is null whenever nothing is
     * registered, so unregistering twice does nothing.
     */
    private var volumeObserver: ContentObserver? = null

    // Popup
    private val popupWindow: PopupWindow by lazy {
        val popupBinding = PopupMenuBinding.inflate(layoutInflater)
        // Measuring up front gives the content a measuredWidth before the popup is ever shown,
        // which showPopup needs to compute its horizontal offset.
        popupBinding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // The final argument makes the popup focusable.
        PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            elevation = ViewUtil.dpToPx(4.0f)
            popupBinding.actionMenu.setOnClickListener {
                // When no page is snapped, currentItem is null and the click neither sends an
                // action nor dismisses the popup.
                currentItem?.let {
                    feedEventHandler(FeedAction.UndoAction.Temporary(it))
                    dismiss()
                }
            }
        }
    }

    // Snackbar
    private val snackbar: Snackbar by lazy {
        val context = binding.root.context

        // The Snackbar stays up for 4000 ms unless the user acts or it is dismissed in code.
        val snackbar = Snackbar.make(
            context,
            binding.root,
            getText(R.string.feed_not_interested_confirmation),
            4000
        )
        snackbar.setAction(R.string.feed_undo) {
            feedEventHandler(FeedAction.UndoAction.Undo)
        }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Only an automatic timeout confirms here; dismissUndoSnackbar confirms on its own
                // after dismissing, and the undo button sends Undo instead.
                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                    feedEventHandler(FeedAction.UndoAction.Confirm)
                }
            }
        })
        (snackbar.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            bottomMargin = resources.getDimensionPixelSize(R.dimen.feed_snackbar_margin_bottom)
        }.also { snackbar.view.layoutParams = it }
        snackbar
    }

    // Dialog
    private val dialog: AlertDialog by lazy {
        val binding = FeedTutorialDialogBinding.inflate(layoutInflater)
        val dialog = jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog.Builder(
            requireContext(),
            R.style.Theme_Ichiba_RichDialog_Alert
        )
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // The dialog cannot be cancelled, so this button is the only path shown here that closes
        // it and records the tutorial as dismissed.
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            viewModel.dismissTutorial()
        }

        dialog
    }

    // start activity
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs when any activity launched from the feed returns, resending page-view and appear
        // events for the page the user comes back to.
        viewModel.handleTrackingEvent(FeedTrackingEvent.PageViewEvent)
        viewModel.handleTrackingEvent(FeedTrackingEvent.AppearEvent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and snap helper must exist before observeViewModel, because its observers
        // call submitList and snapTo on them.
        setupRecyclerView()
        bindClickListeners()
        observeViewModel()
        viewModel.initFromExtras(arguments)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen commits any pending "not interested" choice rather than losing it.
        dismissUndoSnackbar()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so device volume changes are only observed while the fragment is
        // visible.
        registerVolumeObserver()
    }

    override fun onStop() {
        super.onStop()
        unregisterVolumeObserver()
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when an entry was popped, letting the caller handle the back press
        // otherwise.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onFragmentReselected(): Boolean {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onFragmentUnselected(position: Int) {
        // Switching away from this tab discards the view model's remaining-feed state.
        viewModel.clearRemainingFeeds()
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibleElseGone(state is FeedState.Loading)

            when (state) {
                is FeedState.Initial -> {
                    feedAdapter.submitList(state.items)
                    viewModel.handleTrackingEvent(FeedTrackingEvent.PageViewEvent)
                    // The initial list is shown first, then a page view is tracked, then loading
                    // starts if the view model is idle.
                    viewModel.loadIfIdle()
                }
                is FeedState.Loaded -> {
                    feedAdapter.submitList(state.items)
                    if (viewModel.shouldShowTutorial()) showDialogIfNeeded()
                }
                is FeedState.Updated -> {
                    // Snapping is needed only when the list shrank, for example from 3 items to 2
                    // after a removal, so the pager settles on a whole page; the check runs after
                    // the diff is committed.
                    val shouldSnap = feedAdapter.itemCount > state.items.size
                    feedAdapter.submitList(state.items) {
                        when {
                            // An empty update closes the feed through the same path as the close
                            // button.
                            state.items.isEmpty() -> feedEventHandler(FeedAction.CloseFeed)
                            shouldSnap -> feedPagerSnapHelper.snapTo(binding.recyclerView)
                        }
                    }
                }
                is FeedState.Error -> showErrorToolTip()
                else -> Unit
            }
        }

        // distinctUntilChanged keeps repeated values of the same mute state from reaching the
        // adapter.
        viewModel.mutedLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { isMuted ->
            Logger.d(TAG, "Volume muted state changed: $isMuted")
            feedAdapter.setMuted(isMuted)
        }

        viewModel.observeLoginState()?.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn == false) onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        val context = requireContext().applicationContext
        // Players loop and start muted; the real mute state arrives later through mutedLiveData.
        val playerConfig = SimplePlayerConfig(isLooPlay = true, isMuted = true)
        val playerPool = PlayerPool(
            lifecycleOwner = this,
            applicationContext = context,
            simplePlayerConfig = playerConfig,
            mediaSourceFactory = viewModel.mediaSourceFactory
        )

        feedAdapter = FeedAdapter(playerPool, ::feedEventHandler)
        feedPagerSnapHelper = FeedPagerSnapHelper()
        // scrollSelectionListener is declared further down, but property initializers run when the
        // fragment is constructed, so it is already set by the time this runs.
        feedPagerSnapHelper.addSelectionListener(scrollSelectionListener)

        binding.recyclerView.apply {
            adapter = feedAdapter
            feedPagerSnapHelper.attachToRecyclerView(this)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun showErrorToolTip() {
        val context = requireContext()
        ToolTip.queue(
            ToolTip.Metadata(
                context,
                stringRes = R.string.feed_error_message,
                duration = ToolTip.Duration.Long
            )
        )
    }

    fun bindClickListeners() {
        binding.apply {
            closeButton.setOnClickListener { feedEventHandler(FeedAction.CloseFeed) }
            actionMenu.setOnClickListener { showPopup(it) }
        }
    }

    fun registerVolumeObserver() {
        volumeObserver = VolumeObserverHelper.register(
            requireContext(),
            Handler(Looper.getMainLooper())
        ) { muted ->
            viewModel.onDeviceVolumeChanged(muted)
        }
    }

    fun unregisterVolumeObserver() {
        volumeObserver?.let {
            VolumeObserverHelper.unregister(requireContext(), it)
            volumeObserver = null
        }
    }

    val currentPosition: Int
        get() {
            // Returns NO_POSITION when there is no layout manager or no snapped child, so callers
            // never see a partial position.
            val lm = binding.recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
            val view = feedPagerSnapHelper.findSnapView(lm) ?: return RecyclerView.NO_POSITION
            return lm.getPosition(view)
        }

    val currentItem: FeedItem?
        get() = currentPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?.let { feedAdapter.getFeedItem(it) }

    fun isSelectedPosition(visiblePosition: Int): Boolean {
        // The view model's remaining count is used as a position: for example, a count of 3
        // matches only when page 3 is settled, and a null count never matches.
        val selectedPosition = viewModel.getRemainingCountOrNull()
        return visiblePosition != RecyclerView.NO_POSITION &&
            selectedPosition != null &&
            visiblePosition == selectedPosition
    }

    fun feedEventHandler(feedAction: FeedAction) {
        when (feedAction) {
            is FeedAction.CloseFeed -> {
                Logger.d(TAG, "CloseFeed event received")
                // Closing reuses the back handling, so it pops the parent back stack when an entry
                // exists and otherwise does nothing here.
                onBackPressed()
            }

            is FeedAction.OpenShopDetail -> {
                Logger.d(TAG, "OpenShopDetail event received for shopId: ${feedAction.shopId}")
                viewModel.createShopIntent(
                    requireContext(),
                    feedAction.shopId.toLong(),
                    feedAction.shopCode,
                    feedAction.shopUrl
                )?.let {
                    activityLauncher.launch(it)
                }
            }
            is FeedAction.OpenItemDetail -> {
                Logger.d(TAG, "OpenItemDetail event received for itemId: ${feedAction.itemId}")
                viewModel.createItemIntent(
                    requireContext(),
                    feedAction.itemId.toLong(),
                    feedAction.shopId.toLong()
                )?.let {
                    activityLauncher.launch(it)
                }
            }
            is FeedAction.OpenContentPageDetail -> {
                Logger.d(TAG, "OpenContentPageDetail event received for layoutId: ${feedAction.layoutId}")
                viewModel.createContentPageIntent(
                    requireContext(),
                    feedAction.layoutId,
                    feedAction.shopId.toInt()
                )?.let {
                    activityLauncher.launch(it)
                }
            }

            FeedAction.VolumeChanged -> {
                Logger.d(TAG, "VolumeChanged event received")
                viewModel.toggleMuted()
            }

            is FeedAction.VideoPlay -> {
                Logger.d(TAG, "VideoPlay event received for videoId: ${feedAction.videoId}")
                viewModel.handleTrackingEvent(FeedTrackingEvent.VideoPlayEvent(feedAction.videoId))
            }
            is FeedAction.VideoPause -> {
                Logger.d(TAG, "VideoPause event received for videoId: ${feedAction.videoId}")
                viewModel.handleTrackingEvent(FeedTrackingEvent.VideoPauseEvent(feedAction.videoId))
            }
            is FeedAction.VideoComplete -> {
                Logger.d(TAG, "VideoComplete event received for videoId: ${feedAction.videoId}")
                viewModel.handleTrackingEvent(FeedTrackingEvent.VideoCompleteEvent(feedAction.videoId))
            }

            is FeedAction.UndoAction.Temporary -> {
                Logger.d(TAG, "NotInterested event received: TemporaryNotInterested")
                // With more than one item the removal waits behind the undo Snackbar; otherwise it
                // is applied at once with no chance to undo.
                val isSingleItem = feedAdapter.itemCount > 1
                viewModel.markNotInterested(feedAction.feedAdapterItem)

                if (isSingleItem) {
                    snackbar.show()
                } else {
                    viewModel.applyNotInterested()
                }
            }

            is FeedAction.UndoAction.Confirm -> {
                Logger.d(TAG, "NotInterested event received: ConfirmNotInterested")
                viewModel.applyNotInterested()
            }

            is FeedAction.UndoAction.Undo -> {
                Logger.d(TAG, "UndoNotInterested event received: UndoNotInterested")
                viewModel.undoNotInterested()
            }
        }
    }

    fun showPopup(anchorView: View) {
        if (popupWindow.isShowing) return
        // Aligns the popup's right edge with the anchor's; for example, a 48 px anchor and a 200
        // px popup give an offset of -152.
        val xOffset = anchorView.measuredWidth - popupWindow.contentView.measuredWidth
        popupWindow.showAsDropDown(anchorView, xOffset, 0)
    }

    fun showDialogIfNeeded() {
        if (isAttachedAndAlive() && !dialog.isShowing) dialog.show()
    }

    fun dismissUndoSnackbar() {
        // A dismiss in code does not count as a timeout, so the pending choice is confirmed
        // explicitly here.
        if (snackbar.isShown) {
            snackbar.dismiss()
            feedEventHandler(FeedAction.UndoAction.Confirm)
        }
    }

    fun isAttachedAndAlive(): Boolean {
        // False when the fragment is detached, when there is no activity, or when the activity is
        // finishing.
        return isAdded && activity?.isFinishing == false
    }

    private val scrollSelectionListener = object : FeedPagerSnapHelper.SelectionListener {
        override fun onPositionSelected(position: Int, isChangedByUser: Boolean) {
            // no selection
            if (position == RecyclerView.NO_POSITION) return

            // Only a user swipe commits a pending choice; programmatic snaps leave the Snackbar
            // up.
            if (isChangedByUser) dismissUndoSnackbar()

            val currentItem = feedAdapter.getFeedItem(position)
            viewModel.trackFeedItemView(currentItem)
            viewModel.handleTrackingEvent(FeedTrackingEvent.PageViewEvent)
            viewModel.handleTrackingEvent(FeedTrackingEvent.ScrollingEvent)

            // Reaching the page that matches the remaining count sends an appear event and clears
            // that count.
            if (isSelectedPosition(position)) {
                viewModel.handleTrackingEvent(FeedTrackingEvent.AppearEvent)
                viewModel.clearRemainingFeeds()
            }
            // load more when close to the end of the list
            if (feedAdapter.itemCount > 0 && position >= feedAdapter.itemCount - 5) {
                // With 20 items, settling on any position from 15 to 19 asks for the next page, so
                // the request may repeat while the user stays near the end.
                viewModel.loadNextPageIfAvailable()
            }
        }
    }

    companion object {
        val TAG: String = FeedFragment::class.java.simpleName
    }
}
