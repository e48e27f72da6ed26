package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.FilterOptionAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview.OptionSelectAdapter
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabFilterType
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.TagGroupModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FilterResolver
import unnamed.FilterTagsByGroup
import unnamed.SearchRepositoryHelper
import unnamed.TabFilterOption
import unnamed.TagGroupQueryInjector

/**
 * Loads the options of one recommended filter of the result list (a tag group or a common filter
 * named by the filter's option module) with their hit counts under the current search state.
 */
class OptionSelectFragmentViewModel(
    app: Application,
    private val searchRepositoryHelper: SearchRepositoryHelper
) : CoreViewModel(app) {

    sealed class LoadState {
        data object Complete : LoadState()
        data class Error(val throwable: Throwable) : LoadState()
    }

    private var navigatorParam: OptionSelectNavigatorParam? = null
    private var searchJob: Job? = null

    private val loadStateData = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = loadStateData.toLiveData()

    private val itemsData = MutableLiveData<List<FilterOptionAdapterItem>>()
    val items: LiveData<List<FilterOptionAdapterItem>> = itemsData.toLiveData()

    private val recommendedFilterData = MutableLiveData<RecommendedFilter?>()
    val recommendedFilter: LiveData<RecommendedFilter?> = recommendedFilterData.toLiveData()

    /**
     * The store of the result list that opened this screen; read only after initialize.
     */
    val searchState: SearchState
        get() = Store.getOrCreate(requireNotNull(navigatorParam).storeUUID).state

    fun initialize(bundle: Bundle?) {
        navigatorParam = bundle?.getParcelableCompat("EXTRA_PARAM", OptionSelectNavigatorParam::class.java)
        recommendedFilterData.value = navigatorParam?.filter
    }

    fun isDataAvailable(): Boolean = navigatorParam?.filter?.filterOptionModule != null

    /**
     * Asks for the filter's module again; a request still running serves this call too.
     */
    fun refresh() {
        val filter = navigatorParam?.filter ?: return
        if (searchJob?.isActive == true) return
        searchJob = viewModelScope.launch {
            try {
                val response = searchRepositoryHelper.searchTagsAndCount(
                    searchState.getFilters(),
                    *buildResolvers(filter).toTypedArray()
                )
                itemsData.value = createItems(filter, response)
                loadStateData.value = LoadState.Complete
            } catch (e: Exception) {
                Logger.e(e)
                loadStateData.value = LoadState.Error(e)
            }
        }
    }

    /**
     * The filter's own selection is left out of the request, so every option keeps its count; the
     * result tab's condition is kept.
     */
    private fun buildResolvers(filter: RecommendedFilter): List<FilterResolver> {
        // Ids outside the common filter modules name a tag group module (TagGroupMapper.getModule).
        val isTagGroup = filter.filterOptionModule?.moduleId
            ?.startsWith(DynamicSearchModules.IchibaFilters.value) == false
        val tabKey = navigatorParam?.tabKey
        val isSalePeriod = searchState.dataBundle.eventSettings?.isSalePeriod == true
        return listOfNotNull(
            TagGroupQueryInjector(if (isTagGroup) filter.id else null),
            FilterTagsByGroup(filter.id.orEmpty()),
            tabKey?.let { TabFilterType.create(searchState.tabState.values[it], isSalePeriod) }
                ?.let(::TabFilterOption)
        )
    }

    private fun createItems(
        filter: RecommendedFilter,
        response: DynamicSearchResponse?
    ): List<FilterOptionAdapterItem> {
        val mapper = TagGroupMapper(response)
        val optionModule = filter.filterOptionModule ?: return emptyList()
        val moduleId = optionModule.moduleId ?: return emptyList()
        val groupType = filter.type.orEmpty()
        return when (val module = mapper.getModule(moduleId)) {
            is CommonFilterModule -> {
                val commonFilter = mapper.getCommonFilter(moduleId, optionModule.filterOptionId)
                val viewType = if (commonFilter?.multi == true) {
                    OptionSelectAdapter.ViewType.Checkbox
                } else {
                    OptionSelectAdapter.ViewType.RadioButton
                }
                commonFilter?.options?.filterNotNull()?.map { option ->
                    FilterOptionAdapterItem(
                        viewType = viewType,
                        groupFilterType = groupType,
                        groupFilterId = filter.id ?: commonFilter.id.orEmpty(),
                        optionModuleFilterId = optionModule.filterOptionId,
                        optionId = option.value,
                        displayText = option.title.orEmpty(),
                        isSelected = filter.options?.any { it?.value == option.value && it?.selected == true } == true,
                        count = option.count
                    )
                }.orEmpty()
            }

            is TagGroupModule -> {
                val tagGroup = module.data
                val groupId = tagGroup?.tagGroupId ?: filter.id.orEmpty()
                val selected = searchState.searchTags?.selected?.get(groupId)
                tagGroup?.tags?.filterNotNull()?.map { tag ->
                    FilterOptionAdapterItem(
                        viewType = OptionSelectAdapter.ViewType.Checkbox,
                        groupFilterType = groupType,
                        groupFilterId = groupId,
                        optionModuleFilterId = optionModule.filterOptionId,
                        optionId = tag.id,
                        displayText = tag.displayName.orEmpty(),
                        isSelected = selected?.any { it.id == tag.id } == true,
                        count = tag.count
                    )
                }.orEmpty()
            }

            else -> emptyList()
        }
    }
}
