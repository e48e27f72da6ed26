/*
 * Rebuilds the version 4 `search_history` table under a new schema. It creates `history_temp`,
 * copies each old row into it with renamed columns, converted codes and null defaults, then drops
 * the old table and renames the new one into its place. The steps run between an explicit BEGIN
 * and COMMIT, so the ROLLBACK in the catch leaves the old table as it was.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Migrates the search history table from version 4 to 13.
 * The old rows are copied into a new table that replaces `search_history`.
 * If an exception occurs it is logged, the copy is rolled back and the exception is rethrown.
 */
val MIGRATION_04_13: Migration = object : Migration(4, 13) {
    // Any failure in these steps ends in the catch below, which logs the error and rethrows it
    // so that the upgrade fails.
    override fun migrate(database: SupportSQLiteDatabase) {
        try {

            database.execSQL("BEGIN TRANSACTION;")

            // The copy below leaves out `super_deal`, `review_score`, `item_condition` and
            // `sell_type`, so those columns get their defaults 0, 0.0, '' and 0, and `id` is
            // freshly assigned rather than copied.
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
            // The index covers every column except `id` and `timestamp`, so two searches with
            // identical parameters cannot both be stored; since both keyword columns are COLLATE
            // NOCASE, 'Shoes' and 'shoes' count as equal here.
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

            // REPLACE deletes any row that clashes on the unique index before inserting, so old
            // rows that become identical after conversion shrink to one. For example, availability
            // 0 becomes 1 and 1 becomes 0, membershipTypeFlag 3 gives premium '1' and 2 gives '',
            // an unlisted sort gives 'Standard', and highRelevancy 1 with sort '-updateTimestamp'
            // gives relevance -1. Each tag chain removes one token together with a neighbouring
            // '::', so 'a::T::b' becomes 'a::b', 'T::b' becomes 'b' and a lone 'T' becomes empty.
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
            // Dropping must come before the rename, because the name `search_history` is still
            // taken until then.
            database.execSQL("DROP TABLE search_history;")
            database.execSQL("ALTER TABLE history_temp RENAME TO search_history;")
            // Until this COMMIT the drop and the rename can still be undone by the ROLLBACK below.
            database.execSQL("COMMIT;")
        } catch (exception: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.error(
                "MIGRATION_04_13",
                exception
            )
            // ROLLBACK discards every step that already ran, including a partly filled
            // `history_temp`.
            database.execSQL("ROLLBACK;")
            throw exception
        }
    }
}
