/*
 * Turns search filter inputs into a FilterState, registers it with FilterStore under a newly
 * created StoreUUID and returns that id marked reusable. FilterBuilder assembles the state from
 * values given one at a time through chained setters, while HistoryBuilder restores it from a
 * SearchHistory. Both read the current prefecture from the provider only when build runs. So
 * setters can be called in any order, and the prefecture default reflects the provider at that
 * moment.
 */
package jp.co.valvilio.ichiba.search.filter.store

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceFilter
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

/**
 * Shared base holding the prefecture provider that each subclass reads in build to fill the
 * prefecture filter's default.
 */
internal sealed class StoreUUIDBuilder(
    val prefectureProvider: DefaultPrefectureProvider
) {

    /**
     * Every field starts null except appended (false) and searchSource (Keyboard). Each setter
     * returns this, so calls chain.
     */
    internal class FilterBuilder(
        provider: DefaultPrefectureProvider
    ) : StoreUUIDBuilder(provider) {
        private var keyword: String? = null
        private var genreId: Int? = null
        private var genreName: String? = null
        private var shopId: Int? = null
        private var shopCode: String? = null
        private var shopName: String? = null
        private var shopUrl: String? = null
        private var prefectureOption: PrefectureOption? = null
        private var appended: Boolean = false
        private var searchSource: SearchSourceType = SearchSourceType.Keyboard

        fun setKeyword(keyword: String?): FilterBuilder {
            this.keyword = keyword
            return this
        }

        fun setGenreId(genreId: Int?): FilterBuilder {
            this.genreId = genreId
            return this
        }

        fun setGenreName(genreName: String?): FilterBuilder {
            this.genreName = genreName
            return this
        }

        /**
         * Replaces any earlier selection. The code and name become the filter's selection, kept
         * apart from the default filled in at build time.
         */
        fun setPrefecture(code: Int, name: String): FilterBuilder {
            prefectureOption = PrefectureOption(code, name)
            return this
        }

        fun setAppended(appended: Boolean): FilterBuilder {
            this.appended = appended
            return this
        }

        fun setSearchSource(searchSource: SearchSourceType): FilterBuilder {
            this.searchSource = searchSource
            return this
        }

        fun setShopCode(shopCode: String?): FilterBuilder {
            this.shopCode = shopCode
            return this
        }

        fun setShopName(shopName: String?): FilterBuilder {
            this.shopName = shopName
            return this
        }

        fun setShopUrl(shopUrl: String?): FilterBuilder {
            this.shopUrl = shopUrl
            return this
        }

        override fun build(): StoreUUID {
            val keywordFilter = KeywordFilter(keyword)
            val genreFilter = GenreFilter(genreId = genreId, name = genreName)
            val shopFilter = ShopFilter(shopId = shopId, shopCode = shopCode, shopName = shopName, shopUrl = shopUrl)
            // Fetched on each build rather than at construction, so a builder reused later picks
            // up the provider's prefecture at that time.
            val prefecture = prefectureProvider.getCurrentPrefecture()

            // The selection may stay null, but the default always comes from the current
            // prefecture. For example, with no setPrefecture call the selection is null and the
            // default holds the provider's code and name.
            val prefectureFilter = PrefectureFilter(
                selection = prefectureOption,
                default = PrefectureOption(
                    prefecture.prefectureCode,
                    prefecture.prefectureName
                )
            )

            // appended and the search source travel together in one SearchSourceFilter.
            val searchSourceFilter = SearchSourceFilter(value = searchSource, appended = appended)
            val filterState = FilterState(
                keyword = keywordFilter,
                genre = genreFilter,
                prefecture = prefectureFilter,
                shop = shopFilter,
                searchSource = searchSourceFilter
            )

            // StoreUUID.create() runs on every call, so each build passes getOrCreate a new id
            // rather than one from an earlier build.
            return FilterStore.getOrCreate(StoreUUID.create(), filterState).getUuid().asReusable()
        }
    }

    /**
     * Keeps the filters restored from a history but overrides the prefecture default and the
     * search source with values from this builder.
     */
    internal class HistoryBuilder(
        provider: DefaultPrefectureProvider
    ) : StoreUUIDBuilder(provider) {
        private var history: SearchHistory? = null
        private var appended: Boolean = false
        private var searchSource: SearchSourceType = SearchSourceType.Keyboard

        fun setHistory(history: SearchHistory?): HistoryBuilder {
            this.history = history
            return this
        }

        fun setAppended(appended: Boolean): HistoryBuilder {
            this.appended = appended
            return this
        }

        fun setSearchSource(searchSource: SearchSourceType): HistoryBuilder {
            this.searchSource = searchSource
            return this
        }

        override fun build(): StoreUUID {
            // A null history yields a FilterState built from its default arguments, so build still
            // succeeds without setHistory.
            val restoredState = history?.buildFilterState() ?: FilterState()
            val searchSourceFilter = SearchSourceFilter(value = searchSource, appended = appended)
            val prefecture = prefectureProvider.getCurrentPrefecture()
            // Only the default is replaced, so a selection restored from history is kept. A
            // missing prefecture filter starts from PrefectureFilter defaults.
            val prefectureFilter = restoredState.prefecture ?: PrefectureFilter()
            val updatedPrefectureFilter = prefectureFilter.copy(
                default = PrefectureOption(prefecture.prefectureCode, prefecture.prefectureName)
            )
            // copy keeps keyword, genre, shop and the other restored fields while swapping in the
            // refreshed prefecture and this builder's search source, replacing whatever search
            // source the history produced.
            val filterState = restoredState.copy(
                prefecture = updatedPrefectureFilter,
                searchSource = searchSourceFilter
            )

            // As in FilterBuilder, a new StoreUUID is created on every call, so building twice
            // passes getOrCreate two different ids.
            return FilterStore.getOrCreate(StoreUUID.create(), filterState).getUuid().asReusable()
        }
    }

    /**
     * Setters affect only builds made after them.
     */
    abstract fun build(): StoreUUID
}
