/*
 * Two reducers that update the brand filter in SearchState. One handles brand selection actions,
 * and the other handles brand module info arriving with search tag actions. Both start from a
 * default BrandFilter when the state has none, so the result always holds a non-null brand filter.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter

import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagActions
import unnamed.SearchActionReducer
import unnamed.BaseAction

val BrandFilterReducers = SearchActionReducer<BaseAction>(
    actionType = BrandFilterActions::class.java.simpleName
) { action, state ->
    action as BrandFilterActions
    val filter = state.brandFilter ?: BrandFilter()
    val priceRange = state.priceRange ?: PriceRangeFilter()

    when (action) {
        is BrandFilterActions.SingleSelect -> state.copy(
            brandFilter = if (priceRange.isActive()) {
                filter.copy(tags = action.payload)
            } else {
                filter
            }
        )
    }
}

val SearchTagReducers = SearchActionReducer<BaseAction>(
    actionType = SearchTagActions::class.java.simpleName
) { action, state ->
    action as SearchTagActions
    val filter = state.brandFilter ?: BrandFilter()
    val updated = when (action) {
        is SearchTagActions.SearchTagModuleInfo -> {
            val module = action.payload.brandModule
            // Selected tags are kept only while the module still refers to the same brand.
            val tags = when {
                module == null -> emptyList()
                filter.module == null -> filter.tags
                module.brandFilterData?.brandId == filter.module?.brandFilterData?.brandId -> filter.tags
                else -> emptyList()
            }

            filter.copy(
                module = module,
                tags = tags
            )
        }
        is SearchTagActions.RecommendTagModuleInfo -> filter.copy(
            module = action.payload.brandModule
        )
        else -> filter
    }

    state.copy(brandFilter = updated)
}
