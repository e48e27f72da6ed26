/*
 * Turns a search screen's navigation parameter into the StoreUUID of the store that holds its
 * starting state. resolve picks an inner resolver by the parameter's type. The deep link, data and
 * history resolvers each register a new Store built from the parameter and return its key marked
 * reusable, so a LazyStore given that key finds this store rather than copying it. A StoreUUID
 * parameter is only converted, and a missing parameter gets a fresh UUID with no store behind it.
 */
package jp.co.valvilio.ichiba.feature.search.state

import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource.SearchSourceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import unnamed.BaseAction
import unnamed.toSearchState

class SearchParamResolver {
    var navigatorParam: SearchNavigatorParam? = null

    /**
     * This setter returns this, so resolve can be chained onto it.
     */
    fun withParam(param: SearchNavigatorParam?): SearchParamResolver {
        navigatorParam = param
        return this
    }

    fun resolve(): StoreUUID {
        when (val param = navigatorParam) {
            is SearchNavigatorParam.StoreUUIDParam -> {
                return StoreUuidParamResolver(param).resolve()
            }
            is SearchNavigatorParam.DeepLinkParam -> {
                return DeepLinkParamResolver(param).resolve()
            }
            is SearchNavigatorParam.HistoryParam -> {
                return HistoryParamResolver(param).resolve()
            }
            is SearchNavigatorParam.DataParam -> {
                return DataParamResolver(param).resolve()
            }
            // The result is a fresh non-reusable key with nothing registered, so a LazyStore given
            // it finds no store and starts from an empty SearchState.
            null -> {
                return StoreUUID.create()
            }
        }
    }

    inner class StoreUuidParamResolver(private val param: SearchNavigatorParam.StoreUUIDParam) {
        fun resolve(): StoreUUID {
            // No store is created here, and the key keeps the reuse flag carried by the parameter.
            return param.toStoreUuid()
        }
    }

    inner class DeepLinkParamResolver(private val param: SearchNavigatorParam.DeepLinkParam) {
        fun resolve(): StoreUUID {
            // toNonReusable().asReusable() keeps the new store's key value and sets reuse to true;
            // the search source is marked as not appended.
            return Store.getOrCreate(
                StoreUUID.create(),
                SearchState(
                    keyword = KeywordFilter(param.keyword),
                    genre = GenreFilter(param.genreId),
                    searchSource = SearchSourceFilter(param.entryPoint, false)
                )
            ).toNonReusable().asReusable()
        }
    }

    inner class DataParamResolver(private val param: SearchNavigatorParam.DataParam) {
        fun resolve(): StoreUUID {
            // listOfNotNull drops the absent parts, so with imageSearch null and rancode set the
            // list holds only one ProductFilterActions.Selection.
            val actions = listOfNotNull<BaseAction>(
                param.imageSearch?.let {
                    ImageSearchActions.Selection(
                        imageUri = it.imageUri,
                        items = it.items,
                        xRequestId = it.xRequestId,
                        rispAbTestGroup = it.rispABTestGroup
                    )
                },
                param.rancode?.let {
                    ProductFilterActions.Selection(it)
                }
            )

            val keywordFilter = KeywordFilter(param.keyword)
            val genreFilter = GenreFilter(param.genreId, param.genreName)
            val shopFilter = ShopFilter(
                shopIdentifier = param.shopIdentifier,
                shopName = param.shopName,
                shopUrl = param.shopUrl
            )
            val prefectureFilterFilter = PrefectureFilter(param.prefecture)
            val searchSourceFilter = SearchSourceFilter(
                value = param.entryPoint,
                appended = param.isSearchSourceAppended
            )

            val store = Store.getOrCreate(
                StoreUUID.create(),
                SearchState(
                    keyword = keywordFilter,
                    genre = genreFilter,
                    shop = shopFilter,
                    prefecture = prefectureFilterFilter,
                    searchSource = searchSourceFilter
                )
            )

            // The actions go through the store's reducer after it is created, in list order: image
            // search first, then the product filter.
            actions.forEach {
                store.handle(it)
            }

            return store.toNonReusable().asReusable()
        }
    }

    inner class HistoryParamResolver(private val param: SearchNavigatorParam.HistoryParam) {
        fun resolve(): StoreUUID {
            // A missing history record starts from the default SearchState.
            val state = param.historyRecord?.toSearchState() ?: SearchState()

            val searchSourceFilter = SearchSourceFilter(
                value = param.entryPoint,
                appended = param.isSearchSourceAppended
            )

            val store = Store.getOrCreate(
                StoreUUID.create(),
                state.copy(
                    prefecture = state.prefecture ?: PrefectureFilter(),
                    searchSource = searchSourceFilter,
                )
            )

            return store.toNonReusable().asReusable()
        }
    }
}
