/*
 * Supplies the item-condition rows and the cart badge count to the fragment through LiveData, and
 * records the page view. The rows come from the filter state kept in FilterStore for the store ID
 * found in the arguments. Badge counts arrive through the CartBadgeListener callback once the
 * fragment registers this instance.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.recyclerview.SearchFilterItemConditionAdapterItem
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID

class SearchFilterItemConditionFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app), CartBadgeListener {

    val cartBadgeCount = MutableLiveData<Int>()

    private val itemsLiveData = MutableLiveData<ArrayList<SearchFilterItemConditionAdapterItem>>()

    val items: LiveData<ArrayList<SearchFilterItemConditionAdapterItem>>
        get() = itemsLiveData

    override fun onCartBadgeCountChanged(count: Int) {
        cartBadgeCount.value = count
    }

    /**
     * The getter builds a fresh parameter object on each access.
     */
    val pageViewTrackerParam: PageViewTrackerParam get() = PageViewTrackerParam().apply {
        pageName = "item_condition"
    }

    fun trackScreen() {
        ratTracker.track(pageViewTrackerParam)
        // After the page view is sent, also stores this page name in the shared
        // RatConstants.value.
        RatConstants.value = "item_condition"
    }

    internal fun loadItemConditions(bundle: Bundle?) {
        // Each early return leaves items with no value, so the list stays empty. This happens when
        // there is no store ID, no item-condition filter, or no condition facet map.
        val filterStoreId = bundle?.getParcelable<StoreUUID>("BUNDLE_SEARCH_STORE_ID") ?: return
        val filterState = FilterStore.getOrCreate(filterStoreId).state
        val itemConditionFilter = filterState.itemCondition ?: return
        val facetModuleCategoryData = itemConditionFilter.module?.facetData
        val conditionFacets = facetModuleCategoryData?.conditionMap ?: return

        val selectedItemCondition = ItemConditionOption.fromValue(itemConditionFilter.value)
        // Always three rows in a fixed order. Each facet entry is looked up by the option's value
        // and is null when the map lacks that key. Only the option equal to the parsed current
        // value is marked selected; for example, if fromValue returns ConditionUsed, only the
        // third row is flagged.
        itemsLiveData.value = arrayListOf(
            ItemConditionOption.NotSelected,
            ItemConditionOption.ConditionNew,
            ItemConditionOption.ConditionUsed
        ).map { itemCondition ->
            SearchFilterItemConditionAdapterItem(itemCondition, conditionFacets[itemCondition.value], itemCondition == selectedItemCondition)
        }.toList().let { ArrayList(it) }
    }
}
