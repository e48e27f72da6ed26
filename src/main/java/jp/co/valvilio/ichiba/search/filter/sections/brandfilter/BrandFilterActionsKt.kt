/*
 * Reducers that update the brand filter in FilterState. One replaces the selected tags from a
 * brand action, and the other swaps in the brand module carried by search-tag actions. Both start
 * from an empty BrandFilter when the state has none, and both return a copied state.
 */
package jp.co.valvilio.ichiba.search.filter.sections.brandfilter

import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val brandFilterReducer: ReducerWrapper<BrandFilterActions> = ReducerWrapper(
    BrandFilterActions::class.java.simpleName,
    Reducer { action, state ->

        val brandFilter = state.brandFilter ?: BrandFilter()

        // The cast relies on only BrandFilterActions reaching this reducer; any other action type
        // would fail the cast.
        when (val brandFilterAction = action as BrandFilterActions) {
            is BrandFilterActions.SingleSelect -> {
                // Tags are replaced outright, not merged, and the current module is kept.
                state.copy(brandFilter = brandFilter.copy(tags = brandFilterAction.payload))
            }
        }
    }
)

val searchTagReducer: ReducerWrapper<SearchTagActions> = ReducerWrapper(
    SearchTagActions::class.java.simpleName,
    Reducer { action, state ->
        val brandFilter = state.brandFilter ?: BrandFilter()

        val newBrandFilter = when (val searchTagAction = action as SearchTagActions) {
            is SearchTagActions.SearchTagModuleInfo -> {
                // Brand ids are compared with nulls allowed, so two null modules count as the same
                // brand and keep the tags, while a different brand id clears them.
                val newBrandFilterModule = searchTagAction.payload.brandModule
                // Keep the selected tags only while the brand stays the same
                brandFilter.copy(
                    module = newBrandFilterModule,
                    tags = if (newBrandFilterModule?.brandFilterData?.brandId ==
                        brandFilter.module?.brandFilterData?.brandId
                    )
                        brandFilter.tags
                    else
                        emptyList()
                )
            }
            is SearchTagActions.RecommendTagModuleInfo -> {
                // Recommend-tag info swaps the module but keeps the tags, even when the brand
                // changes.
                brandFilter.copy(module = searchTagAction.payload.brandModule)
            }
            else -> {
                // Other search-tag actions leave the filter unchanged, but a missing brandFilter
                // is still stored as an empty one.
                brandFilter
            }
        }
        state.copy(brandFilter = newBrandFilter)
    }
)
