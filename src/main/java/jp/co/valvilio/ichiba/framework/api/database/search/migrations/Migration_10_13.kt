/*
 * Converts saved search history from the old search_history_v9 table into a new search_history
 * table when Room moves this database from version 10 to 13. One migrate call runs fixed SQL in
 * order inside an explicit transaction: create the table, add a unique index over the search
 * settings, copy and convert the old rows, drop the old table, then commit. The copy maps old
 * flags and sort codes onto the new columns and fills NULLs with defaults. Any failure rolls all
 * of these steps back.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * Room matches this object by its start and end versions, 10 and 13.
 */
val MIGRATION_10_13 = object : Migration(10, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Until COMMIT nothing is permanent, so the new table, the copied rows and the drop
            // take effect together or not at all.
            database.execSQL("BEGIN TRANSACTION;")

            // IF NOT EXISTS keeps any search_history that already exists, and the old rows are
            // then merged into it. NOCASE on keyword and exclude_keyword makes comparisons on them
            // ignore ASCII case, and that includes the unique index.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `search_history` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    `timestamp` INTEGER NOT NULL, 
                    `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', 
                    `availability` INTEGER NOT NULL DEFAULT 0, 
                    `free_shipping` INTEGER NOT NULL DEFAULT 0, 
                    `premium` TEXT NOT NULL DEFAULT '', 
                    `sort_type` TEXT NOT NULL DEFAULT 'Standard', 
                    `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', 
                    `asuraku_type` INTEGER NOT NULL DEFAULT 0, 
                    `relevance` INTEGER NOT NULL DEFAULT -1, 
                    `super_deal` INTEGER NOT NULL DEFAULT 0, 
                    `review_score` REAL NOT NULL DEFAULT 0.0, 
                    `item_condition` TEXT NOT NULL DEFAULT '', 
                    `sell_type` INTEGER NOT NULL DEFAULT 0, 
                    `genre_id` INTEGER NOT NULL DEFAULT 0, 
                    `genre_name` TEXT NOT NULL DEFAULT '', 
                    `price_min` INTEGER NOT NULL DEFAULT 0, 
                    `price_max` INTEGER NOT NULL DEFAULT 0, 
                    `prefecture_code` INTEGER NOT NULL DEFAULT 13, 
                    `prefecture_name` TEXT NOT NULL DEFAULT '東京都',
                    `shop_code` TEXT NOT NULL DEFAULT '', 
                    `shop_name` TEXT NOT NULL DEFAULT '', 
                    `tag_ids` TEXT NOT NULL DEFAULT '', 
                    `tag_group_ids` TEXT NOT NULL DEFAULT '', 
                    `tag_names` TEXT NOT NULL DEFAULT ''
                )""".trimIndent() + ";"
            )

            // Every column except id and timestamp is indexed, so 'Shoes' and 'shoes' with
            // otherwise equal settings collide. The REPLACE INTO below relies on this index: when
            // old rows convert to equal values, each later insert deletes the earlier row, leaving
            // one row with a fresh id and its own timestamp.
            database.execSQL(
                """            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (
              `keyword`, 
              `genre_id`, 
              `genre_name`, 
              `price_min`, 
              `price_max`, 
              `prefecture_code`, 
              `prefecture_name`, 
              `shop_code`, 
              `shop_name`, 
              `tag_ids`, 
              `tag_group_ids`, 
              `tag_names`, 
              `availability`, 
              `free_shipping`, 
              `premium`, 
              `sort_type`, 
              `exclude_keyword`, 
              `asuraku_type`, 
              `relevance`, 
              `super_deal`, 
              `review_score`, 
              `item_condition`, 
              `sell_type`
            )""" + ";"
            )

            // Availability is inverted (0 to 1, 1 to 0), and membershipTypeFlag 1 or 3 gives
            // premium '1'. Relevance is -1 when highRelevancy is 1 and sort is 'standard' or
            // '-updateTimestamp'; 1 with '-itemPrice' stays 1. Under REPLACE, a NULL aimed at a
            // NOT NULL column takes that column's default, so an availability of 2 or NULL is
            // stored as 0. Timestamp has no default, so a NULL date aborts. The nested replace
            // calls drop one fixed entry from each '::'-joined list: 'A::X::B' becomes 'A::B',
            // 'X::B' becomes 'B' and 'X' becomes ''.
            database.execSQL(
                """
REPLACE INTO `search_history` (
    `timestamp`,
    `keyword`,
    `availability`,
    `free_shipping`,
    `premium`,
    `sort_type`,
    `exclude_keyword`,
    `asuraku_type`,
    `relevance`,
    `super_deal`,
    `review_score`,
    `item_condition`,
    `sell_type`,
    `genre_id`,
    `genre_name`,
    `price_min`,
    `price_max`,
    `prefecture_code`,
    `prefecture_name`,
    `shop_code`,
    `shop_name`,
    `tag_ids`,
    `tag_group_ids`,
    `tag_names`
)""".trimIndent() + " " + """
SELECT `date` timestamp,
       coalesce(`query`, '') keyword,
       CASE availability
           WHEN 0 THEN 1
           WHEN 1 THEN 0
       END availability,
       coalesce(postageFlag, 0) free_shipping,
       CASE membershipTypeFlag
           WHEN 1 THEN '1'
           WHEN 3 THEN '1'
           ELSE ''
       END premium,
       CASE `sort`
           WHEN '+itemPrice' THEN 'ItemPriceAscending'
           WHEN '-itemPrice' THEN 'ItemPriceDescending'
           WHEN '-reviewCount' THEN 'ReviewCountDescending'
           WHEN '-reviewAverage' THEN 'ReviewAverageDescending'
           WHEN '-updateTimestamp' THEN 'UpdateTimeStampDescending'
           ELSE 'Standard'
       END sort_type,
       coalesce(ngWord, '') exclude_keyword,
       coalesce(asurakuFlag, 0) asuraku_type,
       CASE  
           WHEN highRelevancy = 1 AND (sort = 'standard' OR sort = '-updateTimestamp') THEN -1
           ELSE highRelevancy
       END relevance,
       coalesce(superDeal, 0) super_deal,
       coalesce(reviewScore, 0.0) review_score,
       coalesce(usedCondition, '') item_condition,
       coalesce(distributionAndSubscription, 0) sell_type,
       coalesce(genreId, 0) genre_id,
       coalesce(genreName, '') genre_name,
       coalesce(minPrice, 0) price_min,
       coalesce(maxPrice, 0) price_max,
       coalesce(prefectureCode, 13) prefecture_code,
       coalesce(prefectureName, '東京都') prefecture_name,
       coalesce(shopCode, '') shop_code,
       coalesce(shopName, '') shop_name,
       replace(replace(replace(tagIds, '::5002164', ''), '5002164::', ''), '5002164', '') tag_ids,
       replace(replace(replace(tagTopGroupIds, '::1001740', ''), '1001740::', ''), '1001740', '') tag_group_ids,
       replace(replace(replace(tagNames, '::39(サンキュー)ショップ', ''), '39(サンキュー)ショップ::', ''), '39(サンキュー)ショップ', '') tag_names
FROM `search_history_v9`
""".trimIndent() + ";"
            )
            // The drop comes only after the copy, so the old rows still exist while the new table
            // is being filled.
            database.execSQL("DROP TABLE search_history_v9;")
            database.execSQL("COMMIT;")
        } catch (e: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.releaseLogMessage("MIGRATION_10_13", e)
            // This undoes everything since BEGIN, so search_history_v9 is left with all its rows.
            database.execSQL("ROLLBACK;")
            throw e
        }
    }
}
