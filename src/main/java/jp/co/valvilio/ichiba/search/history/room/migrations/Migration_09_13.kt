/*
 * Transfers saved search conditions from the legacy table search_history_v9 into the
 * search_history layout, moving the schema from version 9 to 13 in one step. The migration creates
 * the target table, adds a unique index spanning all filter columns, and copies the legacy rows,
 * translating old codes and filling nulls with defaults. It then drops the legacy table. The whole
 * sequence sits inside one explicit transaction, so the new rows and the removal of the old table
 * are committed together or both rolled back.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

/**
 * V9 -> V13
 */
val MIGRATION_09_13 = object : Migration(9, 13) {
    // The order is required: the index is created before the copy so that REPLACE merges clashing
    // rows, and the legacy table is dropped only once the copy has read it.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Any exception goes to the logger, the transaction is rolled back and the exception is
        // rethrown, so the remaining statements are skipped.
        runCatching {
            // Begins the transaction that the COMMIT or the ROLLBACK below finishes.
            database.execSQL("BEGIN TRANSACTION;")
            // Every column but id and timestamp has a default, so any column missing from the
            // insert takes its default value. When search_history already exists, IF NOT EXISTS
            // makes this statement do nothing.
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
);
                """.trimIndent()
            )

            // Placed before the copy because REPLACE resolves conflicts against it; created after
            // the copy, it would fail on duplicates. The NOCASE columns keyword and
            // exclude_keyword compare without regard to case, so 'Cup' and 'cup' are the same
            // search.
            database.execSQL(
                """
            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (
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
            );
                """.trimIndent()
            )

            // Rows get fresh AUTOINCREMENT ids, and a row that clashes with an earlier copied row
            // replaces it. availability 0 and 1 swap. membershipTypeFlag 1 or 3 becomes premium
            // '1', and anything else becomes ''. An unrecognised or null sort becomes 'Standard'.
            // highRelevancy 1 together with sort 'standard' or '-updateTimestamp' becomes -1. A
            // null distributionAndSubscription gives sell_type 0. Each tag list has one fixed
            // entry stripped; for example, a list that holds only that entry becomes ''.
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
FROM `search_history_v9`;
                """.trimIndent()
            )
            // Runs only once the copy has succeeded, inside the same transaction, so the legacy
            // rows vanish only together with their copy.
            database.execSQL("DROP TABLE search_history_v9;")
            // Commits the created table, the copied rows and the drop together.
            database.execSQL("COMMIT;")
        }.onFailure {
            Logger.error("MIGRATION_09_13", it)
            // Rolls back all steps since BEGIN, so search_history_v9 keeps its rows.
            database.execSQL("ROLLBACK;")
            // The exception is rethrown so that Room sees the migration as failed and does not
            // treat the database as version 13.
            throw it
        }
    }
}
