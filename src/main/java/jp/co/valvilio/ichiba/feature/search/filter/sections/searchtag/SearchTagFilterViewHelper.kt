/*
 * Renders one search filter section that lists tag groups, a brand filter, shipping-fee and
 * hometown-tax filters and an item-condition row together. toViewState cuts the relevant parts of
 * SearchState into a SearchTagInfo, and accepts decides from it whether the section is shown.
 * updateBinding turns that info into adapter items through buildItems. Row clicks open detail
 * screens through the event listener, while checkbox changes dispatch single-select actions
 * through the ActionHandler. bindView clears the shared adapter before each binding fills it
 * again.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.BrandFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.recyclerview.TagGroupAdapterItem
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.widget.SearchFilterSection
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.TagGroupModule
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.BaseAction
import unnamed.BaseSearchFilterSection
import unnamed.ItemSearchFilterTagGroupBinding
import unnamed.StringResourceIds17
import unnamed.TagGroupAdapter

internal class SearchTagFilterViewHelper :
    BaseSearchFilterSection<ItemSearchFilterTagGroupBinding, SearchTagInfo>() {

    /**
     * One adapter instance lives across bindings; updateBinding reattaches it to each recycler
     * view and replaces its items and listeners.
     */
    private val adapter = TagGroupAdapter()

    fun buildItems(resource: Resources, state: SearchTagInfo?): List<TagGroupAdapterItem> {
        // The tag filter may supply many modules, while each other filter supplies at most one;
        // missing state gives empty lists.
        val tags = state?.tagFilter?.modules ?: emptyList()
        val brands = listOfNotNull(state?.brandFilter?.module)
        val shippingFee = listOfNotNull(state?.shippingFeeFilter?.module)
        val hometownTax = listOfNotNull(state?.hometownTaxFilter?.module)
        // The item-condition row is built only when its module has at least one non-null facet. It
        // is added after sorting, so it is always the last row.
        val itemCondition = state?.itemConditionFilter?.takeIf { state ->
            state.module?.facetData?.facets?.filterNotNull()?.isNotEmpty() == true
        }?.run {
            val condition = ItemConditionOption.fromValue(value)
            listOf(
                TagGroupAdapterItem.ItemCondition(
                    resource.getString(StringResourceIds17.search_filter_item_condition),
                    condition.getLabel(resource)
                )
            )
        } ?: emptyList()

        // Example: scores 5, null and 8 sort to 8, 5, null, because null counts as 0. sortedWith
        // is stable, so equal scores keep the tag, brand, shipping, hometown order.
        return listOf(tags, brands, shippingFee, hometownTax).flatten()
            // Higher score first
            .sortedWith(kotlin.Comparator { o1, o2 -> compareValues(o2.score ?: 0, o1.score ?: 0) })
            .mapNotNull { item ->
                when (item) {
                    is TagGroupModule -> {
                        // Tag groups without data are dropped. Preselected tags come from the
                        // selected map keyed by tagGroupId and are empty when the id or its entry
                        // is missing.
                        item.data?.let { data ->
                            TagGroupAdapterItem.TagGroup(
                                data = data,
                                selections = data.tagGroupId?.let { state?.tagFilter?.selected?.get(it) }
                                    ?.toList()
                                    ?: emptyList()
                            )
                        }
                    }

                    is BrandFilterModule -> {
                        // Mandatory properties check (not null & not empty)
                        val brandFilterData: BrandFilterData = item.brandFilterData?.takeIf {
                            // A brand module whose id or name is null or empty produces no row.
                            !it.brandId.isNullOrEmpty() && !it.brandName.isNullOrEmpty()
                        } ?: return@mapNotNull null

                        // The row is checked whenever any brand tag is selected; the selected tags
                        // are not compared with this brand's own tags.
                        TagGroupAdapterItem.BrandFilter(
                            data = brandFilterData,
                            selected = state?.brandFilter?.tags?.isNotEmpty() ?: false
                        )
                    }

                    is CommonFilterModule -> {
                        // Selection state is chosen by the id of the first filter, so any other
                        // id, or no filters, leaves selected null.
                        TagGroupAdapterItem.CommonFilter(
                            data = item.data,
                            selected = when (item.data.filters?.firstOrNull()?.id) {
                                "shipping-fee-filter" -> state?.shippingFeeFilter?.selected
                                "hometown_tax_filter" -> state?.hometownTaxFilter?.selected
                                else -> null
                            }
                        )
                    }

                    else -> null
                }
            }.plus(itemCondition)
    }

    /**
     * Returns false for the two single-select actions this section dispatches itself and true for
     * every other action.
     */
    override fun handleAction(action: BaseAction): Boolean {
        return action !is BrandFilterActions.SingleSelect && action !is SearchTagActions.SingleSelect
    }

    @VisibleForTesting
    fun buildTrackingParam(ratPageName: String): TrackingParam = trackingParam {
        aid = 1
        page = ratPageName
        eventType = EventType.Click
        targetElement = "brandFilter.Tap"
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateBinding(
        binding: ItemSearchFilterTagGroupBinding,
        trackingRepository: TrackingRepository?,
        ratPageName: String?,
        listener: SearchFilterSection.EventListener?,
        dispatcher: ActionHandler?,
        state: SearchTagInfo?
    ) {
        val context = binding.root.context
        // While the tag filter loads, the progress bar shows and the list is hidden but keeps its
        // layout space.
        val loading = state?.tagFilter?.loading ?: false
        binding.progressBar.visibleElseGone(loading)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchTagFilterViewHelper.adapter
            isInvisible = loading
        }

        val resource = binding.root.resources
        adapter.setItems(buildItems(resource, state))
        // Listeners are replaced on every updateBinding, so they capture the current dispatcher,
        // listener, tracking repository and page name.
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TagGroupAdapterItem> {
            override fun onItemClick(item: TagGroupAdapterItem) {
                when (item) {
                    is TagGroupAdapterItem.TagGroup -> listener?.onEvent(Event.OpenTagGroup(item.data))
                    is TagGroupAdapterItem.CommonFilter -> listener?.onEvent(Event.OpenCommonFilter(item))
                    is TagGroupAdapterItem.ItemCondition -> listener?.onEvent(Event.OpenItemCondition)
                    else -> Logger.d("==> SearchTagFilterViewHelper no handler for item: $item")
                }
                // The keyboard is hidden after every click, whether or not a handler matched.
                hideKeyboard(binding.root.context)
            }
        }
        adapter.itemCheckedChangeListener = object : BaseAdapter.ItemCheckedChangeListener<TagGroupAdapterItem> {
            override fun onItemCheckChanged(item: TagGroupAdapterItem, isChecked: Boolean) {
                when (item) {
                    is TagGroupAdapterItem.BrandFilter -> {
                        val data = item.data
                        // Checking selects all non-null brand tags; unchecking dispatches an empty
                        // list, which clears the selection.
                        val tags = if (isChecked) data.brandTags?.filterNotNull() else null
                        dispatcher?.handle(BrandFilterActions.SingleSelect(tags ?: emptyList()))
                        // Tracking runs in a coroutine after the action is dispatched, and only
                        // when both the page name and the repository are present.
                        scope.launch {
                            if (ratPageName != null && trackingRepository != null) {
                                trackingRepository.sendTrackingCatching(buildTrackingParam(ratPageName))
                            }
                        }
                    }

                    is TagGroupAdapterItem.TagGroup -> {
                        val data = item.data
                        val tags = if (isChecked) data.tags?.filterNotNull() else null
                        // A group without tagGroupId dispatches nothing.
                        data.tagGroupId?.let {
                            dispatcher?.handle(
                                SearchTagActions.SingleSelect(
                                    TagGroupOption(
                                        parentId = it,
                                        tags = tags ?: emptyList()
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        // Only brand and tag-group rows carry checkboxes here, so other types are
                        // logged as errors.
                        Logger.e("==> SearchTagFilterViewHelper type not handled: $item")
                    }
                }
                hideKeyboard(binding.root.context)
            }
        }
    }

    /**
     * Example: a null state hides the section; an empty state shows it only while the tag filter
     * loads, so the spinner can appear.
     */
    override fun accepts(state: SearchTagInfo?): Boolean {
        return if (state == null) {
            false
        } else if (state.isEmpty) {
            state.tagFilter?.loading ?: false
        } else {
            true
        }
    }

    override fun bindView(binding: ItemSearchFilterTagGroupBinding) {
        adapter.clear()
    }

    override fun toViewState(state: SearchState): SearchTagInfo {
        return state.run {
            // The arguments are positional, so their order must match the parameter order of
            // SearchTagInfo's constructor.
            SearchTagInfo(searchTags, brandFilter, shippingFee, hometownTax, itemCondition)
        }
    }
}
