/*
 * Maps one saved product search to a row of the Room table search_history, with each filter group
 * from an embedded model flattened into its own columns. Each @Embedded prefix is joined to the
 * inner column names, so PriceHistory's min and max become price_min and price_max. Kotlin
 * defaults mirror the SQL defaultValue settings, so an object built with no arguments and a row
 * that omits a column hold the same values. The class is Parcelable so it can be passed between
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The unique index covers every filter column but leaves out id and timestamp, so two searches
 * with identical filters count as duplicates even when they were made at different times. The
 * keyword and exclude_keyword columns use NOCASE collation, so for those two columns keys
 * differing only in ASCII letter case also collide.
 */
@Entity(
        tableName = "search_history",
        indices = [Index(value = ["keyword", "genre_id", "price_min", "price_max", "prefecture_code", "delivery_date_title", "delivery_date_value", "dcp_label_title", "dcp_label_value", "dcp_label_param_value", "shop_code", "shop_id", "shop_name", "tag_ids", "tag_group_ids", "availability", "free_shipping", "sort_type", "exclude_keyword", "relevance", "super_deal", "review_score", "item_condition", "sell_type", "search_type", "hometown_tax_title", "hometown_tax_value"], unique = true, name = "search_history_unique_row_index") ]
)
/**
 * With autoGenerate, an id of 0 tells Room to assign a new row id on insert. The timestamp is
 * taken when the object is constructed, not when it is stored.
 */
@Parcelize
data class SearchHistoryDBModel(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        @ColumnInfo(name = "timestamp")
        val timestamp: Long = System.currentTimeMillis(),
        @ColumnInfo(name = "keyword", collate = ColumnInfo.NOCASE, defaultValue = "")
        val keyword: String = "",
        @Embedded(prefix = "genre_")
        val genre: GenreHistoryDBModel = GenreHistoryDBModel(),
        @Embedded(prefix = "price_")
        val price: PriceHistory = PriceHistory(),
        @Embedded(prefix = "prefecture_")
        val prefecture: PrefectureHistoryDBModel = PrefectureHistoryDBModel(),
        @Embedded(prefix = "delivery_date_")
        val deliveryDate: DeliveryDateHistory = DeliveryDateHistory(),
        @Embedded(prefix = "dcp_label_")
        val dcpLabel: DcpLabelHistory = DcpLabelHistory(),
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
        @ColumnInfo(name = "exclude_keyword", collate = ColumnInfo.NOCASE, defaultValue = "")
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
        @ColumnInfo(name = "search_type", defaultValue = "0")
        val searchType: Int = 0,
        @Embedded(prefix = "hometown_tax_")
        val hometownTax: HometownTaxHistory = HometownTaxHistory()
) : Parcelable
