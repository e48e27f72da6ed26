/*
 * View model for the refine-search screen. It lays out five sections of filter items, checks the
 * price range when a price field loses focus, and checks the whole condition again on submit.
 * Refreshes of tags and counts are queued in actionQueue by scheduleRefresh. They run only when
 * handleFocusChange passes through focusHandler, and a failed price check drops them. Tap and
 * page-view tracking use pageName and the SearchNavigatorParam read in initFromBundle. That call
 * must come first, or later tracking sees a null param.
 */
package jp.co.valvilio.ichiba.feature.search.refine

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.SearchFilterViewModel
import jp.co.valvilio.ichiba.feature.search.common.SearchPreferences
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.feature.search.state.toStoreUuidParam
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelper
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.util.DeviceUtil
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.FocusHandler
import unnamed.SearchFilterSectionItem
import unnamed.PrefectureProvider
import jp.co.valvilio.android.R
import unnamed.ResettableAction
import unnamed.SearchRepositoryHelper
import unnamed.validatePriceRange
import unnamed.validateSearchCondition

class SearchRefineFragmentViewModel(
    app: Application,
    ratTrackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
    prefectureProvider: PrefectureProvider,
    eventSettingsRepository: EventSettingsRepository,
    searchRepositoryHelper: SearchRepositoryHelper,
    abTestHelper: AbTestHelper,
) : SearchFilterViewModel(app, ratTrackingRepository, navigatorFactory, eventSettingsRepository, prefectureProvider, searchRepositoryHelper, abTestHelper) {

    /**
     * Used as the page for every tracking param built here and for the referrer set after a page
     * view.
     */
    override val pageName = "search_narrowdown"

    /**
     * Only set from the "EXTRA_PARAM" bundle entry. A bundle without it keeps the earlier value,
     * which may be null.
     */
    private var navigatorParam: SearchNavigatorParam? = null

    private val preferences: SearchPreferences = SearchPreferences(app)

    /**
     * Items are rendered in list order. The Title entries head their section and the other entries
     * are the filter rows below them.
     */
    override val section1Items = arrayListOf(
        SearchFilterSectionItem.Title(R.string.search_filter_section_header_frequent_used_condition),
        SearchFilterSectionItem.Genre,
        SearchFilterSectionItem.PriceRange,
    )

    override val section2Items = arrayListOf<SearchFilterSectionItem>(
        SearchFilterSectionItem.TagGroup,
    )

    override val section3Items = arrayListOf(
        SearchFilterSectionItem.Title(R.string.search_filter_section_header_display_condition),
        SearchFilterSectionItem.Sorting,
        SearchFilterSectionItem.ViewMode,
        SearchFilterSectionItem.FinalPrice,
    )

    override val section4Items = arrayListOf(
        SearchFilterSectionItem.Title(R.string.search_filter_section_header_delivery_condition),
        SearchFilterSectionItem.Prefecture,
        SearchFilterSectionItem.DeliveryDate,
        SearchFilterSectionItem.DcpLabel,
    )

    override val section5Items = arrayListOf(
        SearchFilterSectionItem.Title(R.string.search_filter_section_header_other_condition),
        SearchFilterSectionItem.ExcludeKeyword,
        SearchFilterSectionItem.Review,
        SearchFilterSectionItem.Shop,
        SearchFilterSectionItem.Availability,
        SearchFilterSectionItem.SuperDeal,
        SearchFilterSectionItem.SellType,
    )

    /**
     * Holds at most the refresh block stored by scheduleRefresh. Focus handling runs and clears
     * it, and a failed price check clears it without running it.
     */
    private val actionQueue = ResettableAction()

    private val focusHandler = FocusHandler()

    /**
     * The superclass is initialised before the navigator param is read and the keyword is cached,
     * so the store and searchState are ready when the keyword is cached.
     */
    override fun initFromBundle(bundle: Bundle?) {
        super.initFromBundle(bundle)
        bundle?.getParcelableCompat("EXTRA_PARAM", SearchNavigatorParam::class.java)?.let {
            navigatorParam = it
        }
        // Cache the current keyword
        store.handle(KeywordActions.CacheValue)
    }

    /**
     * Only focus changes are handled here; every other event goes to the superclass.
     */
    override fun onEventTriggered(launcher: ActivityResultLauncher<Intent>?, fragment: CoreFragment, event: Event) {
        when (event) {
            is Event.FocusChanged -> {
                val resources = fragment.resources
                // validate before changing
                val failedValidation = if (!event.hasFocus) {
                    // Validation runs only when a field loses focus and only for the two price
                    // fields. A non-null message means the entered range failed the check.
                    when (event.viewId) {
                        R.id.min_price, R.id.max_price -> searchState.validatePriceRange(resources)
                        else -> null
                    }
                } else {
                    null
                }
                // When a field gains focus, failedValidation is always null, so focus handling
                // always proceeds. On a failure, the dialog's OK button drops the queued refresh,
                // clears the field and puts focus back on it.
                if (failedValidation == null) {
                    handleFocusChange(event)
                } else {
                    // show confirmation dialog
                    showValidationDialog(fragment.activity, failedValidation) {
                        // cancel pending action
                        getActionQueue().reset()
                        // clear text and refocus the EditText
                        fragment.view?.findViewById<EditText>(event.viewId)?.let {
                            it.text.clear()
                            // The keyboard opens only if the field took focus and the fragment is
                            // still attached to an activity.
                            if (it.requestFocus()) {
                                fragment.activity?.let { a ->
                                    DeviceUtil.showKeyboard(a, it)
                                }
                            }
                        }
                    }
                }

                // Tracking is sent only on gaining focus, which is the case that never triggers
                // validation.
                if (event.hasFocus) {
                    createFocusTrackingParam(event.viewId)?.let {
                        sendTracking(it)
                    }
                }
            }
            else -> super.onEventTriggered(launcher, fragment, event)
        }
    }

    @VisibleForTesting
    fun createFocusTrackingParam(@IdRes viewId: Int) = when (viewId) {
        R.id.keyword -> "search_words.Tap"
        R.id.min_price, R.id.max_price -> "price_range.Tap"
        R.id.exclude_keyword -> "excluded_words.Tap"
        else -> {
            null
        }
    }?.let {
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = pageName
            targetElement = it
        }
    }

    @VisibleForTesting
    fun createTransitionTrackingParam(param: SearchNavigatorParam?): TrackingParam {
        val tags = searchState.searchTags?.modules?.map { it.data } ?: emptyList()
        return trackingParam {
            // copyFrom is applied before page is set, so the copied transition param cannot
            // override this screen's page name.
            eventType = EventType.PageView
            // copy the tracking param
            copyFrom(param?.transitionParam)
            // override the page
            page = pageName
            putIfExists("tag", tags.mapNotNull { it?.tagGroupId }.joinToString())
        }
    }

    /**
     * Only stores the refresh; nothing runs until the action queue is invoked from
     * handleFocusChange. The launched coroutine belongs to viewModelScope and ends when the view
     * model is cleared.
     */
    fun scheduleRefresh() {
        actionQueue.setAction {
            // launch refresh
            viewModelScope.launch {
                getSearchTagsAndCount()
            }
        }
    }

    @VisibleForTesting
    fun persistFilterState() {
        // save the final price
        val value = searchState.finalPrice.isEnabled()
        preferences.setFinalPriceEnabled(value)
    }

    /**
     * Returns null when the app-scope state lookup throws or yields no CartState, so callers must
     * handle a missing badge.
     */
    fun getCartBadgeCount() : LiveData<Int?>? {
        val state = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(CartState::class.java)
        }.getOrNull() as CartState?
        return state?.cartBadgeCount
    }

    /**
     * Example: if a similar-image filter is active and the keyword has no pending cache change,
     * the text is "". Otherwise the keyword value is used, or "" when there is none.
     */
    fun getKeywordText() : String {
        val keyword = if ((searchState.similarImageFilter?.isActive() == true)
            && searchState.keyword?.hasPendingCacheChange() == false) {
            // similar image filter active without a pending keyword change: show no text
            ""
        } else {
            searchState.keyword?.value ?: ""
        }
        return keyword
    }

    fun getNavigatorParam() : SearchNavigatorParam? {
        return navigatorParam
    }

    /**
     * Internal so that the dialog callback and focus handling, and tests in this module, act on
     * the same queue instance.
     */
    internal fun getActionQueue() : ResettableAction {
        return actionQueue
    }

    /**
     * Does nothing without an activity. The final-price state is saved before leaving. If no
     * SearchNavigator or result intent is available, the screen stays open with nothing shown.
     */
    fun submitResult(activity: FragmentActivity?) {
        if (activity == null) return
        // validate
        var failedValidation: ValidationMessage? = searchState.validateSearchCondition(activity.resources)
        if (failedValidation == null) {
            // persist current state:
            // save explicitly selected finalPrice state:
            persistFilterState()

            navigatorFactory.get(SearchNavigator::class.java)?.createResultIntent(activity, storeUUID.toStoreUuidParam())?.apply {
                activity.startActivity(this)
                activity.finish()
            }
        } else {
            // show error dialog
            showValidationDialog(activity, failedValidation)
        }
    }

    @VisibleForTesting
    fun showValidationDialog(activity: FragmentActivity?, validation: ValidationMessage, onDismiss: () -> Unit = {}) {
        if (activity == null || lock.isHeldByCurrentThread) {
            return
        }

        lock.lock()

        DeviceUtil.hideKeyboard(activity)

        AlertDialog.Builder(activity, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(validation.title)
            .setMessage(validation.message)
            .setPositiveButton(R.string.ok) { _, _ -> onDismiss() }
            .setOnDismissListener { _ ->
                if (lock.isHeldByCurrentThread) {
                    // The check lets a dismissal release the lock only if this thread still holds
                    // it.
                    lock.unlock()
                }
            }
            .show()
    }

    @VisibleForTesting
    fun handleFocusChange(event: Event.FocusChanged) {
        // The callback runs the queued refresh, if one exists, and clears it, so a scheduled
        // refresh fires at most once.
        focusHandler.handle(event.hasFocus, event.viewId) {
            getActionQueue().invokeAndReset()
        }
    }

    /**
     * Waits for the running refresh job before building the param, so the tracked tags match the
     * refreshed searchState. The "ssc" value becomes part of the new referrer only if it is a
     * String; otherwise null is passed.
     */
    fun sendPageViewTracking() {
        viewModelScope.launch {
            // first wait on current refresh to finish:
            job?.join()

            // send tracking:
            trackingRepository.sendTrackingCatching(createTransitionTrackingParam(getNavigatorParam()))

            // set this page's params to the referrer params
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(
                    getNavigatorParam()?.transitionParam?.parameter?.get("ssc") as? String,
                    pageName
                )
        }
    }

}
