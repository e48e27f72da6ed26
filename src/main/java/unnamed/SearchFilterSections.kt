/*
 * Builds one combined reducer for the search filter screen from the state reducer, the shared
 * defaults and the reducers of each filter section. The file has no imports, so ActionReducer,
 * BaseAction, ReducerCombiner, ReducerDefaults, prefectureFilterReducer and
 * finalPriceTutorialReducer resolve from package unnamed itself. Every other reducer is named by
 * its full package. Callers use filterSections as the single reducer, and a section reducer
 * missing from the list is not part of it.
 */
package unnamed


/**
 * As a Kotlin object, its single instance and filterSections are created on first access to
 * SearchFilterSections, and that one combined reducer is shared by every caller.
 */
object SearchFilterSections {
    /**
     * Full package paths keep same-named reducers apart without import aliases. searchTagReducer
     * comes from four sections, viewModeReducer from three, reducer from three packages, and
     * prefectureReducer, freeShippingReducer, dcpLabelReducer, filterReducer and REDUCER from two
     * each. Sections such as selltype, searchsource and searchtype expose theirs as an object
     * member, so those entries read as X.reducer. To add a section, pass its reducer here by full
     * path; the trailing comma lets a new line be appended without touching the last entry.
     */
    val filterSections: ActionReducer<BaseAction> = ReducerCombiner.combineReducers(
        jp.co.valvilio.ichiba.feature.search.state.reducer,
        ReducerDefaults.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.REDUCER,
        jp.co.valvilio.ichiba.feature.search.filter.sections.availability.availabilityReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword.excludeKeywordReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.freeShippingReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.shippingFeeReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.prefectureReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.hometownTaxReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.searchTagReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.genre.genreReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.itemConditionReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.searchTagReducer,
        prefectureFilterReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.PREFECTURE_REDUCER,
        jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DELIVERY_DATE_REDUCER,
        jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.dcpLabelReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.prefectureReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.filterReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.buttonReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.relevanceActionReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.review.reviewActionsReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.selltype.SellTypeReducer.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.shop.shopReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.sortTypeReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.productFilterReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.deliveryDateReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.dcpLabelReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal.superDealReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.searchTagReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.keywordReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchButtonReducer.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.viewModeReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.selectionReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.searchTagReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.freeShippingReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.BrandFilterReducers,
        jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.SearchTagReducers,
        jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.REDUCER,
        jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.tutorialReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource.SearchSourceReducer.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount.facetCountReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.bundle.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.finalPriceReducer,
        finalPriceTutorialReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.filterReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.viewModeReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.imageSearchReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.viewModeReducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype.SearchTypeReducer.reducer,
        jp.co.valvilio.ichiba.feature.search.filter.sections.backstack.BackstackReducers,
    )
}
