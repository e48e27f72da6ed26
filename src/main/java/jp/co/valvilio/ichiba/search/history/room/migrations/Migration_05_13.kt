/*
 * Converts a version 5 database to the version 13 search history schema by building
 * `history_temp`, filling it from `search_history`, then putting it in place of the old table.
 * BEGIN, the copy, the drop, the rename and COMMIT must run in that order. A failure at any point
 * is logged under the tag MIGRATION_05_13 before ROLLBACK restores the version 5 table.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Migrates the search history table from version 5 to 13.
 * If an exception occurs it is logged, the copy is rolled back and the exception is rethrown.
 */
val MIGRATION_05_13: Migration = object : Migration(5, 13) {
    // This runs the same steps as the version 4 migration on the version 5 `search_history` table,
    // and any failure is logged in the catch below, rolled back and rethrown.
    override fun migrate(database: SupportSQLiteDatabase) {
        try {

            database.execSQL("BEGIN TRANSACTION;")

            // The new table gains `super_deal`, `review_score`, `item_condition` and `sell_type`,
            // which the copy does not fill, so migrated rows hold 0, 0.0, '' and 0 there.
            database.execSQL(
                """
CREATE TABLE IF NOT EXISTS `history_temp` (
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
            // Every column but `id` and `timestamp` is in this unique index, so the REPLACE below
            // keeps one row per distinct set of search parameters and compares keywords without
            // regard to case.
            database.execSQL(
                """            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `history_temp` (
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

            // Null old values fall back to fixed defaults, so a missing query gives keyword '' and
            // a missing prefectureCode gives 13. Sort strings are mapped, for example
            // '-reviewCount' to 'ReviewCountDescending', and highRelevancy 0 passes through as
            // relevance 0 whatever the sort. For tag values, 'a::T' loses its token through the
            // first replace, 'T::b' through the second and a bare 'T' through the third, leaving
            // 'a', 'b' and ''.
            database.execSQL(
                """REPLACE INTO `history_temp` (
    `timestamp`,
    `keyword`,
    `availability`,
    `free_shipping`,
    `premium`,
    `sort_type`,
    `exclude_keyword`,
    `asuraku_type`,
    `relevance`,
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
FROM `search_history`""" + ";"
            )
            // The version 5 table can be dropped only after the copy, because the SELECT above
            // reads from it.
            database.execSQL("DROP TABLE search_history;")
            // This rename must follow the drop, and the index created on `history_temp` moves with
            // the table.
            database.execSQL("ALTER TABLE history_temp RENAME TO search_history;")
            // Nothing is permanent until this COMMIT, which is what lets the catch undo all
            // earlier steps.
            database.execSQL("COMMIT;")
        } catch (exception: Throwable) {
            Logger.error(
                "MIGRATION_05_13",
                exception
            )
            // ROLLBACK runs before the rethrow, so the database is left with its version 5
            // contents.
            database.execSQL("ROLLBACK;")
            // The caught Throwable is rethrown unchanged, so the caller sees the original cause.
            throw exception
        }
    }
}
