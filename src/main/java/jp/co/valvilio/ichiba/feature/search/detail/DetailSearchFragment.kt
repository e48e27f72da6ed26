/*
 * Hosts a detailed search form with five filter sections, a keyword field and action buttons, and
 * connects them to a store owned by an activity-scoped view model. Each section gets one shared
 * dispatcher that forwards its actions to store.handle, and one listener that passes its events to
 * the view model. The view model's filterMap supplies the section items. Store subscriptions are
 * cleared in onPause and rebuilt in onResume, after each filterMap emission, and after each
 * activity result. subscribeToStore clears nothing itself. While a field has focus in portrait,
 * the window uses adjust-resize, and layout listeners scroll the focused field out from under the
 * bottom button container.
 */
package jp.co.valvilio.ichiba.feature.search.detail

import android.annotation.SuppressLint
import android.content.Context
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
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.feature.search.state.toStoreUuidParam
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator
import jp.co.valvilio.ichiba.framework.search.VoiceSearchUtil
import jp.co.valvilio.ichiba.framework.search.toSpeechActivityResult
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.extensions.observeDistinctWithoutInitial
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil

import unnamed.ActionHandler
import jp.co.valvilio.android.R
import unnamed.SearchDetailBinding

@AndroidEntryPoint
class DetailSearchFragment :
    Hilt_DetailSearchFragment(),
    SelectableFragment,
    NaviDeepLinkable,
    Navigable {
    /**
     * Scoped to the host activity, so the view model and its store outlive this fragment's view
     * and are shared with anything else that obtains them from that activity.
     */
    private val viewModel: DetailSearchFragmentViewModel by activityViewModels()

    lateinit var binding: SearchDetailBinding

    /**
     * Holds the window's soft input mode as read in onCreate, before any field has focus;
     * updateSoftInputMode restores it when focus is lost in portrait.
     */
    private var savedSoftInputMode = 0

    /**
     * This launcher is handed to onEventTriggered for section events. It re-subscribes before
     * passing the raw result to handleSpeechResult, so the store observers exist when the result
     * is applied.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        subscribeToStore()
        viewModel.handleSpeechResult(activity, it)
    }

    /**
     * Used only by the voice search button; its result is converted with toSpeechActivityResult
     * before reaching the view model.
     */
    private val voiceSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleVoiceSearchResult(it)
        }

    /**
     * Returns false for every destination, and navigateTo below does nothing.
     */
    override fun canNavigateTo(destination: Node): Boolean {
        return false
    }

    override fun navigateTo(destination: Node, payload: Payload?) {
    }

    /**
     * Back is consumed only when the form is scrolled away from the top; the press then scrolls it
     * back up.
     */
    override fun onBackPressed(): Boolean {
        return onFragmentReselected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // A saved state bundle takes precedence over the arguments; on recreation it carries the
        // EXTRA_PARAM entry written in onSaveInstanceState.
        viewModel.initFromBundle(savedInstanceState ?: arguments)
        savedSoftInputMode = activity.window.attributes.softInputMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SearchDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding.root
    }

    /**
     * canScrollVertically(-1) is true when content lies above the viewport. For example, at
     * scrollY 400 it jumps to the top and returns true; at scrollY 0 it returns false.
     */
    override fun onFragmentReselected(): Boolean {
        with(binding) {
            if (scrollView.canScrollVertically(-1)) {
                scrollView.fullScroll(View.FOCUS_UP)
                return true
            }
        }
        return false
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    /**
     * shouldProcessOnResume is ignored; every handled deep link marks the dialog as shown.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        viewModel.markDialogShown()
    }

    override fun onPause() {
        super.onPause()

        // The store lives in the activity-scoped view model, so its observers are cleared here
        // rather than left attached while the fragment is paused.
        unsubscribeFromStore()
    }

    override fun onResume() {
        super.onResume()

        // Clearing first keeps repeated resumes from stacking a second set of observers on the
        // store.
        unsubscribeFromStore()
        subscribeToStore()
        viewModel.apply {
            loadPrefecture()
            setViewModeDefault()
            trackPageView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the store UUID is saved, wrapped by toStoreUuidParam under the EXTRA_PARAM key.
        viewModel.storeUUID.toStoreUuidParam().also {
            outState.putParcelable("EXTRA_PARAM", it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val store = viewModel.store

        // views
        val filterSections = listOf(
            binding.firstSection,
            binding.secondSection,
            binding.thirdSection,
            binding.fourthSection,
            binding.fifthSection
        )
        // dispatch actions
        val actionDispatcher = ActionHandler { action ->
            store.handle(action)
        }
        // FocusChanged events also switch the soft input mode; every event, of any type, is then
        // forwarded with activityLauncher so the view model can start activities whose results
        // return there.
        val actionTrigger = object : SearchFilterSection.EventListener {
            override fun onEvent(event: Event) {
                when (event) {
                    is Event.FocusChanged -> updateSoftInputMode(event.hasFocus)
                    else -> {}
                }
                viewModel.onEventTriggered(activityLauncher, this@DetailSearchFragment, event)
            }
        }

        // All five sections share the same tracking repository, page name, dispatcher and event
        // listener.
        filterSections.forEach {
            it.trackingRepository = viewModel.trackingRepository
            it.ratPageName = viewModel.pageName
            it.storeDispatcher = actionDispatcher
            it.eventTriggerListener = actionTrigger
        }

        // Keys 1 to 5 map to the first through fifth sections; a missing key leaves that section's
        // items as they were. Each emission then subscribes to the store again without clearing
        // first.
        viewModel.filterMap.observe(viewLifecycleOwner) { data ->
            data[1]?.let { binding.firstSection.items = it }
            data[2]?.let { binding.secondSection.items = it }
            data[3]?.let { binding.thirdSection.items = it }
            data[4]?.let { binding.fourthSection.items = it }
            data[5]?.let { binding.fifthSection.items = it }
            subscribeToStore()
        }

        with(binding) {
            scrollView.setOnTouchListener { v, event -> onTouchDismissKeyboard(v, event) }
            // Keeps the visible content still when the second section changes height above the
            // viewport. For example, a height change from 300 to 420 gives dy 120; with scrollY
            // 800 and section top 500, the view scrolls down by 120.
            secondSection.addOnLayoutChangeListener { view, _, _, _, _, _, oldTop, _, oldBottom ->
                val dy = view.height - (oldBottom - oldTop)
                if (scrollView.scrollY > secondSection.top && dy != 0) {
                    scrollView.scrollBy(0, dy)
                }
            }

            keyword.apply {
                // One watcher instance keeps the last seen text, so keyword queries are dispatched
                // only on real changes.
                addTextChangedListener(KeywordTextWatcher(this@DetailSearchFragment, binding))
                setOnFocusChangeListener { v, hasFocus -> onKeywordFocusChanged(v, hasFocus) }
                setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
            }
            // After the reset, focus returns to the field so the user can type a new keyword right
            // away.
            clearKeywordButton.onClick {
                viewModel.store.handle(KeywordActions.Reset)
                keyword.requestFocus()
                viewModel.sendKeywordDeleteTracking()
            }
            voiceSearchButton.onClick {
                activity?.let { DeviceUtil.hideKeyboard(it) }
                context?.let {
                    // When voice search is unavailable, a long tooltip is shown and no tracking is
                    // sent.
                    if (VoiceSearchUtil.isVoiceSearchAvailable(it)) {
                        val navigator = viewModel.navigatorFactory.get(VoiceSearchNavigator::class.java)
                        voiceSearchLauncher.launch(navigator?.createIntent(it))
                        viewModel.sendVoiceSearchTracking()
                    } else {
                        showTooltip(it, R.string.error_no_voice_search)
                    }
                }
            }
            mediaSearchButton.onClick(::onCameraClick)
            clearButton.onClick {
                activity?.let { DeviceUtil.hideKeyboard(it) }
                viewModel.store.handle(ResetButtonActions.ResetDefault)
            }
            searchButton.setOnClickListener { submitSearch() }
            closeButton.onClick {
                activity?.finish()
            }

            // Fires on any layout change of the root, such as the resize from an adjust-resize
            // keyboard, and re-checks whether the focused field sits behind the buttons.
            root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                scrollFocusedFieldIntoView()
            }
        }

        // The initial value is skipped and only distinct later changes arrive; the handler
        // receives the login status.
        viewModel.loginStatus?.observeDistinctWithoutInitial(viewLifecycleOwner, ::onKeywordFocusLost)
    }

    private class KeywordTextWatcher constructor(
        private val fragment: DetailSearchFragment,
        private val binding: SearchDetailBinding,
    ) : TextWatcher {
        /**
         * Prevents an echo: when observeKeywordFilter writes the store's own value back into the
         * field, the unchanged text is not dispatched again as a Query.
         */
        private var lastText: String? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val keyword = s?.toString()
            // Exactly one of these is visible: the icon area when the text is empty or null, and
            // the clear button otherwise.
            binding.searchBarIconArea.visibleElseGone(s.isNullOrEmpty())
            binding.clearKeywordButton.visibleElseGone(!s.isNullOrEmpty())
            if (lastText != keyword) {
                fragment.viewModel.store.handle(KeywordActions.Query(keyword))
            }
            lastText = keyword
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }
    }

    private fun scrollFocusedFieldIntoView() {
        // Without a keyboard nothing can cover the field, so no scrolling is attempted.
        if (!DeviceUtil.isKeyboardShowing(binding.root)) return

        binding.root.findFocus()?.also { focus ->
            focus.post { scrollFocusedViewIntoPlace(focus) }
        }
    }

    private fun handleVoiceSearchResult(result: ActivityResult) {
        subscribeToStore()
        viewModel.handleSpeechResult(activity, result.toSpeechActivityResult())
    }

    private fun subscribeToStore() {
        with(viewModel) {
            listOf(
                binding.firstSection,
                binding.secondSection,
                binding.thirdSection,
                binding.fourthSection,
                binding.fifthSection
            ).apply {
                flatMap {
                    it.subscriptions
                }.forEach {
                    viewModel.store.subscribe(it)
                }
            }

            observeKeywordFilter {
                // A null filter or value shows an empty field, and the cursor is placed at the end
                // of the text.
                val text = it?.value.orEmpty()
                binding.keyword.apply {
                    setText(text)
                    setSelection(this.text?.length ?: 0)
                }
            }
            observeSearchButton {
                binding.searchButton.apply {
                    // A null button state shows count 0 and hides the count. It also clears
                    // loading and disables the button.
                    count = it?.count ?: 0
                    if (it?.showCount == true) showCount() else hideCount()
                    if (it?.isLoading == true) setLoading(true) else setLoading(false)
                    if (it?.enabled == true) enable() else disable()
                }
            }
            observeActionsForRefresh()
            observeSearchEligibility()
        }
    }

    private fun scrollFocusedViewIntoPlace(focusedView: View) {
        // runCatching swallows any exception from the measurement or scroll, so a failure just
        // leaves the scroll position unchanged.
        runCatching {
            // get focused view location
            val (focusedX, focusedY) = IntArray(2).let { pos ->
                focusedView.getLocationOnScreen(pos)
                pos
            }
            val keywordViewRect = Rect(
                focusedX, focusedY, focusedX + focusedView.measuredWidth, focusedY + focusedView.measuredHeight
            )

            // get bottom action button container location
            val (actionButtonContainerX, actionButtonContainerY) = IntArray(2).let { pos ->
                binding.buttonContainer.getLocationOnScreen(pos)
                pos
            }

            val actionButtonContainerRect = Rect(
                actionButtonContainerX, actionButtonContainerY,
                actionButtonContainerX + binding.buttonContainer.measuredWidth,
                actionButtonContainerY + binding.buttonContainer.measuredHeight
            )

            // Rect.intersect also shrinks keywordViewRect to the overlap. For example, with the
            // field at 1500 to 1650 and the container at 1600 to 1800, the overlap is 1600 to
            // 1650, giving a scroll of 1650 minus 1600, or 50.
            if (keywordViewRect.intersect(actionButtonContainerRect)) {
                binding.scrollView.scrollBy(
                    0,
                    keywordViewRect.bottom - actionButtonContainerRect.top
                )
            }
        }
    }

    private fun onCameraClick(v: View) {
        activity?.let { DeviceUtil.hideKeyboard(it) }
        viewModel.startImageSearch(this)
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // A key event, when present, must be ACTION_DOWN; a soft keyboard action may arrive without
        // one. Every other callback returns false and leaves handling to the default behaviour.
        if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) &&
            (event == null || event.action == KeyEvent.ACTION_DOWN)
        ) {
            submitSearch()
            return true
        }
        return false
    }

    private fun onKeywordFocusChanged(v: View, hasFocus: Boolean) {
        updateSoftInputMode(hasFocus)
        // Unlike section events, this call passes no launcher to the view model.
        viewModel.onEventTriggered(fragment = this, event = Event.FocusChanged(v.id, hasFocus))
    }

    private fun updateSoftInputMode(hasFocus: Boolean) {
        val activity = requireActivity()
        // Only portrait is adjusted; in landscape the window keeps whatever mode it already has.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.window.setSoftInputMode(
                if (hasFocus) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else savedSoftInputMode
            )
        }
    }

    private fun onKeywordFocusLost(loggedIn: Boolean?) {
        // Only an explicit false resets the default filters; true or null leaves them alone.
        if (loggedIn == false) viewModel.resetDefaultFilters()
    }

    /**
     * performClick is called on every touch. The keyboard hides on down or move, and returning
     * false lets the scroll view still handle the touch and scroll.
     */
    private fun onTouchDismissKeyboard(v: View?, event: MotionEvent?): Boolean {
        v?.performClick()
        if (event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN) {
            activity?.let { DeviceUtil.hideKeyboard(it) }
        }
        return false
    }

    private fun submitSearch() {
        activity?.let { DeviceUtil.hideKeyboard(it) }
        // The binding is passed along so the view model can read the form's views when applying
        // the search.
        viewModel.onApplyClick(activity, binding)
    }

    private fun showTooltip(context: Context, @StringRes resId: Int) {
        ToolTip.queue(
            ToolTip.Metadata(context = context, stringRes = resId, duration = ToolTip.Duration.Long)
        )
    }

    private fun unsubscribeFromStore() {
        // Removes the store's observers, both the section subscriptions and those added through
        // the observe calls in subscribeToStore.
        viewModel.store.clearObservers()
        Logger.d("==> SearchMainFragment unsubscribeFromStore")
    }
}
