/*
 * Moves search history from a version 6 `search_history_v6` table into a `search_history` table in
 * the version 13 schema. It creates the target and its unique index, copies and converts every
 * row, then drops the source. Unlike the version 4 and 5 steps, no temporary table or rename is
 * needed, because source and target already have different names. Everything sits inside one
 * explicit transaction that the catch rolls back before rethrowing.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Migrates the search history from version 6 to 13, copying the rows of
 * `search_history_v6` into `search_history`.
 * If an exception occurs it is logged, rolled back and rethrown, so the upgrade fails.
 */
val MIGRATION_06_13: Migration = object : Migration(6, 13) {
    // Statements run in a fixed order: create the table, create the index, copy, drop the source,
    // commit.
    override fun migrate(database: SupportSQLiteDatabase) {
       try {

           database.execSQL("BEGIN TRANSACTION;")

           // IF NOT EXISTS leaves an existing `search_history` in place, and in that case the
           // copied rows are added to whatever it already holds.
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
           // The index is built before the copy so that REPLACE can already merge rows whose
           // values match in every column but `id` and `timestamp`.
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

           // Unlike the earlier versions, superDeal, reviewScore and usedCondition exist here and
           // are carried into `super_deal`, `review_score` and `item_condition`, with null read as
           // 0, 0.0 and ''; only `sell_type` is left at its default 0. The other conversions match
           // the older migrations. For example, availability 1 becomes 0, membershipTypeFlag 1
           // gives premium '1', sort '+itemPrice' gives 'ItemPriceAscending', and highRelevancy 1
           // with sort '+itemPrice' keeps relevance 1.
           database.execSQL(
               """REPLACE INTO `search_history` (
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
) SELECT `date` timestamp,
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
FROM `search_history_v6`""" + ";"
           )
           // The source is dropped last, after the SELECT has read every row from it.
           database.execSQL("DROP TABLE search_history_v6;")
           database.execSQL("COMMIT;")
       } catch (exception: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.error(
                "MIGRATION_06_13",
                exception
            )
            // ROLLBACK undoes the new table, its index and any copied rows, and leaves
            // `search_history_v6` intact.
            database.execSQL("ROLLBACK;")
            // Rethrowing the same Throwable keeps its original type and cause for the caller.
            throw exception
       }
    }
}
