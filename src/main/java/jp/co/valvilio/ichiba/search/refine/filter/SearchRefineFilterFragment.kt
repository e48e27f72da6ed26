/*
 * Hosts a search refine screen of five filter sections and a keyword field, all backed by a filter
 * store owned by a view model scoped to the host activity. User input goes out as actions
 * dispatched to that store. Store changes come back through subscriptions registered in
 * subscribeToStore, plus view model callbacks that update the keyword text and the search button
 * and start tag searches. Subscriptions are cleared in onPause and rebuilt in onResume. Dependency
 * injection in setupViews must run before onCreate reads viewModelFactory.
 */
package jp.co.valvilio.ichiba.search.refine.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.FragmentSearchRefineFilterBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.refine.SearchRefineSubFragment
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.types.EmptySearchParamException
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class SearchRefineFilterFragment: SearchRefineSubFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Obtained from the activity's ViewModelProvider, so every requester using the same activity
     * and class gets this same instance and its store.
     */
    private lateinit var viewModel: SearchRefineFilterFragmentViewModel

    private lateinit var binding: FragmentSearchRefineFilterBinding
    /**
     * Captured from the window in onCreate and restored by adjustSoftInputMode when the focused
     * field loses focus in portrait.
     */
    private var originalSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory; if onCreate ran before this, reading the lateinit field would
        // throw UninitializedPropertyAccessException.
        SingletonComponentFactory.getSubcomponent().searchComponent().injectRefineFilter(this)
    }

    // Scrolls the focused view above the button container while the keyboard is shown
    private fun scrollFocusedIntoView() {
        if (!DeviceUtils.isKeyboardShown(binding.root)) return
        val currentFocusView = binding.root.findFocus() ?: return
        // Posted so sizes and screen positions are read after the layout pass that triggered this
        // call has finished.
        currentFocusView.post {
            runCatching {  // Failures while measuring or scrolling are ignored
                val currentFocusPosition =
                    intArrayOf(0, 0).apply { currentFocusView.getLocationOnScreen(this) }
                val currentFocusRect =
                    Rect(
                        currentFocusPosition[0],
                        currentFocusPosition[1],
                        currentFocusPosition[0] + currentFocusView.measuredWidth,
                        currentFocusPosition[1] + currentFocusView.measuredHeight
                    )
                val keyboardView = binding.buttonContainer
                val keyboardViewPosition =
                    intArrayOf(0, 0).apply { keyboardView.getLocationOnScreen(this) }
                val keyboardViewRect: Rect =
                    Rect(
                        keyboardViewPosition[0],
                        keyboardViewPosition[1],
                        keyboardViewPosition[0] + keyboardView.measuredWidth,
                        keyboardViewPosition[1] + keyboardView.measuredHeight
                    )
                // Rect.intersect replaces currentFocusRect with the overlap, so the scroll equals
                // the overlap height: a field at y 900–1000 over a container starting at 950 gives
                // 950–1000 and a scroll of 50.
                if (currentFocusRect.intersect(keyboardViewRect)) {
                    binding.scrollView.scrollBy(0, currentFocusRect.bottom - keyboardViewRect.top)
                }
            }
        }
    }

    @VisibleForTesting
    fun onErrorResult(error: Throwable?) {
        // Errors arriving while the fragment is not resumed are dropped, so no message is shown
        // over a paused screen.
        if (!isResumed) {
            return
        }
        error?.rootCause?.let {
            // The error is unwrapped to its root cause first; AssertionError and
            // EmptySearchParamException are never shown to the user.
            if (it !is AssertionError && it !is EmptySearchParamException) {
                Messages.createErrorMessageFrom(context, it).show(activity)
            }
        }
    }

    private fun adjustSoftInputMode(hasFocus: Boolean) {
        val activity = requireActivity()
        val start = resources.configuration
        // Only portrait is changed: gaining focus switches to ADJUST_RESIZE, losing focus puts
        // back the mode captured in onCreate, and landscape keeps whatever mode is set.
        if (start.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.window.setSoftInputMode(
                if (hasFocus) {
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                } else {
                    originalSoftInputMode
                }
            )
        }
    }

    private fun subscribeToStore() {
        // Collects every subscription of the five sections and registers each on the store;
        // nothing removes duplicates, so callers clear observers first when re-subscribing.
        listOf(
            binding.firstSection,
            binding.secondSection,
            binding.thirdSection,
            binding.fourthSection,
            binding.fifthSection
        ).flatMap { it.getSubscriptions() }
            .forEach { viewModel.getFilterStore().subscribe(it) }
        viewModel.keywordStateChange { filter ->
            binding.keyword.run {
                // A null keyword filter clears the field, and the cursor is moved to the end of
                // the new text.
                setText(filter?.value.orEmpty())
                setSelection(text.length)
            }
        }
        viewModel.searchButtonStateChange { filter ->
            binding.searchButton.run {
                // The button is enabled only when the filter reports a value; a null filter
                // disables it and greys it out.
                if (filter?.hasValue() == true) {
                    isEnabled = true
                    background = ContextCompat.getDrawable(context, R.drawable.btn_flat_rounded_inset_red)
                } else {
                    isEnabled = false
                    setBackgroundColor(ContextCompat.getColor(context, R.color.button_grey_out))
                }
            }
        }
        viewModel.filterActionChange {
            val helper = viewModel.viewFocusHelper
            val view = activity?.currentFocus
            // When the currently focused view is one the helper tracks, differTagSearch runs;
            // otherwise loadTagResults runs. Both report failures through onErrorResult.
            if (helper.isTrackedFocus(view?.id)) {
                viewModel.differTagSearch(::onErrorResult)
            } else {
                viewModel.loadTagResults(::onErrorResult)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Observers cleared in onPause are registered again before the view model handles the
        // result, so store changes it makes reach the sections.
        subscribeToStore()
        viewModel.onFilterActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        viewModel = activity.run {
            ViewModelProvider(activity, viewModelFactory)
        }.get(SearchRefineFilterFragmentViewModel::class.java)
        // Registration happens only when the host is a CoreActivity that has a broadcast registry;
        // otherwise it is skipped.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
        // Saved state takes priority; on first creation the arguments, such as those from
        // createArguments, are restored instead.
        viewModel.restoreState(savedInstanceState ?: arguments)
        // Read here, before any keyword or section focus change can alter the window's mode.
        originalSoftInputMode = activity.window.attributes.softInputMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search_refine_filter,
                container,
                false
            )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromStore()
    }

    override fun onResume() {
        super.onResume()
        // Observers are cleared before subscribing so a resume never registers the sections twice.
        // Subscribing before the following calls means any store changes they cause are delivered
        // to the views.
        unsubscribeFromStore()
        subscribeToStore()
        viewModel.applyDefaultPrefecture()
        viewModel.pendingAction.execute()
        viewModel.trackPageView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the view model's store on every dispatch instead of holding one store
        // reference.
        val storeDispatcher = object : StoreDispatcher {
            override fun dispatch(action: Action) = viewModel.getFilterStore().dispatch(action)
        }
        val eventTriggerListener =
            object : SearchFilterSection.EventTriggerListener {
                override fun onEvent(event: Event) {
                    // Focus events from sections adjust the keyboard mode before the view model
                    // handles them, matching what the keyword field's focus listener does.
                    if (event is Event.FocusChanged) {
                        adjustSoftInputMode(event.hasFocus)
                    }
                    viewModel.handleFilterEvent(this@SearchRefineFilterFragment, event)
                }
            }
        // All five sections share one dispatcher, one event listener and the same tracker and page
        // name.
        listOf(
            binding.firstSection,
            binding.secondSection,
            binding.thirdSection,
            binding.fourthSection,
            binding.fifthSection
        ).forEach {
            it.apply {
                ratTracker = viewModel.getRatTracker()
                ratPageName = "search_narrowdown"
                this.storeDispatcher = storeDispatcher
                this.eventTriggerListener = eventTriggerListener
            }
        }
        binding.firstSection.items = viewModel.frequentUsedItems
        binding.secondSection.items = viewModel.tagGroupItems
        binding.thirdSection.items = viewModel.displayItems
        binding.fourthSection.items = viewModel.deliveryItems
        binding.fifthSection.items = viewModel.otherItems
        binding.scrollView.run {
            // Any touch down or move on the scroll view hides the keyboard. The listener always
            // returns false, so scrolling and child touches still proceed.
            setOnTouchListener { v, event ->
                v?.performClick()
                var result = false
                if (event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN) {
                    DeviceUtils.hideKeyboard(this@SearchRefineFilterFragment.context)
                    result = false
                }
                result
            }
        }
        binding.keyword.run {
            // Seeds the field from the current store state; later store changes arrive through
            // keywordStateChange.
            val keywordFilter = viewModel.getFilterState().keyword
            setText(keywordFilter?.value.orEmpty())
            setSelection(text.length)
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Empty text shows the search bar icon area and hides the clear button,
                        // and non-empty text does the reverse. Every change dispatches a query,
                        // and null text dispatches a null query.
                        val isEmptyText = s.isNullOrEmpty()
                        binding.searchBarIconArea.setVisibleOrGone(isEmptyText)
                        binding.clearKeywordButton.setVisibleOrGone(!isEmptyText)
                        viewModel.getFilterStore().dispatch(KeywordActions.Query(s?.toString()))
                    }
                }
            )
            // The keyword field reports its focus directly instead of through
            // eventTriggerListener, but it performs the same two steps.
            setOnFocusChangeListener { v, hasFocus ->
                adjustSoftInputMode(hasFocus)
                viewModel.handleFilterEvent(
                    this@SearchRefineFilterFragment,
                    Event.FocusChanged(v.id, hasFocus)
                )
            }
            // Keyboard actions are bound to searchButton click operation
            setOnEditorActionListener(
                fun (textView, actionId, event): Boolean {
                    // A hardware Enter (its key down only, as key up comes too) also runs the
                    // search when the action is not IME_ACTION_SEARCH.
                    if (actionId != EditorInfo.IME_ACTION_SEARCH &&
                        (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_DOWN)
                    ) {
                        // Returning false leaves any other editor action to the field's default
                        // handling.
                        return false
                    }
                    // Reuses the search button's click path, so the keyboard is hidden and the
                    // search is submitted the same way as a tap.
                    binding.searchButton.performClick()
                    return true
                }
            )
        }
        binding.clearKeywordButton.setOnClickListener {
            // Only the store is reset here; the field's text changes when the store notifies
            // keywordStateChange.
            viewModel.getFilterStore().dispatch(KeywordActions.Reset)
            binding.keyword.requestFocus()
        }
        binding.voiceSearchButton.setOnClickListener {
            DeviceUtils.hideKeyboard(context)
            viewModel.launchVoiceSearch(this, binding.root)
        }
        binding.barcodeSearchButton.setOnClickListener {
            DeviceUtils.hideKeyboard(context)
            viewModel.startBarcodeScan(activity)
        }
        // Keeps the visible content steady when the second section changes height above the
        // viewport. For example, if it grows from 400 to 600 while scrollY is 1200 and its top is
        // 800, the view scrolls down by 200.
        binding.secondSection.addOnLayoutChangeListener(
            View.OnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
                val diff = v.height - (oldBottom - oldTop)
                if (binding.scrollView.scrollY > binding.secondSection.top && diff != 0) {
                    binding.scrollView.scrollBy(0, diff)
                }
            }
        )
        binding.clearButton.setOnClickListener {
            DeviceUtils.hideKeyboard(activity)
            viewModel.getFilterStore().dispatch(ResetButtonActions.ResetDefault)
        }
        binding.searchButton.setOnClickListener {
            DeviceUtils.hideKeyboard(activity)
            viewModel.submitSearch(activity)
        }
        // Layout changes of the root, such as a resize when the keyboard appears, re-run
        // scrollFocusedIntoView.
        binding.root.addOnLayoutChangeListener(
            View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scrollFocusedIntoView() }
        )
        // Runs a tag search as soon as the views are created, reporting failures through
        // onErrorResult.
        viewModel.differTagSearch(::onErrorResult)
    }

    private fun unsubscribeFromStore() {
        // Removes every observer on the shared store, including any registered by other holders of
        // the same view model.
        viewModel.getFilterStore().clearObservers()
        Logger.debug("==> $this unsubscribeFromStore")
    }

    companion object {
        /**
         * Builds the bundle that onCreate passes to restoreState when there is no saved instance
         * state.
         */
        fun createArguments(storeId: StoreUUID): Bundle {
            return Bundle().apply {
                putParcelable("BUNDLE_SEARCH_STORE_ID", storeId)
            }
        }
    }
}
