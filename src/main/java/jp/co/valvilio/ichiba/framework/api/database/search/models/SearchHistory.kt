/*
 * Stores one past search as a Room table row, holding the keyword plus filter settings, with the
 * genre, price, prefecture, shop and tag groups flattened into prefixed columns. A unique index
 * over every filter column makes a second row with identical settings conflict with the stored
 * one. Because keyword and exclude_keyword use NOCASE collation, keywords that differ only in
 * letter case count as the same search. Parcelable lets an entry be handed between Android
 * components.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The index leaves out id and timestamp, so repeating a search later collides with the existing
 * row instead of adding a new one. Names such as genre_id and price_min must match the columns
 * Room builds from each embedded prefix plus field name.
 */
@IgnoreTestReportGenerated
@Entity(
    tableName = "search_history",
    indices = [
        Index(
            value = [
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
                "relevance",
                "super_deal",
                "review_score",
                "item_condition",
                "sell_type",
            ],
            unique = true,
            name = "search_history_unique_row_index"
        ),
    ]
)
/**
 * Each column's defaultValue mirrors the Kotlin default, so SQL-side and constructor-side defaults
 * agree. The timestamp default is read when the object is built, which is why isEmpty copies it
 * before comparing.
 */
@Parcelize
data class SearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "timestamp") val timestamp: Long = System.currentTimeMillis(),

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
    @ColumnInfo(name = "relevance", defaultValue = "-1")
    val relevance: Int = -1,
    @ColumnInfo(name = "super_deal", defaultValue = "0")
    val superDeal: Boolean = false,

    @ColumnInfo(name = "review_score", defaultValue = "0.0")
    val reviewScore: Float = 0.0f,

    @ColumnInfo(name = "item_condition", defaultValue = "")
    val itemCondition: String = "",

    @ColumnInfo(name = "sell_type", defaultValue = "0")
    val sellType: Boolean = false,
) : Parcelable {

    // Empty means every field except the timestamp holds its default value.
    val isEmpty: Boolean
        get() = this == SearchHistory(timestamp = timestamp)
}
