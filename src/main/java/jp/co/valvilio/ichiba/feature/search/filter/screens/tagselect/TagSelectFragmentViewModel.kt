/*
 * Lets the user pick values for one tag group of a search, reading the group, store UUID and tab
 * key from the navigation bundle. `fetchFilters` builds filter resolvers from the shared
 * `SearchState` and asks the repository for the group's data. It then publishes the adapter rows
 * through `tagItemsLive`: shipping-fee or hometown-tax filter options when the group is one of
 * those two, otherwise the group's tags. When the request finishes, an `Event` goes out through
 * `eventFlow`. `readNavigatorParam` must run before anything touches `searchState`, because the
 * store is found from the late-initialised `storeUUID`.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapter
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemHometownTaxFilterOption
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemSearchTag
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.TagAdapterItemShippingFilterOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabFilterType
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.FilterResolver
import unnamed.FilterTagsByGroup
import unnamed.SearchRepositoryHelper
import unnamed.TabFilterOption
import unnamed.TagGroupQueryInjector

class TagSelectFragmentViewModel(
    app: Application,
    private val searchRepositoryHelper: SearchRepositoryHelper,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {
    /**
     * Reading `searchState` before this is set throws `UninitializedPropertyAccessException`.
     * After the first read, a new value here no longer changes which state is used, because
     * `searchStateLazy` keeps the store it first resolved.
     */
    lateinit var storeUUID: StoreUUID
    private var tabKey: String? = null
    /**
     * Holds the latest response from `fetchFilters`; it is written and read only inside the fetch
     * coroutine.
     */
    private var searchResponse: DynamicSearchResponse? = null
    /**
     * Lets `fetchFilters` skip a new request while the previous one is still active.
     */
    private var searchJob: Job? = null

    sealed class Event {
        data object Complete : Event()
        data class Error(val error: Exception) : Event()
    }
    /**
     * A rendezvous channel, so `send` suspends until a collector takes the event; through
     * `receiveAsFlow` each event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    // Moves tags with a zero count behind the others; all other pairs keep their order.
    private object TagCountComparator : Comparator<SearchTag> {
        override fun compare(o1: SearchTag, o2: SearchTag): Int =
            if ((o1.count == 0) != (o2.count == 0)) {
                if (o1.count == 0) 1 else -1
            } else {
                0
            }
    }

    /**
     * Looks the store up once, on first access, and keeps that state for the life of the view
     * model.
     */
    private val searchStateLazy = lazy {
        Store.getOrCreate(storeUUID).state
    }
    val searchState: SearchState get() = searchStateLazy.value

    private val selectedTagGroupMutable = MutableLiveData<DataTag>()
    val selectedTagGroupLive: LiveData<DataTag> = selectedTagGroupMutable.toLiveData()

    private val shippingFilterMutable = MutableLiveData<CommonFilter>()
    val shippingFilterLive = shippingFilterMutable.toLiveData()

    private val hometownTaxFilterMutable = MutableLiveData<CommonFilter>()
    val hometownTaxFilterLive = hometownTaxFilterMutable.toLiveData()

    private val tagItemsMutable = MutableLiveData<ArrayList<TagAdapterItem>>()
    val tagItemsLive = tagItemsMutable.toLiveData()

    /**
     * Gives "furusato_condition_select" when the hometown-tax group is selected and "tagselect"
     * for every other group, including when no group is set.
     */
    @VisibleForTesting
    val pageName
        get() = if (isHometownTaxGroup()) "furusato_condition_select" else "tagselect"

    /**
     * Nothing changes when the bundle is null or holds no param under "EXTRA_PARAM", and
     * `storeUUID` then stays uninitialised.
     */
    fun readNavigatorParam(bundle: Bundle?) {
        bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            TagSelectNavigatorParam::class.java
        )?.let {
            selectedTagGroupMutable.value = it.tagGroup
            storeUUID = it.storeUUID
            tabKey = it.tabKey
        }
    }

    fun isHometownTaxGroup() =
        selectedTagGroupLive.value?.tagGroupId == "hometown_tax_filter"

    fun isShippingFeeGroup() =
        selectedTagGroupLive.value?.tagGroupId == "shipping-fee-filter"

    /**
     * Checks the state's selected tags under the current group's id; gives false when there is no
     * group, no selection map or no tag with a matching id.
     */
    fun isTagSelected(tagId: String): Boolean =
        selectedTagGroupLive.value?.tagGroupId?.let {
            searchState.searchTags?.selected?.get(it)?.any { tag -> tag.id == tagId }
        } ?: false

    fun isOptionSelected(option: CommonFilterOption?): Boolean {
        val filterValue = option?.value
        return when {
            // A raw comparison: a null selection matches only an option whose value is also null.
            isShippingFeeGroup() -> searchState.shippingFee?.selected?.value == filterValue
            // Null on either side counts as an empty string, so with no selection, an option whose
            // value is null or empty is shown as chosen.
            isHometownTaxGroup() -> (searchState.hometownTax?.selected?.value ?: "") == (filterValue ?: "")
            else -> false
        }
    }

    fun trackScreenView() {
        viewModelScope.launch {
            // The referrer is updated only after the page-view send returns, so this event still
            // carries the earlier referrer state.
            trackingRepository.sendTrackingCatching(createTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, pageName)
        }
    }

    @VisibleForTesting
    fun toTagItems(tags: List<SearchTag>): ArrayList<TagAdapterItem> {
        // `sortedWith` is stable, so tags keep their order apart from zero counts moving last;
        // counts [0, 3, 0, 5] come out as [3, 5, 0, 0].
        return tags.sortedWith(TagCountComparator)
            .map { TagAdapterItemSearchTag(it) }.run { ArrayList(this) }
    }

    @VisibleForTesting
    fun toFilterItems(
        filter: CommonFilter?
    ): ArrayList<TagAdapterItem> {
        // Returns an empty list for a null filter or null options; null options are dropped.
        val options = filter?.options?.filterNotNull() ?: return ArrayList()
        // A multi-select filter gets checkboxes; a single-select one gets radio buttons.
        val viewType = if (filter.multi) {
            TagAdapter.ViewType.Checkbox
        } else {
            TagAdapter.ViewType.RadioButton
        }

        val items = when {
            isShippingFeeGroup() -> options.map {
                TagAdapterItemShippingFilterOption(viewType, it)
            }
            isHometownTaxGroup() -> options.map {
                TagAdapterItemHometownTaxFilterOption(viewType, it)
            }
            else -> {
                // Reached only when the group is neither special type; the screen then gets no
                // rows.
                Logger.e("Unexpected type: Neither ShippingFee nor HometownTax.")
                emptyList()
            }
        }
        return ArrayList(items)
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam =
        trackingParam {
            eventType = EventType.PageView
            section = ""
            page = pageName
            // The tag parameter is added as a one-element array, and only when a group id is
            // known.
            selectedTagGroupMutable.value?.tagGroupId?.let { putIfExists("tag", arrayOf(it)) }
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTagGroupSection(tagGroupId: String?): FilterResolver =
        FilterTagsByGroup(tagGroupId.orEmpty())

    /**
     * Always returns true. A call made while the previous job is active starts no new request.
     * Filters and resolvers are read now, before the launch, so they reflect the state at call
     * time.
     */
    fun fetchFilters(): Boolean {
        searchJob?.let {
            if (it.isActive) {
                return true
            }
        }

        val filters = searchState.getFilters()
        val resolverList = buildFilterSections()

        searchJob = viewModelScope.launch {
            try {
                searchResponse = searchRepositoryHelper.searchTagSelect(
                    filters, *resolverList.toTypedArray()
                )

                // For the two special groups only the first filter of the module is used; if the
                // module or its filters are missing, `tagItemsLive` keeps its previous value.
                searchResponse?.let {
                    TagGroupMapper(it).apply {
                        if (isShippingFeeGroup()) {
                            shippingFeeModule?.data?.filters?.firstOrNull()?.let { filter ->
                                shippingFilterMutable.value = filter
                                tagItemsMutable.value = toFilterItems(filter)
                            }
                        } else if (isHometownTaxGroup()) {
                            hometownTaxModule?.data?.filters?.firstOrNull()?.let { filter ->
                                hometownTaxFilterMutable.value = filter
                                tagItemsMutable.value = toFilterItems(filter)
                            }
                        } else {
                            // Replaces the selected group with the fetched one whose id matches,
                            // then shows its non-null tags sorted. `tagItemsLive` becomes null
                            // when no group matches or the matched group has no tag list.
                            tagItemsMutable.value = getAllTagGroupList().find { group ->
                                selectedTagGroupLive.value?.tagGroupId == group.tagGroupId
                            }?.let { tagGroup ->
                                selectedTagGroupMutable.value = tagGroup
                                tagGroup.tags?.filterNotNull()?.let(::toTagItems)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The error is logged and sent first, and then `Complete` is still sent below, so
                // a failed fetch produces `Error` followed by `Complete`.
                Logger.e(e)
                eventChannel.send(Event.Error(e))
            }
            eventChannel.send(Event.Complete)
        }

        return true
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildFilterSections(): List<FilterResolver> {
        val groupId = selectedTagGroupLive.value?.tagGroupId
        // `listOfNotNull` drops a missing tab filter, so the repository receives two or three
        // resolvers in this order.
        return listOfNotNull(
            createSelectionSection(isShippingFeeGroup(), isHometownTaxGroup()),
            createTagGroupSection(groupId),
            createTabFilter(tabKey, searchState.dataBundle.eventSettings?.isSalePeriod == true)
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTabFilter(key: String?, isSalePeriod: Boolean): FilterResolver? {
        // With no tab key there is no tab filter; `TabFilterType.create` can also return null,
        // which gives the same result.
        if (key == null) {
            return null
        }
        return TabFilterType.create(
            searchState.tabState.values[key], isSalePeriod
        )?.let(::TabFilterOption)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createSelectionSection(isShippingFeeGroup: Boolean, isHometownTaxGroup: Boolean): FilterResolver =
        if (isShippingFeeGroup || isHometownTaxGroup) {
            TagGroupQueryInjector(null)
        } else {
            TagGroupQueryInjector(selectedTagGroupLive.value?.tagGroupId)
        }

    companion object
}
