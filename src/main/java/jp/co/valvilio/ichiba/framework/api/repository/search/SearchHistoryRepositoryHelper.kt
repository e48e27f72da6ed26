/*
 * Adapts SearchHistoryRepository to the SearchHistory model, converting records in both directions
 * and passing deletes straight through. Reads map each stored record through toSearchHistory, and
 * saves convert through toSearchHistoryDBModel. In both directions genre and prefecture go through
 * the injected converters, while every other field is copied unchanged. updateDBShopId backfills a
 * shop ID onto stored records that share the given record's shop code but still hold -1 as their
 * ID.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.GenreConverter
import jp.co.valvilio.ichiba.framework.api.repository.search.converter.PrefectureConverter
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory

class SearchHistoryRepositoryHelper constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val prefectureConverter: PrefectureConverter,
    private val genreConverter: GenreConverter,
) {
    suspend fun getSearchHistory(): List<SearchHistory>? {
        // A null result from the repository stays null rather than becoming an empty list, and
        // each non-null record is converted one by one.
        return searchHistoryRepository.getSearchHistory()?.map { it.toSearchHistory() }
    }

    suspend fun getSearchHistoryByKeyword(query: String): List<SearchHistory>? {
        return searchHistoryRepository.getSearchHistoryByKeyword(query)?.map { it.toSearchHistory() }
    }

    suspend fun saveSearchHistory(record: SearchHistory): Boolean {
        // Only the converted DB model is stored, and the repository's Boolean is returned
        // unchanged.
        return searchHistoryRepository.saveSearchHistory(record.toSearchHistoryDBModel())
    }

    @VisibleForTesting
    suspend fun SearchHistoryDBModel.toSearchHistory(): SearchHistory {
        return SearchHistory(
            id = id,
            timestamp = timestamp,
            keyword = keyword,
            genre = genreConverter.dbModelToHistory(genre),
            price = price,
            prefecture = prefectureConverter.dbModelToHistory(prefecture),
            deliveryDate = deliveryDate,
            dcpLabel = dcpLabel,
            shop = shop,
            tag = tag,
            availability = availability,
            freeShipping = freeShipping,
            sortType = sortType,
            excludeKeyword = excludeKeyword,
            relevance = relevance,
            superDeal = superDeal,
            reviewScore = reviewScore,
            itemCondition = itemCondition,
            sellType = sellType,
            searchType = searchType,
            hometownTax = hometownTax
        )
    }

    @VisibleForTesting
    fun SearchHistory.toSearchHistoryDBModel(): SearchHistoryDBModel {
        return SearchHistoryDBModel(
            id = id,
            timestamp = timestamp,
            keyword = keyword,
            genre = genreConverter.historyToDBModel(genre),
            price = price,
            prefecture = prefectureConverter.historyToDBModel(prefecture),
            deliveryDate = deliveryDate,
            dcpLabel = dcpLabel,
            shop = shop,
            tag = tag,
            availability = availability,
            freeShipping = freeShipping,
            sortType = sortType,
            excludeKeyword = excludeKeyword,
            relevance = relevance,
            superDeal = superDeal,
            reviewScore = reviewScore,
            itemCondition = itemCondition,
            sellType = sellType,
            searchType = searchType,
            hometownTax = hometownTax
        )
    }

    /**
     * backward fill shop ID
     * - perform no operations unless the record contains a valid shop code and shop ID
     * - query the database by the shop code
     * - keep only the records without a valid shop ID
     * - update the shop ID in those records
     * - save the updated records back to the database
     */
    suspend fun updateDBShopId(record: SearchHistory) {
        // An empty shop code gives nothing to match on, so the method returns before any database
        // call.
        val shopCode = record.shop.code.takeIf { it != "" } ?: return
        // -1 marks a missing shop ID, both here and in the filter below. For example, a record
        // with code "abc" and ID -1 returns at this line.
        val shopId = record.shop.id.takeIf { it != -1 } ?: return

        // A null lookup result also ends the method without an update.
        val list: List<SearchHistoryDBModel> =
            searchHistoryRepository.getSearchHistoryByShopCode(shopCode) ?: return

        // Only rows still at -1 are rewritten, so a row that already holds a shop ID keeps it. For
        // example, rows with IDs -1, 5 and -1 and a record ID of 7 send two rows, both set to 7.
        // If no row matches, the update is called with an empty list. The update's Boolean result
        // is dropped.
        searchHistoryRepository.updateSearchHistory(
            list.filter { it.shop.id == -1 }.map {
                // Only the nested shop ID changes, and every other stored field is kept.
                it.copy(shop = it.shop.copy(id = shopId))
            }
        )
    }

    /**
     * Returns the repository's Boolean for the single delete unchanged.
     */
    suspend fun deleteSearchHistory(id: Int) = searchHistoryRepository.deleteSearchHistory(id)

    suspend fun deleteAllSearchHistory() = searchHistoryRepository.deleteAllSearchHistory()
}
