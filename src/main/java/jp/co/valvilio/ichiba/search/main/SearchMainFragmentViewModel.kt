/*
 * Backs a search screen. It keeps the filter rows in labelled groups, loads tag modules from
 * SearchRepository into the filter store, checks the filters before opening the result screen,
 * starts barcode and voice search, and builds click and page-view tracking params. All filter
 * state lives in the store inherited from SearchFilterViewModel: actions go in through
 * getFilterStore().dispatch and are read back through getFilterState(). A tag search can be
 * deferred with differTagSearch. It then runs only when a focus change passes price validation,
 * and it is dropped when a validation dialog is dismissed.
 */
package jp.co.valvilio.ichiba.search.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.barcode.BarcodeScanActivity
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.FragmentSearchMainBinding
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.search.common.PendingAction
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterViewModel
import jp.co.valvilio.ichiba.search.filter.SearchFilterViewType
import jp.co.valvilio.ichiba.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.TagModuleInfo
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.search.filter.validation.sections.store.validatePrice
import jp.co.valvilio.ichiba.search.filter.validation.sections.store.validateForRequest
import jp.co.valvilio.ichiba.search.filter.views.ViewFocusHelper
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.result.SearchResultActivity
import jp.co.valvilio.sdtd.user.LoginService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Every constructor argument except searchRepository goes to the shared filter ViewModel, and only
 * loadTagResults uses searchRepository.
 */
class SearchMainFragmentViewModel @Inject constructor(
    app: Application,
    ratTracker: RatTracker?,
    loginService: LoginService,
    prefectureProvider: DefaultPrefectureProvider,
    eventRepository: EventRepository,
    private val searchRepository: SearchRepository
) : SearchFilterViewModel(app, ratTracker, loginService, eventRepository, prefectureProvider) {
    private val viewModePreferences = ViewModePreferences(getApplication<Application>())
    /**
     * Each group except tagGroupFilters starts with a SectionHeader whose title is read from a
     * string resource once, at construction. tagGroupFilters holds only the TagGroup row.
     */
    val frequentFilters = arrayListOf<SearchFilterViewType>(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_frequent_used_condition)),
        SearchFilterViewType.Genre,
        SearchFilterViewType.PriceRange,
        SearchFilterViewType.FreeShipping
    )
    val tagGroupFilters = arrayListOf<SearchFilterViewType>(
        SearchFilterViewType.TagGroup
    )
    val displayFilters = arrayListOf<SearchFilterViewType>(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_display_condition)),
        SearchFilterViewType.Sorting,
        SearchFilterViewType.ViewMode
    )
    val deliveryFilters = arrayListOf<SearchFilterViewType>(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_delivery_condition)),
        SearchFilterViewType.Prefecture,
        SearchFilterViewType.Asuraku
    )
    val otherFilters = arrayListOf<SearchFilterViewType>(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_other_condition)),
        SearchFilterViewType.ExcludeKeyword, SearchFilterViewType.Review, SearchFilterViewType.Shop,
        SearchFilterViewType.Availability, SearchFilterViewType.SuperDeal, SearchFilterViewType.SellType
    )
    /**
     * Holds the work stored by differTagSearch. onValidationSuccess runs it through focusHelper,
     * and the price-error dismiss path in handleFilterEvent clears it.
     */
    internal val pendingAction = PendingAction()
    val focusHelper = ViewFocusHelper()
    /**
     * Kept so that each new loadTagResults call cancels the previous collection, so only the
     * latest request dispatches its result.
     */
    private var tagResultsJob: Job? = null
    /**
     * Set to true by markSearchTriggered and never reset or read in this class.
     */
    val searchTriggered = AtomicBoolean(false)

    /**
     * Does not search now. It stores a call to loadTagResults, so the request waits for a focus
     * change that passes validation and is never sent if a price error is dismissed first.
     */
    fun differTagSearch(onErrorResult : (Throwable) -> Unit) {
        pendingAction.setAction {
            loadTagResults(onErrorResult)
        }
    }

    fun loadTagResults(onErrorResult : (Throwable) -> Unit) {
        // Cancelling before Loading is dispatched stops an older request from writing its modules
        // over the newer one.
        tagResultsJob?.cancel()
        getFilterStore().dispatch(SearchTagActions.Loading())
        tagResultsJob = viewModelScope.launch {
            // The filters are read once, when the coroutine starts, so later filter changes need
            // another call.
            searchRepository.searchPrimary(getFilterStore().state.filters)
                .flowOn(Dispatchers.Main)
                .catch {
                    val cause = it.rootCause
                    // A cancellation, such as the one from the next call's cancel, is ignored: it
                    // is not logged, no action is dispatched and onErrorResult is not called.
                    if (cause is CancellationException) return@catch
                    Logger.logException(it)
                    // On a real failure the store gets a SearchTagModuleInfo action with no module
                    // info, and then the caller's callback gets the original throwable.
                    getFilterStore().dispatch(SearchTagActions.SearchTagModuleInfo())
                    onErrorResult(it)
                }
                .collect {
                    // Event settings are fetched for each emitted response. Null settings, null
                    // tab entries and null payloads add nothing. For example, tabs carrying [a, b]
                    // and null give defaultTagIds [a, b].
                    val eventSettings = fetchEventSettings()
                    val defaultTagIds = eventSettings?.getDefaultTabSettings()?.flatMap {
                        it?.payload?.tagIds ?: emptyList()
                    } ?: emptyList()
                    val tagGroupMapper = TagGroupMapper(it)
                    val brandFilterModule = tagGroupMapper.brandFilterModule
                    val shippingFeeModule = tagGroupMapper.shippingFeeModule
                    val facetModule = tagGroupMapper.facetModule
                    val tagGroupModules = tagGroupMapper.filteredTagGroupModules(defaultTagIds)
                    val moduleInfo =
                        TagModuleInfo(tagGroupModules, brandFilterModule, shippingFeeModule, facetModule)
                    getFilterStore().dispatch(SearchTagActions.SearchTagModuleInfo(moduleInfo))
                    // createTagPageViewParam returns null for an empty tag group list, so a
                    // response with no tag groups sends no page view.
                    createTagPageViewParam(tagGroupMapper.getAllTagGroupList())?.let {
                        getRatTracker()?.track(it)
                    }
                }
        }
    }

    fun startBarcodeScan(activity: Activity?) {
        // A null activity starts nothing and sends no tap tracking.
        activity ?: return
        activity.startActivity(BarcodeScanActivity.newIntent(activity))
        trackBarcodeTap()
    }

    fun markSearchTriggered() {
        searchTriggered.set(true)
    }

    /**
     * The view mode is saved and the result screen opened only when validation passes. The result
     * screen gets the store id to reach the same filter state.
     */
    fun onSearchButtonClick(activity: FragmentActivity?, binding: FragmentSearchMainBinding) {
        val resources = binding.root.resources
        val current = getFilterState()
        val validationMessage = current.validateForRequest(resources)
        if (validationMessage == null) {
            saveViewMode()
            activity?.startActivity(SearchResultActivity.newIntent(activity, getStoreUUID()))
        } else {
            onValidationError(activity, validationMessage) {
                binding.keyword.run {
                    requestFocus()
                    // Puts the cursor at the end of the existing keyword, so the user can keep
                    // typing after the dialog closes.
                    setSelection(text.length)
                }
            }
        }
    }

    @VisibleForTesting
    fun onValidationError(
        activity: FragmentActivity?,
        validation: ValidationMessage,
        onDismiss: () -> Unit = {}
    ) {
        activity ?: return
        // If this thread already holds the lock, an error dialog is already open, so this second
        // error is dropped instead of stacking another dialog.
        if (getLock().isHeldByCurrentThread) return
        // Held until the error dialog is dismissed
        getLock().lock()
        // The keyboard is hidden so it does not sit over the dialog.
        DeviceUtils.hideKeyboard(activity)
        Messages.createErrorMessage(activity)
            .setTitle(validation.title)
            .setMessage(validation.message)
            .showDialog(activity) { _, _ ->
                onDismiss.invoke()
                // Unlocks only if this thread still holds the lock, so dismissing the dialog never
                // calls unlock without a matching lock.
                if (getLock().isHeldByCurrentThread) getLock().unlock()
            }
    }

    @VisibleForTesting
    fun onValidationSuccess(event: Event.FocusChanged) {
        // focusHelper decides from the focus flag and the view id whether the stored pending
        // action runs now.
        focusHelper.onFocusChanged(event.hasFocus, event.viewId) {
            pendingAction.execute()
        }
    }

    fun startVoiceSearch(fragment: Fragment, rootView: View) {
        val context = fragment.context ?: return
        // If querying the package manager throws, the result counts as an empty list, which leads
        // to the snackbar and not to a crash.
        val voiceServiceAvailable = try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            context.packageManager.queryIntentActivities(
                intent,
                0
            )
        } catch (exception: Exception) {
            emptyList<ResolveInfo>()
        }.isNotEmpty()
        if (voiceServiceAvailable) {
            // Asks for free-form recognition in the device's default locale, sent as a language
            // tag, with a prompt from resources.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.getDefault().toLanguageTag()
                )
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    context.getString(R.string.voice_search_prompt)
                )
            }
            // The recognizer's result comes back to the fragment under REQUEST_CODE_VOICE, and tap
            // tracking is sent only once the intent has been launched.
            fragment.startActivityForResult(intent, REQUEST_CODE_VOICE)
            trackVoiceSearchTap()
        } else {
            showSnackbar(rootView, R.string.no_voice_search)
        }
    }

    @VisibleForTesting
    fun trackBarcodeTap() {
        getRatTracker()?.track(createBarcodeTrackerParam())
    }

    fun trackSearchTabView() {
        val pageViewTrackerParam = createSearchTabPageViewParam()
        getRatTracker()?.track(pageViewTrackerParam)
        // Sets shared state in RatConstants after the page view is tracked, so any other code
        // reading RatConstants.value sees "searchtab" from then on.
        RatConstants.value = "searchtab"
    }

    @VisibleForTesting
    fun trackVoiceSearchTap() {
        getRatTracker()?.track(createVoiceSearchTrackerParam())
    }

    @VisibleForTesting
    fun showSnackbar(view: View, @StringRes messageId: Int) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show()
    }

    @VisibleForTesting
    fun saveViewMode() {
        // If no view mode is selected, nothing is saved or dispatched. Otherwise the mode is
        // stored for the SEARCH screen and the store receives ResetWithDefault with that same
        // mode.
        val viewModel = getFilterState().viewMode.selection ?: return
        viewModePreferences.setViewMode(ViewModePreferences.Screen.SEARCH, viewModel)
        getFilterStore().dispatch(ViewModeActions.ResetWithDefault(viewModel))
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        // A logout resets the filters with ResetDefault, while a login leaves them as they are.
        if (!isLogin) getFilterStore().dispatch(ResetButtonActions.ResetDefault)
    }

    override fun handleFilterEvent(fragment: CoreFragment, event: Event) {
        when (event) {
            is Event.FocusChanged -> {
                val resources = fragment.resources
                // Only losing focus on min_price or max_price runs price validation. Gaining
                // focus, or leaving any other field, gives null and goes down the success path.
                // For example, leaving max_price with a value validatePrice rejects shows the
                // dialog; dismissing it drops the pending tag search, empties that field and puts
                // focus back on it.
                val validationMessage = if (event.hasFocus) null
                else if (
                    event.viewId == R.id.max_price || event.viewId == R.id.min_price
                ) {
                    getFilterState().validatePrice(resources)
                } else null
                if (validationMessage == null) {
                    onValidationSuccess(event)
                } else {
                    onValidationError(fragment.activity, validationMessage) {
                        pendingAction.clear()
                        fragment.view
                            ?.findViewById<EditText>(event.viewId)
                            ?.also { view ->
                                view.text.clear()
                                // The keyboard is shown only if the field actually takes focus
                                // back.
                                if (view.requestFocus()) {
                                    DeviceUtils.showKeyboard(fragment.activity, view)
                                }
                            }
                    }
                }
                // Focus tracking depends only on gaining focus, not on validation, and views with
                // no mapping in createFocusTrackerParam send nothing.
                if (event.hasFocus) {
                    createFocusTrackerParam(event.viewId)?.also {
                        getRatTracker()?.track(it)
                    }
                }
            }
            else -> {
                // Every event other than FocusChanged is handled by the shared filter ViewModel.
                super.handleFilterEvent(fragment, event)
            }
        }
    }

    @VisibleForTesting
    fun createBarcodeTrackerParam() = ClickTrackerParam().apply {
        setPageName("searchtab")
        setTargetElement("barcode.Tap")
    }

    @VisibleForTesting
    fun createVoiceSearchTrackerParam() = ClickTrackerParam().apply {
        setPageName("searchtab")
        setTargetElement("voice_search.Tap")
    }

    @VisibleForTesting
    fun createFocusTrackerParam(@IdRes viewId: Int): ClickTrackerParam? {
        // Both price fields report the same target element, and any other view id returns null
        // instead of a param.
        val targetElement = when (viewId) {
            R.id.min_price, R.id.max_price -> "price_range.Tap"
            R.id.keyword -> "search_words.Tap"
            R.id.exclude_keyword -> "excluded_words.Tap"
            else -> return null
        }
        return ClickTrackerParam().apply {
            setPageName("searchtab")
            setTargetElement(targetElement)
        }
    }

    @VisibleForTesting
    fun createSearchTabPageViewParam() = PageViewTrackerParam().apply {
        setPageName("searchtab")
    }

    @VisibleForTesting
    fun createTagPageViewParam(tags: List<DataTag>): PageViewTrackerParam? {
        // An empty list gives null, so the caller skips tracking.
        if (tags.isEmpty()) return null
        val tagList = ArrayList<String>()
        PageViewTrackerParam().apply {
            setPageName("searchtab")
            // Tags whose tagGroupId is null are skipped, and the rest are joined with the default
            // ", " separator. For example, ids "1" and "3" give the value "1, 3".
            tags.forEach { dataTag ->
                dataTag.tagGroupId?.also {
                    tagList.add(it)
                }
            }
            putValue("tag", tagList.joinToString())
        }.also { return it }
    }

    companion object {
        /**
         * Identifies the speech recognizer's result when it comes back to the fragment that called
         * startActivityForResult.
         */
        private const val REQUEST_CODE_VOICE = 1009
    }
}
