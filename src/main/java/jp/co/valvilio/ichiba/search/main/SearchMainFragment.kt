/*
 * Builds the search tab: five filter sections, a keyword field and action buttons, all feeding one
 * filter store held by a view model scoped to the activity. Each section gets the same dispatcher
 * and event listener, so actions reach the store and events reach the view model. The store's
 * observers are added by subscribeToStore on resume and after an activity result, and cleared on
 * pause. While the keyword field or a section has focus in portrait, the window resizes for the
 * keyboard, and every root layout change scrolls the focused field above the button container. The
 * listener bodies sit in private top-level functions that take the fragment or binding as
 * arguments.
 */
package jp.co.valvilio.ichiba.search.main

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
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.FragmentSearchMainBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.MainActivitySubFragment
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.types.EmptySearchParamException
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * Top level fragment which presents the search view with filters/sorters.
 */
class SearchMainFragment : MainActivitySubFragment() {

    /**
     * Filled by the injection in setupViews; onCreate reads it, so that injection must have run by
     * then.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    // main view view states
    lateinit var viewModel: SearchMainFragmentViewModel
    /**
     * Set in onCreateView; it is public because the top-level handlers below read
     * fragment.binding.
     */
    lateinit var binding: FragmentSearchMainBinding
    /**
     * The activity's soft input mode as captured in onCreate; updateSoftInputMode puts it back
     * when focus is lost.
     */
    private var savedSoftInputMode = 0

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().searchComponent().injectSearchMain(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() means the view model and its filter store outlive this
        // fragment's view and are shared with anything else using the same activity owner.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SearchMainFragmentViewModel::class.java)

        // Paired with the removeListener call in onDestroy, so the view model is not left
        // registered after the fragment is gone.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)

        // Saved state wins over arguments; on a first creation savedInstanceState is null, so the
        // arguments are used.
        viewModel.restoreState(savedInstanceState ?: arguments)

        // Read here, before any focus change can switch the window to SOFT_INPUT_ADJUST_RESIZE.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_main, container, false
        )
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val store = viewModel.getFilterStore()
        // One dispatcher shared by all five sections, forwarding to the same store the keyword
        // field and buttons use.
        val storeDispatcher = object : StoreDispatcher {
            override fun dispatch(action: Action) = store.dispatch(action)
        }
        val listener = object : SearchFilterSection.EventTriggerListener {
            override fun onEvent(event: Event) {
                // Section focus changes adjust the keyboard mode the same way as the keyword
                // field's own focus listener (onKeywordFocusChange).
                if (event is Event.FocusChanged)
                    updateSoftInputMode(event.hasFocus)
                viewModel.handleFilterEvent(this@SearchMainFragment, event)
            }
        }

        // each section is responsible to render and dispatch filter actions of its own
        listOf(
            binding.firstSection,
            binding.secondSection,
            binding.thirdSection,
            binding.fourthSection,
            binding.fifthSection
        ).forEach { section ->
            section.ratTracker = viewModel.getRatTracker()
            section.ratPageName = "searchtab"
            section.storeDispatcher = storeDispatcher
            section.eventTriggerListener = listener
        }

        // first section shows the frequently used filters
        binding.firstSection.items = viewModel.frequentFilters

        // the tag group filters section
        binding.secondSection.items = viewModel.tagGroupFilters

        // third section
        binding.thirdSection.items = viewModel.displayFilters

        // fourth section
        binding.fourthSection.items = viewModel.deliveryFilters

        // the fifth section has other filters
        binding.fifthSection.items = viewModel.otherFilters

        // setup the scroll view to close keyboard when there is a touch action
        binding.scrollView.setOnTouchListener { v: View?, event: MotionEvent? ->
            onRootTouch(this, v, event)
        }

        // scroll set amount when section 2 tag layout changes
        binding.secondSection.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            onScrollLayoutChange(
                binding,
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }

        // react to user input on the keyword field
        binding.keyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // With empty text, the search icon shows and the clear button hides; with text, the
            // reverse. Every change, including programmatic setText, dispatches the query, which
            // is null when s is null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.searchBarIconArea.setVisibleOrGone(s.isNullOrEmpty())
                binding.clearKeywordButton.setVisibleOrGone(!s.isNullOrEmpty())
                viewModel.getFilterStore().dispatch(KeywordActions.Query(s?.toString()))
            }
        })

        // react to user interaction with the keyword field
        binding.keyword.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            onKeywordFocusChange(this, v, hasFocus)
        }

        // react to user action on keyboard
        binding.keyword.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            onKeywordEditorAction(binding, v, actionId, event)
        }

        // clear button for keyword
        binding.clearKeywordButton.setOnClickListener { v: View ->
            onClearKeywordClick(this, binding, v)
        }

        // 音声認証ボタン
        binding.voiceSearchButton.setOnClickListener { v: View ->
            onFilterClick(this, v)
        }

        // バーコードボタン
        binding.barcodeSearchButton.setOnClickListener { v: View ->
            onSortClick(this, v)
        }

        // clear button to clear filters
        binding.clearButton.setOnClickListener { v: View ->
            onResetClick(this, v)
        }

        // search button to start search
        binding.searchButton.setOnClickListener { v: View ->
            onSearchClick(this, v)
        }

        // keep the focused field visible when the layout changes
        binding.root.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            onRootLayoutChange(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    /**
     * Subscribes so store changes from the result handling reach the sections; if onResume then
     * runs without a triggered search, it clears and resubscribes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        subscribeToStore()

        viewModel.onFilterActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // getAndSet reads and clears the flag in one step, so each markSearchTriggered call skips
        // exactly one refresh.
        if (viewModel.searchTriggered.getAndSet(false)) {
            // if search was triggered, don't refresh
            return
        }

        // subscribeToStore adds new observers each time it runs, so clearing first keeps them from
        // being registered twice.
        unsubscribeFromStore()
        subscribeToStore()

        viewModel.applyDefaultPrefecture()
        viewModel.applyDefaultViewMode()
        viewModel.trackSearchTabView()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromStore()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // On recreation this bundle is the savedInstanceState that onCreate hands to restoreState.
        outState.putParcelable("BUNDLE_SEARCH_STORE_ID", viewModel.getStoreUUID().asReusable())
    }

    override fun refreshContent() {
        viewModel.markSearchTriggered()
    }

    /**
     * Back is consumed only while the form is scrolled down: it scrolls to the top and returns
     * true; at the top it returns false.
     */
    override fun handleBackPressed() = hasSelection()

    /**
     * Needs binding, so it can only run after onCreateView. It registers every section's
     * subscriptions and then the three view model callbacks.
     */
    fun subscribeToStore() {
        val subscriptions = listOf(
            binding.firstSection,
            binding.secondSection,
            binding.thirdSection,
            binding.fourthSection,
            binding.fifthSection
        ).flatMap { section ->
            section.getSubscriptions()
        }

        subscriptions.forEach { subscription ->
            viewModel.getFilterStore().subscribe(subscription)
        }

        viewModel.keywordStateChange { filter ->
            val keywordQuery = filter?.value ?: ""
            // A null filter gives empty text. Moving the selection to text.length puts the cursor
            // after the restored keyword. The setText also fires the TextWatcher, which dispatches
            // the same query again.
            binding.keyword.run {
                setText(keywordQuery)
                setSelection(text.length)
            }
        }

        viewModel.searchButtonStateChange { filter ->
            binding.searchButton.run {
                // Only a non-null filter with a value enables the button with the red drawable.
                // Null or no value disables it and greys it out.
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
            // the way tag results are loaded depends on whether the currently focused view is tracked
            if (viewModel.focusHelper.isTrackedFocus(activity?.currentFocus?.id)) {
                viewModel.differTagSearch(::onErrorResult)
            } else {
                viewModel.loadTagResults(::onErrorResult)
            }
        }
    }

    fun unsubscribeFromStore() {
        // Removes the store's observers. It runs in onPause and before each resubscription in
        // onResume.
        viewModel.getFilterStore().clearObservers()
        Logger.debug("==> SearchMainFragment unsubscribeFromStore")
    }

    // determines if the soft input mode should resize
    fun updateSoftInputMode(hasFocus: Boolean) {
        // Only portrait is changed; in landscape the window's mode is left as it is. Gaining focus
        // switches to ADJUST_RESIZE so the window shrinks above the keyboard, and losing it
        // restores savedSoftInputMode.
        requireActivity().also { fragmentActivity ->
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                fragmentActivity.window.setSoftInputMode(
                    when (hasFocus) {
                        true -> SOFT_INPUT_ADJUST_RESIZE
                        false -> savedSoftInputMode
                    }
                )
            }
        }
    }

    // scrolls the current focused view to be above the top of the search button
    fun scrollToFocusedField() {

        // run is inline, so these returns leave scrollToFocusedField itself when the keyboard is
        // hidden or nothing has focus.
        val focusedView = binding.root.run {
            if (!DeviceUtils.isKeyboardShown(this)) {
                return
            }
            // nothing to scroll to without a focused view
            findFocus() ?: return
        }

        // Posting defers the measuring until after the pending layout pass, so screen positions
        // and measured sizes are current.
        focusedView.post {
            // Both rects are in screen coordinates. Any throwable while measuring or scrolling
            // just skips the scroll.
            try {
                val viewRect = Rect().also {
                    val coords = IntArray(2)
                    focusedView.getLocationOnScreen(coords)

                    it.set(coords[0], coords[1], coords[0] + focusedView.measuredWidth, coords[1] + focusedView.measuredHeight)
                }

                val buttonRect = Rect().also {
                    val coords = IntArray(2)
                    binding.buttonContainer.getLocationOnScreen(coords)

                    it.set(coords[0], coords[1], coords[0] + binding.buttonContainer.measuredWidth, coords[1] + binding.buttonContainer.measuredHeight)
                }

                // intersect turns viewRect into the overlap. Example: field 900..1000, buttons
                // 950..1100, overlap 950..1000, so the view scrolls by 1000 - 950 = 50 and the
                // field ends just above the buttons.
                if (viewRect.intersect(buttonRect)) {
                    binding.scrollView.scrollBy(0, viewRect.bottom - buttonRect.top)
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun hasSelection(): Boolean = binding.scrollView.run {
        when (canScrollVertically(-1)) {
            true -> true.also { fullScroll(View.FOCUS_UP) }
            false -> false
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun onErrorResult(error: Throwable?) {
        // Errors surface only while resumed and non-null. A root cause of AssertionError or
        // EmptySearchParamException is silent; any other root cause shows an error message.
        if (isResumed && error != null) {
            when (val reason = error.rootCause) {
                is AssertionError, is EmptySearchParamException -> Unit
                else -> Messages.createErrorMessageFrom(context, reason).show(activity)
            }
        }
    }

    companion object
}

/**
 * performClick goes with the ClickableViewAccessibility suppression. A down or move hides the
 * keyboard, and returning false lets the scroll view still handle the touch.
 */
private fun onRootTouch(fragment: SearchMainFragment, view: View?, event: MotionEvent?): Boolean {
    view?.performClick()

    val isMoving = event?.action == MotionEvent.ACTION_MOVE
    val isTouching = event?.action == MotionEvent.ACTION_DOWN

    if (isMoving || isTouching) {
        DeviceUtils.hideKeyboard(fragment.context)
    }

    return false
}

private fun onScrollLayoutChange(binding: FragmentSearchMainBinding, view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    // Height difference of the second section. Example: old 300..500 (200), new height 260, change
    // 60; if scrollY 700 is past its top 300, the view scrolls down 60 so the content below does
    // not jump.
    val change = view.height - (oldBottom - oldTop)

    if (binding.scrollView.scrollY > binding.secondSection.top && change != 0) {
        binding.scrollView.scrollBy(0, change)
    }
}

/**
 * Same keyboard-mode and view model path that section FocusChanged events take.
 */
private fun onKeywordFocusChange(fragment: SearchMainFragment, v: View, hasFocus: Boolean) {
    fragment.updateSoftInputMode(hasFocus)
    fragment.viewModel.handleFilterEvent(fragment, Event.FocusChanged(v.id, hasFocus))
}

private fun onKeywordEditorAction(binding: FragmentSearchMainBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // A hardware Enter (its key down only, as key up comes too) also triggers search, whatever
    // the actionId.
    if (actionId == IME_ACTION_SEARCH ||
        (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
    ) {
        // Goes through the search button's click listener, so it reaches the same onSearchClick
        // handler as a tap; returning true consumes the action.
        binding.searchButton.performClick()
        return true
    }
    return false
}

/**
 * The Reset goes through the store, and keywordStateChange then writes the cleared text back to
 * the field. Focus returns to the field afterwards.
 */
private fun onClearKeywordClick(fragment: SearchMainFragment, binding: FragmentSearchMainBinding, v: View) {
    fragment.viewModel.getFilterStore().dispatch(KeywordActions.Reset)
    binding.keyword.requestFocus()
}

/**
 * Hides the keyboard, then starts voice search with the root view.
 */
private fun onFilterClick(fragment: SearchMainFragment, v: View) {
    DeviceUtils.hideKeyboard(fragment.context)
    fragment.viewModel.startVoiceSearch(fragment, fragment.binding.root)
}

/**
 * Hides the keyboard, then starts a barcode scan from the host activity.
 */
private fun onSortClick(fragment: SearchMainFragment, v: View) {
    DeviceUtils.hideKeyboard(fragment.context)
    fragment.viewModel.startBarcodeScan(fragment.activity)
}

/**
 * Resets the filters to their defaults through the store; the sections redraw from their
 * subscriptions.
 */
private fun onResetClick(fragment: SearchMainFragment, v: View) {
    DeviceUtils.hideKeyboard(fragment.context)
    fragment.viewModel.getFilterStore().dispatch(ResetButtonActions.ResetDefault)
}

/**
 * The binding is passed along, so the view model reads the form's views directly.
 */
private fun onSearchClick(fragment: SearchMainFragment, v: View) {
    DeviceUtils.hideKeyboard(fragment.context)
    fragment.viewModel.onSearchButtonClick(fragment.activity, fragment.binding)
}

/**
 * Runs on every root layout change, including the shrink from ADJUST_RESIZE when the keyboard
 * opens, so the focused field is rechecked against the buttons.
 */
private fun onRootLayoutChange(fragment: SearchMainFragment, v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    fragment.scrollToFocusedField()
}
