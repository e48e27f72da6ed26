/*
 * Builds the default root reducer that FilterStore.getOrCreate uses when no reducer is passed,
 * combining the reducers of every filter section into one. Several sections export reducers under
 * the same name, such as prefectureReducer, searchTagReducer or shippingFeeReducer, so the imports
 * alias each one by its section package to keep them apart. Every entry must be a ReducerWrapper,
 * since combineReducers takes only those, and its actionType decides which dispatched actions
 * reach it.
 */
package jp.co.valvilio.ichiba.search.filter.store

import jp.co.valvilio.ichiba.search.filter.sections.asuraku.asurakuReducer as asurakuAsurakuReducer
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.prefectureReducer as asurakuPrefectureReducer
import jp.co.valvilio.ichiba.search.filter.sections.availability.reducer as availabilityReducer
import jp.co.valvilio.ichiba.search.filter.sections.brandfilter.brandFilterReducer as brandFilterReducer
import jp.co.valvilio.ichiba.search.filter.sections.brandfilter.searchTagReducer as brandfilterSearchTagReducer
import jp.co.valvilio.ichiba.search.filter.sections.buttons.resetReducer as buttonsResetReducer
import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.reducer as excludeKeywordReducer
import jp.co.valvilio.ichiba.search.filter.sections.facetcount.reducer as facetcountReducer
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.freeShippingReducer as freeshippingFreeShippingReducer
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.shippingFeeReducer as freeshippingShippingFeeReducer
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.prefectureReducer as freeshippingPrefectureReducer
import jp.co.valvilio.ichiba.search.filter.sections.genre.reducer as genreReducer
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.itemConditionReducer
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.itemConditionExtraReducer
import jp.co.valvilio.ichiba.search.filter.sections.keyword.reducer as keywordReducer
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.prefectureReducer as prefecturePrefectureReducer
import jp.co.valvilio.ichiba.search.filter.sections.pricerange.priceRangeReducer
import jp.co.valvilio.ichiba.search.filter.sections.relevance.relevanceReducer
import jp.co.valvilio.ichiba.search.filter.sections.review.reducer as reviewReducer
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.reducer as searchsourceReducer
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.searchTagReducer as searchtagSearchTagReducer
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.keywordReducer as searchtagKeywordReducer
import jp.co.valvilio.ichiba.search.filter.sections.selltype.sellTypeReducer as selltypeSellTypeReducer
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.shippingFeeReducer as shippingfeeShippingFeeReducer
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.searchTagReducer as shippingfeeSearchTagReducer
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.freeShippingReducer as shippingfeeFreeShippingReducer
import jp.co.valvilio.ichiba.search.filter.sections.shop.reducerWrapper
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.sortTypeReducer
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.sellTypeReducer as sorttypeSellTypeReducer
import jp.co.valvilio.ichiba.search.filter.sections.superdeal.reducer as superdealReducer
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.viewModeReducer

/**
 * combineReducers groups these entries by actionType, so their order matters only among entries
 * that share a type: those run top to bottom, each reducing the state returned by the one before,
 * so for an action matched by entries A and B listed in that order, B sees A's output rather than
 * the original state. An action whose type matches no entry leaves the state as it was; this
 * includes InitAction unless some entry registers its type, in which case a new store keeps its
 * initial state. A section reducer left out of this list is never called by stores built with the
 * default.
 */
val defaultReducer: Reducer<Action> = combineReducers(
    buttonsResetReducer,
    keywordReducer,
    asurakuAsurakuReducer,
    asurakuPrefectureReducer,
    availabilityReducer,
    excludeKeywordReducer,
    freeshippingFreeShippingReducer,
    freeshippingShippingFeeReducer,
    freeshippingPrefectureReducer,
    genreReducer,
    itemConditionReducer,
    itemConditionExtraReducer,
    prefecturePrefectureReducer,
    priceRangeReducer,
    relevanceReducer,
    reviewReducer,
    selltypeSellTypeReducer,
    reducerWrapper,
    sortTypeReducer,
    sorttypeSellTypeReducer,
    superdealReducer,
    searchtagSearchTagReducer,
    searchtagKeywordReducer,
    viewModeReducer,
    shippingfeeShippingFeeReducer,
    shippingfeeSearchTagReducer,
    shippingfeeFreeShippingReducer,
    brandFilterReducer,
    brandfilterSearchTagReducer,
    searchsourceReducer,
    facetcountReducer
)
