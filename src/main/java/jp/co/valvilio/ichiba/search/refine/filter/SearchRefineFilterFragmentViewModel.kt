/*
 * Backs the search refine screen. It supplies the filter rows grouped into sections, loads tag
 * modules for the current filters into the filter store, and checks price input when a price field
 * loses focus. It also starts the barcode scan, voice search and result screens, and reports page
 * views and taps to the RAT tracker. Tag loading is deferred: differTagSearch stores it in
 * pendingAction, onValidationSuccess runs it through viewFocusHelper, and a price validation error
 * clears it. A lock from getLock() keeps a second error dialog from opening while one is still
 * shown on the same thread.
 */
package jp.co.valvilio.ichiba.search.refine.filter

import android.app.Activity
import android.app.Application
import android.content.Intent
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
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.barcode.BarcodeScanActivity
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.search.common.PendingAction
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterViewModel
import jp.co.valvilio.ichiba.search.filter.SearchFilterViewType
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.TagModuleInfo
import jp.co.valvilio.ichiba.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.search.filter.validation.sections.store.validateForRequest
import jp.co.valvilio.ichiba.search.filter.validation.sections.store.validatePrice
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
 * Passes every constructor dependency except searchRepository to SearchFilterViewModel;
 * searchRepository is used only by loadTagResults.
 */
class SearchRefineFilterFragmentViewModel @Inject constructor(
    app: Application,
    ratTracker: RatTracker?,
    loginService: LoginService,
    prefectureProvider: DefaultPrefectureProvider,
    eventRepository: EventRepository,
    private val searchRepository: SearchRepository
) : SearchFilterViewModel(app, ratTracker, loginService, eventRepository, prefectureProvider) {

    /**
     * Holds the running tag load so that a new load can cancel it; null until the first load.
     */
    private var tagJob: Job? = null

    /**
     * Each section list except tagGroupItems starts with a header whose text is resolved once,
     * when the view model is built.
     */
    val frequentUsedItems: ArrayList<SearchFilterViewType> = arrayListOf(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_frequent_used_condition)),
        SearchFilterViewType.Genre,
        SearchFilterViewType.PriceRange
    )

    /**
     * The tag group row gets no section header.
     */
    val tagGroupItems: ArrayList<SearchFilterViewType> = arrayListOf(
        SearchFilterViewType.TagGroup
    )

    val displayItems: ArrayList<SearchFilterViewType> = arrayListOf(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_display_condition)),
        SearchFilterViewType.Sorting,
        SearchFilterViewType.ViewMode
    )

    val deliveryItems: ArrayList<SearchFilterViewType> = arrayListOf(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_delivery_condition)),
        SearchFilterViewType.Prefecture,
        SearchFilterViewType.Asuraku
    )

    val otherItems: ArrayList<SearchFilterViewType> = arrayListOf(
        SearchFilterViewType.SectionHeader(app.getString(R.string.search_filter_section_header_other_condition)),
        SearchFilterViewType.ExcludeKeyword,
        SearchFilterViewType.Review,
        SearchFilterViewType.Shop,
        SearchFilterViewType.Availability,
        SearchFilterViewType.SuperDeal,
        SearchFilterViewType.SellType
    )
    /**
     * Holds at most the deferred tag load set by differTagSearch; it is run on a focus change that
     * passes validation and cleared when price validation fails.
     */
    internal val pendingAction: PendingAction = PendingAction()
    val viewFocusHelper: ViewFocusHelper = ViewFocusHelper()


    /**
     * Does not load now; the load waits until viewFocusHelper invokes the pending action after a
     * valid focus change.
     */
    fun differTagSearch(onErrorResult: (Throwable) -> Unit) {
        pendingAction.setAction { loadTagResults(onErrorResult) }
    }

    fun loadTagResults(onErrorResult: (Throwable) -> Unit) {
        // Cancelling first means only the newest request can dispatch results, so an older
        // response cannot overwrite newer filters.
        tagJob?.cancel()
        // Loading is dispatched before the coroutine starts, so the store is in its loading state
        // even if the request fails at once.
        getFilterStore().dispatch(SearchTagActions.Loading())
        tagJob = viewModelScope.launch {
            // The filters are read once at launch; later filter edits need another call to take
            // effect.
            searchRepository.searchPrimary(getFilterStore().state.filters)
                .flowOn(Dispatchers.Main)
                .catch { error ->
                    if (error.rootCause is CancellationException) return@catch
                    Logger.error(error)
                    // In place of results, dispatches a SearchTagModuleInfo action built with no
                    // argument, then passes the error to the caller.
                    getFilterStore().dispatch(SearchTagActions.SearchTagModuleInfo())
                    onErrorResult(error)
                }
                .collect { result ->
                    val tabsTagIDs = fetchEventSettings()
                        ?.getDefaultTabSettings()
                        ?.flatMap { it?.payload?.tagIds ?: emptyList() }
                        .orEmpty()
                    val tagGroupMapper = TagGroupMapper(result)
                    val brandFilterModule =
                        tagGroupMapper.brandFilterModule
                    val shippingFeeModule =
                        tagGroupMapper.shippingFeeModule
                    val facetModule = tagGroupMapper.facetModule
                    // The tab tag IDs gathered above are what filteredTagGroupModules receives.
                    val tagModules =
                        tagGroupMapper.filteredTagGroupModules(tabsTagIDs)

                    val searchTagModuleInfo = TagModuleInfo(
                        tagModules,
                        brandFilterModule,
                        shippingFeeModule,
                        facetModule
                    )
                    getFilterStore().dispatch(
                        SearchTagActions.SearchTagModuleInfo(searchTagModuleInfo)
                    )

                    // A page view is sent only when the mapper yields at least one tag group,
                    // since createTagPageViewParam returns null for an empty list.
                    createTagPageViewParam(tagGroupMapper.getAllTagGroupList())
                        ?.let { getRatTracker()?.track(it) }
                }
        }
    }

    /**
     * Does nothing for a null activity; otherwise it tracks the tap and finishes this screen after
     * starting the scanner.
     */
    fun startBarcodeScan(activity: Activity?) {
        activity?.apply {
            startActivity(BarcodeScanActivity.newIntent(this))
            trackBarcodeScan()
            finish()
        }
    }

    fun submitSearch(activity: FragmentActivity?) {
        if (activity == null) return
        // validateForRequest returns a message or null. also returns that message, so the run
        // branch executes only when there is no message, opening results under the store UUID and
        // finishing this screen.
        getFilterState().validateForRequest(activity.resources)?.also { validation ->
            onValidationError(activity, validation)
        } ?: activity.run {
            startActivity(SearchResultActivity.newIntent(this, getStoreUUID()))
            finish()
        }
    }

    @VisibleForTesting
    fun onValidationError(
        activity: FragmentActivity?,
        validation: ValidationMessage,
        onDismiss: () -> Unit = {}
    ) {
        // The lock is still held while a dialog is open on this thread, so a repeated error is
        // ignored until the dialog is dismissed.
        activity ?: return
        // already showing
        if (getLock().isHeldByCurrentThread) return
        getLock().lock()
        // The keyboard is hidden before the error dialog is shown.
        DeviceUtils.hideKeyboard(activity)
        Messages.createErrorMessage(activity)
            .setTitle(validation.title)
            .setMessage(validation.message)
            .showDialog(activity) { _, _ ->
                onDismiss()
                // onDismiss runs first, then the lock is released, but only if this thread holds
                // it.
                if (getLock().isHeldByCurrentThread) {
                    getLock().unlock()
                }
            }
    }

    @VisibleForTesting
    fun onValidationSuccess(event: Event.FocusChanged) {
        // viewFocusHelper receives the focus state and view id and decides when to call back and
        // run the pending action.
        viewFocusHelper.onFocusChanged(event.hasFocus, event.viewId) {
            pendingAction.execute()
        }
    }

    override fun handleFilterEvent(fragment: CoreFragment, event: Event) {
        if (event is Event.FocusChanged) {
            val resources = fragment.resources
            // Only a min or max price field losing focus is validated; every other focus change
            // goes straight to onValidationSuccess.
            val validation = if (!event.hasFocus &&
                (event.viewId == R.id.max_price || event.viewId == R.id.min_price)
            ) {
                getFilterState().validatePrice(resources)
            } else {
                null
            }
            validation?.let { message ->
                onValidationError(fragment.activity, message) {
                    // clear this pending because of validation error
                    pendingAction.clear()
                    // Empties the field that lost focus and gives it focus again; the keyboard
                    // opens only if requestFocus succeeds.
                    fragment.view?.findViewById<EditText>(event.viewId)?.let { focusView ->
                        focusView.text.clear()
                        if (focusView.requestFocus()) {
                            DeviceUtils.showKeyboard(fragment.activity, focusView)
                        }
                    }
                }
            } ?: onValidationSuccess(event)

            // Focus gains are tracked whatever the validation result; a focus loss is never
            // tracked.
            if (event.hasFocus) {
                createFocusTrackerParam(event.viewId)?.also { getRatTracker()?.track(it) }
            }
        } else {
            // Every event other than FocusChanged is left to the base class.
            super.handleFilterEvent(fragment, event)
        }
    }

    @VisibleForTesting
    fun trackBarcodeScan() {
        getRatTracker()?.track(createBarcodeTrackerParam())
    }

    @VisibleForTesting
    fun createBarcodeTrackerParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            setPageName("search_narrowdown")
            setTargetElement("barcode.Tap")
        }
    }

    @VisibleForTesting
    fun createFocusTrackerParam(@IdRes viewId: Int): ClickTrackerParam? {
        // Both price fields map to one element, and any other view id returns null, so the caller
        // tracks nothing.
        val targetElement = when (viewId) {
            R.id.min_price,
            R.id.max_price -> "price_range.Tap"
            R.id.keyword -> "search_words.Tap"
            R.id.exclude_keyword -> "excluded_words.Tap"
            else -> return null
        }

        return ClickTrackerParam().apply {
            setPageName("search_narrowdown")
            setTargetElement(targetElement)
        }
    }

    @VisibleForTesting
    fun createPageViewTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName("search_narrowdown")
        }
    }

    @VisibleForTesting
    fun createTagPageViewParam(tags: List<DataTag>): PageViewTrackerParam? {
        if (tags.isEmpty()) return null
        return PageViewTrackerParam().apply {
            setPageName("search_narrowdown")
            // Skips null group IDs and joins the rest with the default ", " separator, so groups
            // "101", null and "205" give "101, 205".
            putValue("tag", tags.mapNotNull { it.tagGroupId }.joinToString())
        }
    }

    @VisibleForTesting
    fun createVoiceSearchTrackerParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            setPageName("search_narrowdown")
            setTargetElement("voice_search.Tap")
        }
    }

    fun launchVoiceSearch(fragment: Fragment, rootView: View) {
        val context = fragment.context ?: return

        // Any exception from the query counts as no speech recognizer, so the snackbar is shown
        // instead.
        val specs = try {
            context.packageManager.queryIntentActivities(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                0
            )
        } catch (e: Exception) {
            emptyList()
        }
        if (specs.isNotEmpty()) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // Sends the default locale as a language tag, for example "ja-JP".
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    context.getString(R.string.voice_search_prompt)
                )
            }
            // request code of the voice search result
            fragment.startActivityForResult(
                intent,
                1009
            )
            // The tap is tracked only after the recognizer has been started.
            trackVoiceSearch()
        } else {
            showSnackbar(rootView, R.string.no_voice_search)
        }
    }

    @VisibleForTesting
    fun trackVoiceSearch() {
        getRatTracker()?.track(createVoiceSearchTrackerParam())
    }

    @VisibleForTesting
    fun showSnackbar(view: View, @StringRes messageRes: Int) =
        Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show()

    fun trackPageView() {
        val param = createPageViewTrackerParam()
        getRatTracker()?.track(param)
        // After the page view is sent, the shared RatConstants.value is set to this screen's page
        // name.
        RatConstants.value = "search_narrowdown"
    }

    companion object
}
