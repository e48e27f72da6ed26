/*
 * Stores one past search as a Room row in search_history, holding the keyword and every filter
 * setting as flat columns, with the genre, price, prefecture, shop and tag groups embedded under
 * column prefixes. The unique index covers every search column, so only id and timestamp can
 * differ between two rows with the same settings. buildFilterState rebuilds a filter state from a
 * row by passing it through each converter in order. toCondition then turns that state into a
 * one-line summary.
 */
package jp.co.valvilio.ichiba.search.history.room.models

import android.content.res.Resources
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.history.room.converters

/**
 * The index leaves out id and timestamp, so saving the same search twice conflicts on the index
 * instead of adding a duplicate row. keyword and exclude_keyword are declared NOCASE, and in
 * SQLite an index uses each column's collation, so a change in letter case alone also counts as
 * the same search.
 */
@Entity(
    tableName = "search_history",
    indices = [Index(
        name = "search_history_unique_row_index",
        value =
        [
            "keyword",
            "genre_id",
            "genre_name",
            "price_min",
            "price_max",
            "prefecture_code",
            "prefecture_name",
            "shop_code",
            "shop_name",
            "tag_ids",
            "tag_group_ids",
            "tag_names",
            "availability",
            "free_shipping",
            "sort_type",
            "exclude_keyword",
            "asuraku_type",
            "relevance",
            "super_deal",
            "review_score",
            "item_condition",
            "sell_type"
        ],
        unique = true
    )],
)
/**
 * An id of 0 lets Room generate the key on insert. timestamp defaults to the time the object is
 * created, not the time it is saved.
 */
data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "keyword", defaultValue = "", collate = ColumnInfo.NOCASE)
    val keyword: String = "",
    @Embedded(prefix = "genre_")
    val genre: GenreHistory = GenreHistory(),
    @Embedded(prefix = "price_")
    val price: PriceHistory = PriceHistory(),
    @Embedded(prefix = "prefecture_")
    val prefecture: PrefectureHistory = PrefectureHistory(),
    @Embedded(prefix = "shop_")
    val shop: ShopHistory = ShopHistory(),
    @Embedded(prefix = "tag_")
    val tag: TagHistory = TagHistory(),
    @ColumnInfo(name = "availability", defaultValue = "0")
    val availability: Boolean = false,
    @ColumnInfo(name = "free_shipping", defaultValue = "0")
    val freeShipping: Boolean = false,
    @ColumnInfo(name = "sort_type", defaultValue = "Standard")
    val sortType: String = "Standard",
    @ColumnInfo(name = "exclude_keyword", defaultValue = "", collate = ColumnInfo.NOCASE)
    val excludeKeyword: String = "",
    @ColumnInfo(name = "asuraku_type", defaultValue = "0")
    val asurakuType: Int = 0,
    @ColumnInfo(name = "relevance", defaultValue = "-1")
    val relevance: Int = -1,
    @ColumnInfo(name = "super_deal", defaultValue = "0")
    val superDeal: Boolean = false,
    @ColumnInfo(name = "review_score", defaultValue = "0.0")
    val reviewScore: Float = 0F,
    @ColumnInfo(name = "item_condition", defaultValue = "")
    val itemCondition: String = "",
    @ColumnInfo(name = "sell_type", defaultValue = "0")
    val sellType: Boolean = false
) {
    // Applies every history-to-filter converter in turn, starting from an empty filter state.
    fun buildFilterState(): FilterState {
        // Each converter gets this row and the state returned by the previous converter, so a
        // later converter sees, and can overwrite, what an earlier one set.
        return converters.fold(FilterState()) { currentFilterState, converter ->
            converter.invoke(this, currentFilterState)
        }
    }

    // The order shown here sets the order of the summary, whatever order the converters ran in.
    // Null filters are skipped and empty labels are dropped, so a row with no filters gives an
    // empty string. For example, genre label Books and price label 100-500 give "(Books)
    // (100-500)", with two spaces between.
    fun toCondition(resources: Resources): String {
        val filterState = this.buildFilterState()
        return listOfNotNull(
            filterState.genre,
            filterState.searchTags,
            filterState.priceRange,
            filterState.shop,
            filterState.excludeKeyword,
            filterState.review,
            filterState.itemCondition,
            filterState.prefecture,
            filterState.freeShipping,
            filterState.asuraku,
            filterState.sellType,
            filterState.superDeal,
            filterState.availability,
            filterState.relevance,
            filterState.sortType
        ).map {
            it.getLabel(resources)
        }.filter {
            it.isNotEmpty()
        }.map {
            "($it)"
        }.joinToString("  ")
    }
}
