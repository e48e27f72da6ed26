package jp.co.valvilio.ichiba.feature.search.detail

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.SearchFilterViewModel
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.feature.search.state.toStoreUuidParam
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelper
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import kotlinx.coroutines.launch
import unnamed.SearchFilterSectionItem
import unnamed.PrefectureProvider
import unnamed.SearchDetailBinding
import unnamed.SearchRepositoryHelper
import unnamed.validateSearchCondition

/**
 * The detail search screen's view model: the filter sections of the search store, and the search
 * that opens the results for the current conditions.
 */
class DetailSearchFragmentViewModel(
    app: Application,
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
    prefectureProvider: PrefectureProvider,
    eventSettingsRepository: EventSettingsRepository,
    searchRepositoryHelper: SearchRepositoryHelper,
    abTestHelper: AbTestHelper,
) : SearchFilterViewModel(app, trackingRepository, navigatorFactory, eventSettingsRepository, prefectureProvider, searchRepositoryHelper, abTestHelper) {

    override val pageName = "search_detail"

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
     * Set when a deep link was handled on this screen: the next resume sends no page view.
     */
    private var skipNextPageView = false

    val loginStatus: ObserveOnlyLiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()?.isLogin

    fun markDialogShown() {
        skipNextPageView = true
    }

    fun trackPageView() {
        if (skipNextPageView) {
            skipNextPageView = false
            return
        }
        sendTracking(trackingParam {
            eventType = EventType.PageView
            page = pageName
        })
    }

    /**
     * After a logout the member's defaults no longer hold: the filters go back to their defaults
     * and the prefecture is loaded again.
     */
    fun resetDefaultFilters() {
        store.handle(ResetButtonActions.ResetDefault)
        loadPrefecture()
    }

    fun onApplyClick(activity: FragmentActivity?, binding: SearchDetailBinding) {
        activity ?: return
        val failedValidation = searchState.validateSearchCondition(activity.resources)
        if (failedValidation != null) {
            showValidationDialog(activity, failedValidation)
            return
        }
        navigatorFactory.get(SearchNavigator::class.java)
            ?.createResultIntent(activity, storeUUID.toStoreUuidParam())
            ?.let { activity.startActivity(it) }
    }

    private fun showValidationDialog(activity: FragmentActivity, validation: ValidationMessage) {
        AlertDialog.Builder(activity, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(validation.title)
            .setMessage(validation.message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }
}
