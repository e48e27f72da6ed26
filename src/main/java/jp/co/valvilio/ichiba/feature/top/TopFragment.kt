/*
 * Hosts the top screen: a RecyclerView of sections inside a NestedScrollView, fed by LiveData from
 * a view model shared with the activity. Pause, resume, destroy and scroll events are passed to
 * whichever view holders are bound at the time. uiState flags open a login dialog or the
 * concierge, and a login result comes back through loginLauncher to the view model. A
 * starting-dialog state can start a tutorial overlay held in an AtomicReference. The view model's
 * resumeHandled and refreshOnResume flags connect deep-link handling, the reloads in onResume and
 * the visibility updates after layout.
 */
package jp.co.valvilio.ichiba.feature.top

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.state.StartingDialogState
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.tutorial.HighlightTutorialView
import jp.co.valvilio.ichiba.framework.ui.widget.tutorial.TutorialView
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.FragmentTopBinding
import unnamed.NavigationAction

class TopFragment :
    Hilt_TopFragment(),
    SelectableFragment,
    Navigable,
    NaviDeepLinkable {

    /**
     * Scoped to the host activity, so this state outlives the fragment's view and is shared with
     * anything else in that activity that asks for the same type.
     */
    private val viewModel: TopFragmentViewModel by activityViewModels()

    private val adapter = TopAdapter()

    /**
     * Assigned in onCreateView and never cleared, so every method here assumes onCreateView has
     * already run.
     */
    lateinit var binding: FragmentTopBinding

    /**
     * Holds the tutorial currently shown; null means none, and it is reset to null once all its
     * tutorials are dismissed.
     */
    private val tutorialView: AtomicReference<TutorialView> = AtomicReference()

    /**
     * Registered while the fields are initialized, before the fragment is created, which
     * registerForActivityResult requires; it is passed to handleEvent so navigation actions can
     * start login.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }

    private fun onLoginResult(result: ActivityResult) {
        // Only a successful result forwards its data; cancelled or failed results are dropped.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleGenreRankingResult(result.data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only holders currently bound get onDestroy.
        repeat(adapter.items.size) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (viewHolder is TopAdapter.BindingViewHolder<*, *>) {
                viewHolder.onDestroy()
            }
        }
    }

    // Scrolls back to the top when the fragment is reselected. True if the re-select event was consumed by the fragment.
    // If false is returned, super.onBackPressed() will be called.
    override fun onFragmentReselected(): Boolean {
        // Reads the position of the outer NestedScrollView; at 0 the reselect is not consumed.
        if (binding.scrollView.scrollY > 0) {
            binding.scrollView.smoothScrollTo(0, 0)
            return true
        }
        return false
    }

    override fun onFragmentSelected(): Boolean = false

    /**
     * Only Node.Top is accepted, and navigateTo does nothing for it.
     */
    override fun canNavigateTo(destination: Node): Boolean = (destination == Node.Top)

    override fun navigateTo(destination: Node, payload: Payload?) = Unit

    private fun onMiniAppClicked(miniAppView: LottieAnimationView) {
        // A click refreshes the login state through the view model.
        if (miniAppView.context != null) {
            viewModel.refreshLoginState()
        }
    }

    override fun onBackPressed(): Boolean {
        return when {
            // Back first scrolls to the top; only when already at the top does it fall through to
            // super.
            onFragmentReselected() -> true
            else -> super.onBackPressed()
        }
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        // Stores whether a deep link was handled; onResume reads and clears this to skip one
        // reload.
        viewModel.setResumeHandled(shouldProcessOnResume)
    }

    override fun onPause() {
        super.onPause()
        repeat(adapter.items.size) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (viewHolder is TopAdapter.BindingViewHolder<*, *>) {
                viewHolder.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // getAndSet(false) consumes the flag, so only a single resume is skipped; that early
        // return also skips the floating button animation.
        if (viewModel.resumeHandled.getAndSet(false)) {
            return
        }

        lifecycleScope.launch {
            // All of this waits for the session: referrer tracking, section load, view log and UC
            // flag refresh, then the bound holders get onResume.
            viewModel.sessionManager.onSessionReady {
                viewModel.sendReferrerTracking()
                viewModel.loadTopSections()
                viewModel.logHomeViewEvent()
                viewModel.refreshUcEnabled()

                repeat(adapter.items.size) {
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(it)
                    if (viewHolder is TopAdapter.BindingViewHolder<*, *>) {
                        viewHolder.onResume()
                    }
                }
            }
        }
        // Runs right away, without waiting for the session.
        binding.floatingButton.playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every scroll change recomputes the visible area handed to the holders.
        binding.scrollView
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                updateItemVisibility()
            })

        val miniAppView = binding.floatingButton

        // Mapping to one boolean and using distinctUntilChanged means visibility and
        // logUcAttribute run only when isUcEnabled changes, not on every uiState emission.
        viewModel.uiState
            .map { it.isUcEnabled }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                miniAppView.visibleElseGone(visible)
                viewModel.logUcAttribute()
            }

        viewModel
            .mainAppBarOffset
            ?.observe(
                viewLifecycleOwner
            ) {
                if (it != null) {
                    // The offset is negated, so an offset of 40 gives translationY -40 and the
                    // button moves up by 40 px.
                    miniAppView.translationY = -it
                }
            }

        miniAppView
            .setOnClickListener {
                onMiniAppClicked(miniAppView)
            }

        viewLifecycleOwner.lifecycleScope.launch {
            // The scope follows the view lifecycle, so each view has one collector. Comparing only
            // these two flags keeps other uiState changes from re-opening the dialog or concierge.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.asFlow()
                    .distinctUntilChanged { old, new ->
                        old.isPendingLoginOpen == new.isPendingLoginOpen &&
                            old.isPendingUcOpen == new.isPendingUcOpen
                    }
                    .collect { state ->
                        when {
                            // Login is checked first, so when both flags are pending only the
                            // login dialog is handled for that emission.
                            state.isPendingLoginOpen -> {
                                viewModel.handleEvent(
                                    this@TopFragment,
                                    NavigationAction.ShowLoginDialog { login ->
                                        if (login) {
                                            // Accepting starts login with loginCallback; if no
                                            // LoginNavigator is returned, nothing happens.
                                            // Declining reloads instead.
                                            viewModel.navigatorFactory.get(
                                                LoginNavigator::class.java
                                            )?.login(loginCallback)
                                        } else {
                                            viewModel.reload()
                                        }
                                    },
                                    loginLauncher
                                )
                            }
                            state.isPendingUcOpen -> {
                                viewModel.handleEvent(
                                    this@TopFragment,
                                    NavigationAction.OpenUniversalConcierge,
                                    loginLauncher
                                )
                                // Marks the concierge request handled so the pending flag can
                                // clear.
                                viewModel.updateUiState(isPendingUcOpenHandled = true)
                            }
                        }
                    }
            }
        }

        // Item events from the list go through the same handleEvent path and launcher as the
        // uiState actions.
        adapter.listener = object : TopAdapter.Listener {
            override fun onEvent(event: NavigationAction) {
                viewModel.handleEvent(this@TopFragment, event, loginLauncher)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.recyclerView.context)
            adapter = this@TopFragment.adapter
        }

        viewModel.viewTypes.observe(viewLifecycleOwner) {
            // Skips setItems when the new list equals the current one.
            if (adapter.items != it) {
                adapter.setItems(it)
            }

            Logger.d(adapter.itemCount.toString())
        }

        viewModel
            .topState
            .observe(viewLifecycleOwner) { state ->
                state ?: return@observe
                // The adapter gets the state before the loading view is toggled.
                adapter.state = state
                if (state.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }

                // getAndSet(true) is evaluated only when loading has finished; the first such
                // emission just sets the flag and adds nothing, and later ones add a one-shot
                // listener.
                if (state.isLoading.not() && viewModel.refreshOnResume.getAndSet(true)) {
                    binding.recyclerView.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                // Removes itself on the first layout, so visibility is recomputed
                                // once, after the new items are laid out.
                                binding.recyclerView.removeOnLayoutChangeListener(this)
                                updateItemVisibility()
                            }
                        }
                    )
                }
            }

        viewModel.networkConnectedLiveData?.observe(viewLifecycleOwner) {
            // Reloads on reconnect only while resumed, so nothing loads while the screen is in the
            // background.
            if (it == true && isResumed) {
                viewModel.loadTopState(false)
            }
        }

        // Login changes clear the top-state parameters; the boolean passed to onRefreshRequested
        // is not used.
        viewModel.isLoginLiveData?.observeDistinctWithoutInitial(viewLifecycleOwner) {
            onRefreshRequested(it)
        }
        observeStartingDialog()
    }

    private fun onRefreshRequested(refresh: Boolean) {
        viewModel.clearTopStateParams()
    }

    private val loginCallback = object : LoginCallback {
        override fun onSuccess() {
            // Success marks the pending login handled; an error reloads.
            viewModel.updateUiState(isPendingLoginHandled = true)
        }

        override fun onError(e: Throwable) {
            viewModel.reload()
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    private fun createTutorialInfo(binding: FragmentTopBinding): TutorialView.Info? {
        // One spacing value is used on all four sides as the highlight's outset margin.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val pad = Rect(padding, padding, padding, padding)
        // Returns null when the widget is not in the current list, so no tutorial is built.
        val offsetView = binding.recyclerView.findViewById<View>(R.id.sokuhai_miniapp_widget) ?: return null
        return TutorialView.Info(
            offsetView,
            R.layout.widget_tutorial_sokuhai_miniapp,
            R.dimen.tutorial_view_width_medium,
            TutorialView.HighlightInfo(
                offsetView,
                HighlightTutorialView.HighlightParam(
                    R.dimen.tutorial_highlight_corner_radius_rounded_square,
                    outsetMargin = pad
                )
            )
        )
    }

    private suspend fun showTutorialIfNeeded(context: Context, onDismiss: () -> Unit): Boolean {
        // A tutorial already showing counts as shown, and no new one is created.
        if (tutorialView.get() != null) {
            return true
        }
        if (viewModel.shouldShowTutorial().not()) {
            return false
        }
        // Suspends until a topState emission decides: true when a new TutorialView is made, false
        // once loading ends without a visible widget. post defers the lookup until after pending
        // layout, so bound views can be found.
        return suspendCancellableCoroutine retval@{ cont ->
            viewModel.topState.observe(viewLifecycleOwner) { state ->
                binding.recyclerView.post {
                    val offsetView = binding.recyclerView.findViewById<View?>(R.id.sokuhai_miniapp_widget)
                    if (offsetView != null && offsetView.visibility == View.VISIBLE) {
                        val info = createTutorialInfo(binding) ?: return@post
                        // An existing tutorial is reused and the info is queued on it; a new one
                        // is made only if shouldShowTutorial still holds; otherwise nothing is
                        // shown.
                        when {
                            tutorialView.get() != null -> tutorialView.get()
                            viewModel.shouldShowTutorial() -> {
                                // The continuation may already have been resumed by an earlier emission
                                runCatching { cont.resume(true) }
                                TutorialView(context)
                            }
                            else -> null
                        }?.let { tView ->
                            tView.queue(info)
                            tView.tutorialClickListener = object : TutorialView.TutorialListener() {

                                override fun onAllTutorialsDismiss() {
                                    super.onAllTutorialsDismiss()
                                    // Clearing the reference lets a later call build a new
                                    // tutorial; onDismiss then closes the starting dialog.
                                    tutorialView.set(null)
                                    onDismiss()
                                }
                            }
                            tutorialView.set(tView)
                            viewModel.markTutorialShown()
                            tView.show()
                        }
                    } else if (state != null && state.isLoading.not()) {
                        // Loading finished but the widget is missing or hidden, so the caller gets
                        // false; runCatching absorbs a second resume.
                        runCatching { cont.resume(false) }
                        tutorialView.get()?.removeAllViews()
                    }
                }
            }
        }
    }

    private fun observeStartingDialog() {
        // Without a starting-dialog state, no tutorial handling is set up.
        val startingDialogStates: StartingDialogState = viewModel.startingDialogState ?: return
        startingDialogStates.startingDialogState?.observe(viewLifecycleOwner) {
            if (it == StartingDialogState.StartingDialogType.MiniAppTutorial) {
                lifecycleScope.launch {
                    // Launched in the fragment's lifecycleScope. A false result closes the dialog
                    // at once; a true result leaves closing to the tutorial's
                    // onAllTutorialsDismiss.
                    showTutorialIfNeeded(requireContext(), startingDialogStates::closeCurrentDialog).let {
                        if (!it) {
                            startingDialogStates.closeCurrentDialog()
                        }
                    }
                }
            }
        }
    }

    private fun updateItemVisibility() {
        repeat(adapter.items.size) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (viewHolder is TopAdapter.BindingViewHolder<*, *>) {
                // Each bound holder gets the scroll view's visible area on screen; the rect is the
                // same for every holder but is recomputed for each.
                val viewRect = Rect()
                binding.scrollView
                    .getGlobalVisibleRect(viewRect)
                viewHolder.applyContainerRect(
                    viewRect
                )
            }
        }
    }
}
