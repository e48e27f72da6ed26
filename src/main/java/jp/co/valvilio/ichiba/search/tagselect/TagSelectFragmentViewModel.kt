/*
 * Backs a tag selection screen. It reads the chosen tag group and a store id from the arguments,
 * runs a filtered search through the repository, and turns the response into adapter items
 * published through LiveData. The shipping-fee group is handled apart from the others: it yields
 * the options of one filter, shown as radio buttons or checkboxes, instead of tags. loadArguments
 * must run before filterState, loadTags or the selection checks are used, because those read the
 * shared FilterState that FilterStore keeps under the store id.
 */
package jp.co.valvilio.ichiba.search.tagselect

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilter
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.query.injectors.ExcludeGroupTagsQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.TagGroupsQueryInjector
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapter
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItem
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItemFilterOption
import jp.co.valvilio.ichiba.search.tagselect.recyclerview.TagAdapterItemSearchTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TagSelectFragmentViewModel @Inject constructor(
    app: Application,
    private val searchRepository: SearchRepository,
    private val ratTracker: RatTracker
) : CoreViewModel(app), ConnectivityListener, CartBadgeListener {

    /**
     * Holds the running search; loadTags starts no new search while this job is still active.
     */
    var loadJob: Job? = null

    val selectedTagGroup = MutableLiveData<DataTag>()
    val shippingFilter = MutableLiveData<DynamicFilter>()
    val connected = MutableLiveData<Boolean>()
    val cartBadgeCount = MutableLiveData<Int>()
    /**
     * Set to null when the response has no group with the selected id or that group has no tags.
     */
    val tagItems = MutableLiveData<ArrayList<TagAdapterItem>?>()
    private lateinit var storeUUID: StoreUUID

    var searchResponse: DynamicSearchResponse? = null
    /**
     * The first read binds the state for good; reading it before loadArguments fails because
     * storeUUID is still uninitialised.
     */
    val filterState: FilterState by lazy {
        FilterStore.getOrCreate(storeUUID).state
    }

    fun loadArguments(bundle: Bundle?) {
        selectedTagGroup.value = bundle?.getParcelable<DataTag>("BUNDLE_TAG_GROUP")
        // This throws if the store id is missing. It must run before the first
        // read of filterState, because the lazy filterState reads storeUUID.
        storeUUID = requireNotNull(bundle?.getParcelable<StoreUUID>("BUNDLE_SEARCH_STORE_ID"))
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Writes only on a real change, so observers are not told again about the same state.
        if (connected.value != isConnected) connected.value = isConnected
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        this.cartBadgeCount.value = cartBadgeCount
    }

    /**
     * Returns 0 when both counts are zero or both are non-zero, otherwise the count difference;
     * e.g. tag1 with 0 and tag2 with 5 gives 5 - 0 = 5, so tag1 sorts after tag2.
     */
    private fun compareTags(
        tag1: SearchTag?,
        tag2: SearchTag?
    ): Int {
        val tag1Count = tag1?.count
        val tag2Count = tag2?.count
        // Tags with a count of zero are moved behind the others
        return when {
            tag1Count == 0 && tag2Count == 0 -> {
                0
            }
            tag1Count != 0 && tag2Count != 0 -> {
                0
            }
            else -> {
                (tag2Count ?: 0) - (tag1Count ?: 0)
            }
        }
    }

    fun buildTagItems(tags: List<SearchTag>): ArrayList<TagAdapterItem> {
        // sortedWith is stable, so tags that compare equal keep the order the response gave them.
        return ArrayList(tags.sortedWith { tag1, tag2 ->
            compareTags(tag1, tag2)
        }.map {
            TagAdapterItemSearchTag(it)
        })
    }

    /**
     * A null filter or null options give an empty list; multi being null or true gives checkboxes,
     * and only false gives radio buttons.
     */
    fun buildFilterItems(filter: DynamicFilter?): ArrayList<TagAdapterItem> {
        return ArrayList(filter?.options?.filterNotNull()?.map {
            if (filter.multi == false) {
                TagAdapterItemFilterOption(TagAdapter.ViewType.RadioButton, it)
            } else {
                TagAdapterItemFilterOption(TagAdapter.ViewType.Checkbox, it)
            }
        } ?: listOf())
    }

    fun buildPageViewParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            // The tag parameter is added only when a group id is known.
            selectedTagGroup.value?.tagGroupId?.let {
                putValue("tag", it)
            }
            setPageName("tagselect")
        }
    }

    fun observeTagItems(): LiveData<ArrayList<TagAdapterItem>?> = tagItems
    fun observeCartBadgeCount(): LiveData<Int> = cartBadgeCount
    fun observeShippingFilter(): LiveData<DynamicFilter> = shippingFilter

    fun observeSelectedTagGroup(): LiveData<DataTag> = selectedTagGroup

    /**
     * Always returns true; when a search is already running it returns at once and calls neither
     * callback for this request.
     */
    fun loadTags(onError: (Throwable) -> Unit, onFinally: () -> Unit): Boolean {

        if (loadJob?.isActive == true) return true

        val isShippingFee = selectedTagGroup.value?.tagGroupId == "shipping-fee-filter"
        val searchState = filterState.filters
        // For shipping fee no tag group is passed to the query, while the exclude injector always
        // gets the selected group id.
        val tagGroupFilter: TagGroupsQueryInjector = TagGroupsQueryInjector(
            if (isShippingFee) {
                null
            } else {
                selectedTagGroup.value?.tagGroupId
            }
        )
        val excludeGroupTagsQueryInjector = ExcludeGroupTagsQueryInjector(selectedTagGroup.value?.tagGroupId)

        loadJob = viewModelScope.launch {
            searchRepository.searchFiltered(
                searchState,
                tagGroupFilter,
                excludeGroupTagsQueryInjector
            )
                .flowOn(Dispatchers.Main)
                .catch {
                    // A failure is logged and passed to onError; onFinally still runs afterwards
                    // in onCompletion.
                    Logger.error(it)
                    onError(it)
                }
                .onCompletion {
                    onFinally()
                }
                .collect { response ->
                    searchResponse = response
                    val tagGroupMapper = TagGroupMapper(response)
                    if (!isShippingFee) {
                        // The matching group from the response replaces selectedTagGroup, so later
                        // reads see its fresh tags and counts.
                        tagItems.value = tagGroupMapper.getAllTagGroupList().firstOrNull {
                            it.tagGroupId == selectedTagGroup.value?.tagGroupId
                        }?.let {
                            selectedTagGroup.value = it
                            it.tags?.filterNotNull()?.let { tags ->
                                buildTagItems(tags)
                            }
                        }
                    } else {
                        // Only the first shipping-fee filter is used; if there is none,
                        // shippingFilter and tagItems keep their earlier values.
                        tagGroupMapper.shippingFeeModule?.shippingFeeData?.filters?.firstOrNull()?.let {
                            shippingFilter.value = it
                            tagItems.value = buildFilterItems(it)
                        }
                    }
                }
        }

        return true
    }

    /**
     * Looks up the tags selected for the current group in the filter state; any missing step gives
     * false.
     */
    fun containsTag(tagId: String?): Boolean {
        return filterState
            .searchTags
            ?.selected
            ?.get(selectedTagGroup.value?.tagGroupId)
            ?.any { it.id == tagId } ?: false
    }

    /**
     * Compares only the option values, so a missing shipping-fee state with an option whose value
     * is null counts as selected.
     */
    fun isShippingFeeOptionSelected(option: DynamicFilterOption?): Boolean {
        return filterState
            .shippingFee
            ?.option?.value == option?.value
    }

    fun trackTagSelect() {
        // The page view is sent before RatConstants.value is changed.
        ratTracker.track(buildPageViewParam())
        RatConstants.value = ":tagselect"
    }

    companion object
}
