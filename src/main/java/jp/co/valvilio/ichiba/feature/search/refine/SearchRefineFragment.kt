/*
 * Hosts a search refinement screen: five filter sections, a keyword field, and voice, image, clear
 * and search buttons, all driving a store held by the view model. User input goes into the store
 * through store.handle. subscribeToStore registers each section's subscriptions and the observers
 * that push store state back into the keyword field and search button. Observers are cleared in
 * onPause and rebuilt in onResume, after each activity result and after each filterMap emission.
 * The activity window's soft input mode is saved in onCreate and swapped to resize only while a
 * field has focus in portrait.
 */
package jp.co.valvilio.ichiba.feature.search.refine

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator
import jp.co.valvilio.ichiba.framework.search.VoiceSearchUtil
import jp.co.valvilio.ichiba.framework.search.toSpeechActivityResult
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.SearchRefineBinding
import unnamed.ActionHandler
import jp.co.valvilio.android.R

class SearchRefineFragment : Hilt_SearchRefineFragment() {

    private val viewModel: SearchRefineFragmentViewModel by viewModels()

    private lateinit var binding: SearchRefineBinding

    /**
     * Holds the window's soft input mode from onCreate, or 0 if the window was not available then.
     * updateSoftInputMode restores it when a field loses focus.
     */
    private var savedSoftInputMode = 0

    /**
     * The view model launches this from section events. Activity results arrive before onResume,
     * after onPause has cleared the store observers. The observers are therefore re-registered
     * before the view model handles the result.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            subscribeToStore()
            viewModel.handleSpeechResult(activity, result)
        }

    /**
     * Uses the same re-subscribe step as filterLauncher, but first converts the raw result with
     * toSpeechActivityResult.
     */
    private val voiceSearchLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            subscribeToStore()

            viewModel.handleSpeechResult(activity, result.toSpeechActivityResult())
        }

    /**
     * Once the keyboard is showing, scrolls the focused view up by exactly its overlap with the
     * button container. For example, a field spanning screen y 900 to 1000 with the container top
     * at 950 leaves an intersection bottom of 1000. The view then scrolls 50px, so the field's
     * bottom meets the container top.
     */
    private fun scrollFocusedFieldAboveKeyboard() {
        if (!DeviceUtil.isKeyboardShowing(binding.root)) return
        val focused = binding.root.findFocus() ?: return
        // Posting delays the measurement until after the pending layout pass. runCatching discards
        // any exception thrown while measuring or scrolling.
        focused.post {
            runCatching {
                val fieldLocation = IntArray(2)
                focused.getLocationOnScreen(fieldLocation)
                val fieldRect = Rect(
                    fieldLocation[0],
                    fieldLocation[1],
                    focused.measuredWidth + fieldLocation[0],
                    fieldLocation[1] + focused.measuredHeight,
                )

                val buttonContainer = binding.buttonContainer
                val containerLocation = IntArray(2)
                buttonContainer.getLocationOnScreen(containerLocation)
                val containerRect = Rect(
                    containerLocation[0],
                    containerLocation[1],
                    buttonContainer.measuredWidth + containerLocation[0],
                    containerLocation[1] + buttonContainer.measuredHeight,
                )
                // intersect() shrinks fieldRect to the overlapping area
                if (fieldRect.intersect(containerRect)) {
                    binding.scrollView.scrollBy(0, fieldRect.bottom - containerRect.top)
                }
            }
        }
    }

    private fun onCameraClick(view: View) {
        activity?.let { DeviceUtil.hideKeyboard(it) }
        viewModel.startImageSearch(this)
    }

    /**
     * Handles portrait only; in landscape the window mode is never changed. Gaining focus sets
     * ADJUST_RESIZE, so the root relayouts when the keyboard opens and its layout listener calls
     * scrollFocusedFieldAboveKeyboard. Losing focus restores the mode saved in onCreate.
     */
    private fun updateSoftInputMode(hasFocus: Boolean) {
        val activity = requireActivity()

        if (resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            val mode = when (hasFocus) {
                true -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                false -> savedSoftInputMode
            }

            activity.window.setSoftInputMode(mode)
        }
    }

    /**
     * Hides the keyboard before handing control to the view model. If the fragment has no
     * activity, submitResult receives null.
     */
    private fun submitSearch() {
        activity?.let { DeviceUtil.hideKeyboard(it) }
        viewModel.submitResult(activity)
    }

    private fun showVoiceSearchUnavailableTip(
        context: Context,
        @StringRes stringResId: Int,
    ) {
        ToolTip.queue(
            ToolTip.Metadata(
                context,
                stringRes = stringResId,
                duration = ToolTip.Duration.Long,
            ),
        )
    }

    /**
     * Flattens the subscriptions of all five sections and registers each one with the store. It
     * then adds observers for the keyword text, the search button, refresh actions and search
     * eligibility.
     */
    private fun subscribeToStore() {
        with(viewModel) {
            val allFilterSections = listOf(
                binding.section1,
                binding.section2,
                binding.section3,
                binding.section4,
                binding.section5,
            ).flatMap {
                it.subscriptions
            }

            allFilterSections.forEach {
                store.subscribe(it)
            }

            observeKeywordFilter {
                with(binding.keywordInput) {
                    val newKeyword = viewModel.getKeywordText()

                    // Rewrites the field only when the store value differs from what is shown.
                    // This keeps text the user just typed and leaves the cursor in place. After a
                    // rewrite, the cursor moves to the end.
                    if (text.toString() != newKeyword) {
                        setText(newKeyword)
                        setSelection(newKeyword.length)
                    }
                }
            }

            observeSearchButton {
                with(binding.searchButton) {
                    // A null button state shows count 0, hides the count, turns loading off and
                    // disables the button.
                    count = it?.count ?: 0

                    if (it?.showCount == true) {
                        showCount()
                    } else {
                        hideCount()
                    }

                    setLoading(it?.isLoading == true)

                    if (it?.enabled == true) {
                        enable()
                    } else {
                        disable()
                    }
                }
            }

            observeActionsForRefresh()

            observeSearchEligibility()
        }
    }

    private fun unsubscribeFromStore() {
        // Called from onPause and before each subscription in onResume, so observers from earlier
        // subscribeToStore calls are dropped from the store.
        viewModel.store.clearObservers()
        Logger.d("==> $this unsubscribeFromStore")
    }

    /* ======================================================================================
       Lifecycle methods
    ====================================================================================== */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the launching intent's extras, and either may be null.
        viewModel.initFromBundle(savedInstanceState ?: activity?.intent?.extras)
        savedSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SearchRefineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromStore()
    }

    override fun onResume() {
        super.onResume()
        // Clears observers that an activity result callback may have registered while the fragment
        // was paused, so the following subscription does not stack on top of them.
        unsubscribeFromStore()
        subscribeToStore()

        with(viewModel) {
            loadPrefecture()
            // Runs the queued actions and then empties the queue, after the observers are in
            // place.
            getActionQueue().invokeAndReset()
            sendPageViewTracking()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val store = viewModel.store

        // One dispatcher is shared by all sections, so every action they emit reaches
        // store.handle.
        val dispatcher = ActionHandler { store.handle(it) }
        val eventListener = object : SearchFilterSection.EventListener {
            override fun onEvent(event: Event) {
                // Focus events also adjust the soft input mode before being forwarded like any
                // other event.
                if (event is Event.FocusChanged) {
                    updateSoftInputMode(event.hasFocus)
                }

                viewModel.onEventTriggered(
                    filterLauncher,
                    this@SearchRefineFragment,
                    event,
                )
            }
        }

        listOf(
            binding.section1,
            binding.section2,
            binding.section3,
            binding.section4,
            binding.section5,
        ).forEach {
            it.trackingRepository = viewModel.trackingRepository
            it.ratPageName = viewModel.pageName
            it.storeDispatcher = dispatcher
            it.eventTriggerListener = eventListener
        }

        // Keys 1 to 5 select the section, and a missing key leaves that section's items as they
        // were. The store subscriptions are rebuilt after the items change.
        viewModel.filterMap.observe(viewLifecycleOwner) {
            it[1]?.let { items -> binding.section1.items = items }
            it[2]?.let { items -> binding.section2.items = items }
            it[3]?.let { items -> binding.section3.items = items }
            it[4]?.let { items -> binding.section4.items = items }
            it[5]?.let { items -> binding.section5.items = items }

            subscribeToStore()
        }

        // Any press or drag on the scroll view hides the keyboard. Returning false leaves the
        // touch unconsumed, so scrolling still works.
        binding.scrollView.setOnTouchListener { v, event ->
            v?.performClick()
            if (event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN) {
                activity?.let { DeviceUtil.hideKeyboard(it) }
            }
            false
        }

        with(binding.keywordInput) {
            // Change event should not emit if the value has already been set
            var alreadySet: String? = viewModel.getKeywordText()

            setAfterChange {
                // The search icon shows only while the field is empty, and the clear button only
                // while it has text.
                binding.searchBarIconArea.visibleElseGone(text.isNullOrEmpty())
                binding.clearKeywordButton.visibleElseGone(!text.isNullOrEmpty())

                // alreadySet starts as the store's keyword, so the setText below does not dispatch
                // a Query that would echo the same value. Only text that differs from the last
                // seen value reaches the store.
                if (alreadySet != it) {
                    (viewModel.store.handle(KeywordActions.Query(it)))
                }

                alreadySet = it
            }
            setText(viewModel.getKeywordText())

            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                updateSoftInputMode(hasFocus)
                viewModel.onEventTriggered(
                    filterLauncher,
                    this@SearchRefineFragment,
                    Event.FocusChanged(view.id, hasFocus),
                )
            }

            // Accepts either the IME search action or a hardware Enter key-down. Returning true
            // consumes the event; any other action is left to the default handling.
            setOnEditorActionListener { view, actionId, event ->
                return@setOnEditorActionListener if (
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                ) {
                    submitSearch()
                    true
                } else {
                    false
                }
            }
        }

        binding.clearKeywordButton.onClick {
            // Focus returns to the field after the reset so the user can type again at once.
            viewModel.store.handle(KeywordActions.Reset)
            binding.keywordInput.requestFocus()
            viewModel.sendKeywordDeleteTracking()
        }

        binding.voiceSearchButton.onClick {
            activity?.let { DeviceUtil.hideKeyboard(it) }
            context?.let {
                // When voice search is not available, an error tooltip is queued instead of
                // launching.
                if (VoiceSearchUtil.isVoiceSearchAvailable(it)) {
                    voiceSearchLauncher.launch(
                        viewModel.navigatorFactory.get(VoiceSearchNavigator::class.java)
                            ?.createIntent(it),
                    )
                    // Voice search tracking is sent only on the launch path, not when the tooltip
                    // is shown.
                    viewModel.sendVoiceSearchTracking()
                } else {
                    showVoiceSearchUnavailableTip(it, R.string.error_no_voice_search)
                }
            }
        }

        binding.mediaSearchButton.onClick(::onCameraClick)

        // Keeps the visible content steady when section2 changes height while the view is scrolled
        // past its top. For example, with scrollY 800, a section top of 300 and height growing
        // from 400 to 520, dY is 120 and the view scrolls down 120.
        binding.section2.addOnLayoutChangeListener { section, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val dY = section.height - (oldBottom - oldTop)
            if (binding.scrollView.scrollY > binding.section2.top && dY != 0) {
                binding.scrollView.scrollBy(0, dY)
            }
        }

        binding.clearButton.onClick {
            activity?.let { DeviceUtil.hideKeyboard(it) }
            viewModel.store.handle(ResetButtonActions.ResetDefault)
        }

        binding.searchButton.setOnClickListener {
            submitSearch()
        }

        binding.closeButton.onClick {
            activity?.finish()
        }

        // Every relayout of the root, including a resize caused by the keyboard, re-checks whether
        // the focused field sits behind the buttons.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollFocusedFieldAboveKeyboard()
        }

        // When this returns null, no count is observed.
        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.resultCount.setCount(it)
        }

        // Runs last, after the sections, listeners and observers are wired.
        viewModel.scheduleRefresh()
    }
}
