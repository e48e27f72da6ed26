/*
 * Builds and binds the search filter's tag section, which holds tag groups, a brand filter, a
 * shipping fee filter and an item condition row, from FilterState. createState copies four filter
 * slices into a SearchTagInfo, and accepts decides from that info whether the section is shown.
 * render points a RecyclerView at one reused TagGroupAdapter. Row taps become Events for the
 * listener, and checkbox toggles are dispatched to the store as SingleSelect actions.
 * createAdapterItems merges the dynamic modules by score and then appends the item condition row.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupBinding
import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeModule
import jp.co.valvilio.ichiba.bff.search.response.module.TagGroupModule
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.Event
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.brandfilter.BrandFilterActions
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.recyclerview.TagGroupAdapter
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.recyclerview.TagGroupAdapterItem
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchFilterSearchTagViewHelper :
    BaseViewHelper<ItemSearchFilterTagGroupBinding, SearchTagInfo>() {

    /**
     * One adapter lives for the whole helper and is reused by every render; initView only empties
     * it.
     */
    private val tagGroupAdapter = TagGroupAdapter()

    /**
     * Returns false only for the brand and tag SingleSelect actions, which are the actions this
     * helper dispatches from its own checkbox toggles.
     */
    override fun handles(action: Action): Boolean {
        return action !is BrandFilterActions.SingleSelect &&
            action !is SearchTagActions.SingleSelect
    }

    override fun createState(state: FilterState): SearchTagInfo {
        return SearchTagInfo(
            state.searchTags,
            state.brandFilter,
            state.shippingFee,
            state.itemCondition
        )
    }

    /**
     * True when the info is non-null and not empty, or while the tag filter is loading even with
     * no content; a null state fails both checks.
     */
    override fun accepts(state: SearchTagInfo?): Boolean {
        return state?.isEmpty() == false || state?.tagFilter?.loading == true
    }

    override fun initView(binding: ItemSearchFilterTagGroupBinding) {
        tagGroupAdapter.clearItems()
    }

    override fun render(
        binding: ItemSearchFilterTagGroupBinding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        listener: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: SearchTagInfo?
    ) {
        val context = binding.root.context
        val loading = state?.tagFilter?.loading == true
        binding.progressBar.setVisibleOrGone(loading)
        // The layout manager, adapter and both listeners are reassigned on every render, so the
        // latest listener and dispatcher are the ones captured.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = tagGroupAdapter
        // INVISIBLE rather than GONE keeps the list's space while the progress bar shows.
        binding.recyclerView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        tagGroupAdapter.setItems(
            ArrayList(
                createAdapterItems(
                    binding.root.resources,
                    state
                )
            )
        )
        tagGroupAdapter.setClickListener(object : BaseAdapter.ItemClickListener<TagGroupAdapterItem> {
            override fun onItemClick(item: TagGroupAdapterItem) {
                // BrandFilter rows reach the else branch on tap and are only logged; only the
                // three opening branches hide the keyboard.
                when (item) {
                    is TagGroupAdapterItem.TagGroup -> {
                        DeviceUtils.hideKeyboard(binding.root.context)
                        listener?.onEvent(Event.OpenTagGroup(item))
                    }
                    is TagGroupAdapterItem.ItemCondition -> {
                        DeviceUtils.hideKeyboard(binding.root.context)
                        listener?.onEvent(Event.OpenItemCondition)
                    }
                    is TagGroupAdapterItem.ShippingFeeFilter -> {
                        DeviceUtils.hideKeyboard(binding.root.context)
                        listener?.onEvent(Event.OpenShippingFeeGroup(item))
                    }
                    else -> {
                        Logger.debug("==> SearchTagFilterViewHelper no handler for item: $item")
                    }
                }
            }
        })
        tagGroupAdapter.setCheckedChangeListener(object : BaseAdapter.ItemCheckedChangeListener<TagGroupAdapterItem> {
            override fun onItemCheckedChanged(item: TagGroupAdapterItem, isChecked: Boolean) {
                // Unlike the click path, the keyboard is hidden for every checked change,
                // including unhandled item types.
                DeviceUtils.hideKeyboard(binding.root.context)
                when (item) {
                    is TagGroupAdapterItem.TagGroup -> {
                        val tagGroup = item.data
                        // Checking selects every non-null tag of the group and unchecking clears
                        // the selection, e.g. tags [a, null, b] checked gives [a, b], unchecked
                        // gives [].
                        val tags = if (isChecked) tagGroup.tags?.filterNotNull() ?: emptyList() else emptyList()
                        // A group with no tagGroupId returns from the callback without dispatching
                        // anything.
                        val option = TagGroupOption(
                            tagGroup.tagGroupId ?: return, tags
                        )
                        dispatcher?.dispatch(SearchTagActions.SingleSelect(option))
                    }
                    is TagGroupAdapterItem.BrandFilter -> {
                        // Same all-or-nothing rule as tag groups: checking sends all non-null
                        // brand tags, unchecking sends an empty list.
                        val option = if (isChecked) {
                            item.data.brandTags?.filterNotNull() ?: emptyList()
                        } else {
                            emptyList()
                        }
                        dispatcher?.dispatch(BrandFilterActions.SingleSelect(option))
                    }
                    else -> {
                        Logger.error("==> SearchTagFilterViewHelper type not handled: $item")
                    }
                }
            }
        })
        Logger.debug("==> SearchTagFilterViewHelper update: $state")
    }

    fun createAdapterItems(
        resource: Resources,
        state: SearchTagInfo?
    ): List<TagGroupAdapterItem> {
        // Missing modules fall back to empty lists, so a null state yields an empty item list.
        val tagGroups = state?.tagFilter?.modules ?: emptyList()
        val brandFilters = listOfNotNull(state?.brandFilter?.module)
        // Modules without a score sort as 0, and the sort is stable, so ties keep the order tag
        // groups, brand, shipping; e.g. scores 5, null, 3 come out as 5, 3, null.
        val shipping = listOfNotNull(state?.shippingFeeFilter?.module)
        // The item condition row appears only if at least one non-null facet exists; the == true
        // check also lets state.itemConditionFilter be used below without null checks.
        val itemCondition = if (state?.itemConditionFilter?.module?.facetData?.facets?.filterNotNull()?.isNotEmpty() == true) {
            listOf(TagGroupAdapterItem.ItemCondition(
                resource.getString(R.string.search_filter_item_condition),
                state.itemConditionFilter.option.getLabel(resource)
            ))
        } else {
            emptyList()
        }
        // Dynamic modules are shown by descending score; the item condition row always comes last
        return (tagGroups + brandFilters + shipping)
            .sortedByDescending { it.score ?: 0 }
            .mapNotNull { dynamicModule ->
                when (dynamicModule) {
                    is TagGroupModule -> {
                        // A tag group module without data produces no row.
                        val moduleData = dynamicModule.data ?: return@mapNotNull null
                        // The group's current selection is looked up by its id; with no entry the
                        // row starts with no selected tags.
                        val optionData = state?.tagFilter?.selected
                                ?.get(moduleData.tagGroupId)
                                ?.toList()
                        TagGroupAdapterItem.TagGroup(moduleData, optionData ?: emptyList())
                    }
                    is BrandFilterModule -> {
                        val brandFilterData =
                            dynamicModule.brandFilterData ?: return@mapNotNull null
                        val brandId = brandFilterData.brandId
                        val brandName = brandFilterData.brandName
                        // A brand row is dropped when either its id or its name is null or empty.
                        if (brandId.isNullOrEmpty() || brandName.isNullOrEmpty()) {
                            return@mapNotNull null
                        }
                        // The brand row counts as checked whenever any saved brand tags exist,
                        // whichever tags they are.
                        val savedTags = state?.brandFilter?.tags ?: emptyList()
                        TagGroupAdapterItem.BrandFilter(
                            brandFilterData,
                            savedTags.isNotEmpty()
                        )
                    }
                    is ShippingFeeModule -> {
                        val shippingFeeData = dynamicModule.shippingFeeData ?: return@mapNotNull null
                        // A null option is passed through unchanged to the shipping fee row.
                        val option = state?.shippingFeeFilter?.option
                        TagGroupAdapterItem.ShippingFeeFilter(shippingFeeData, option)
                    }
                    else -> null
                }
        } + itemCondition
    }
}
