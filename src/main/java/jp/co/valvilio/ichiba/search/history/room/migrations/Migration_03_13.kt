/*
 * Converts search history from schema version 3 to version 13, carrying the old highRelevancy
 * setting into the new relevance column. It builds history_temp with the new layout, adds a unique
 * index over every filter column, and copies the old rows through a converting SELECT into a
 * REPLACE so duplicate filter sets merge. The old table is then dropped and history_temp is
 * renamed to search_history. Each step runs in order inside one explicit transaction, which is
 * rolled back if any step throws.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Start version 3 and end version 13; this object alone handles that jump.
 */
val MIGRATION_03_13 = object : Migration(3, 13) {

    // Columns absent from the copy get these defaults, such as premium '' and super_deal 0;
    // relevance is filled from the old data here, so its -1 default does not apply.
    private val createTempTableStatement =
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
            )
        """.trimIndent()

    // Covers all filter columns, relevance included, but not id or timestamp, so two rows that
    // differ only in relevance are kept apart. Keyword keeps NOCASE, so 'Bag' and 'bag' with the
    // same filters collide and merge.
    private val createUniqueRowForReplace =
        """
            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `history_temp` (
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
            )
        """.trimMargin()

    // Unlike the version 1 and 2 paths, relevance is listed here, right after asuraku_type,
    // matching where the SELECT produces it.
    private val replacementStatement =
        """
            REPLACE INTO `history_temp` (
                `timestamp`,
                `keyword`,
                `availability`,
                `free_shipping`,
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
            )
        """.trimIndent()

    // Maps the old table's columns onto the new schema and strips the 39 shop tag
    private val oldTableSelectionStatement =
        """
                SELECT `date` timestamp,
                       coalesce(`query`, '') keyword,
                       CASE availability
                           WHEN 0 THEN 1
                           WHEN 1 THEN 0
                       END availability,
                       coalesce(postageFlag, 0) free_shipping,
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
                FROM `search_history`
            """.trimIndent()

    // The SQL strings depend on one another: the index needs the temp table, the REPLACE needs the
    // index to merge duplicates, and the rename needs the old table dropped.
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("BEGIN TRANSACTION;")
            database.execSQL("$createTempTableStatement;")
            database.execSQL("$createUniqueRowForReplace;")
            // Relevance is computed from highRelevancy: a value of 1 with sort 'standard' or
            // '-updateTimestamp' becomes -1, and any other value is copied unchanged, so 1 with
            // '-itemPrice' stays 1. Availability is flipped, sort codes are mapped with 'Standard'
            // as the fallback, nulls get defaults, and one tag is removed from each tag column, so
            // '100::5002164::200' becomes '100::200'. On a clash with an already copied row,
            // REPLACE deletes the earlier row and stores the new one under a fresh id.
            database.execSQL("$replacementStatement $oldTableSelectionStatement;")
            // The name must be free before history_temp can take it.
            database.execSQL("DROP TABLE search_history;")
            // The unique index stays attached through the rename.
            database.execSQL("ALTER TABLE history_temp RENAME TO search_history;")
            database.execSQL("COMMIT;")
        } catch (throwable: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.error("MIGRATION_03_13", throwable)
            // Discards every step already run, so the version 3 table is left untouched.
            database.execSQL("ROLLBACK;")
            // The same Throwable is rethrown, so its type and stack trace reach the caller
            // unchanged.
            throw throwable
        }
    }
}
