/*
 * Room migration from schema 10 straight to 13 that rebuilds the search history. It creates the
 * search_history table and its unique index, copies every row of search_history_v9 into it under
 * new column names with normalized values, and then drops the old table. All five statements run
 * between BEGIN and COMMIT, so the ROLLBACK in the catch block discards a half-finished copy. The
 * order matters: the index must exist before the copy so that duplicate rows collapse, and the
 * drop must come after the copy that reads the old table.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

@Suppress("ClassName")
val MIGRATION_10_13 = object : Migration(10, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("BEGIN TRANSACTION;")
            // Both text search columns use COLLATE NOCASE, and the unique index inherits it, so
            // keywords that differ only in letter case count as equal. The id column is left out
            // of the copy below, so AUTOINCREMENT gives every copied row a fresh id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n    `timestamp` INTEGER NOT NULL, \n    `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n    `availability` INTEGER NOT NULL DEFAULT 0, \n    `free_shipping` INTEGER NOT NULL DEFAULT 0, \n    `premium` TEXT NOT NULL DEFAULT '', \n    `sort_type` TEXT NOT NULL DEFAULT 'Standard', \n    `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n    `asuraku_type` INTEGER NOT NULL DEFAULT 0, \n    `relevance` INTEGER NOT NULL DEFAULT -1, \n    `super_deal` INTEGER NOT NULL DEFAULT 0, \n    `review_score` REAL NOT NULL DEFAULT 0.0, \n    `item_condition` TEXT NOT NULL DEFAULT '', \n    `sell_type` INTEGER NOT NULL DEFAULT 0, \n    `genre_id` INTEGER NOT NULL DEFAULT 0, \n    `genre_name` TEXT NOT NULL DEFAULT '', \n    `price_min` INTEGER NOT NULL DEFAULT 0, \n    `price_max` INTEGER NOT NULL DEFAULT 0, \n    `prefecture_code` INTEGER NOT NULL DEFAULT 13, \n    `prefecture_name` TEXT NOT NULL DEFAULT '東京都',\n    `shop_code` TEXT NOT NULL DEFAULT '', \n    `shop_name` TEXT NOT NULL DEFAULT '', \n    `tag_ids` TEXT NOT NULL DEFAULT '', \n    `tag_group_ids` TEXT NOT NULL DEFAULT '', \n    `tag_names` TEXT NOT NULL DEFAULT ''\n)" + ";")
            // The index spans every column except id and timestamp, so two searches with the same
            // settings form one entry whatever their time. The REPLACE below relies on this index
            // to merge duplicates.
            database.execSQL("""            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (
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
            )""" + ";")
            // REPLACE deletes any row that clashes with the unique index and keeps the one
            // inserted later. On a NOT NULL clash it stores the column default instead of the
            // null, so a CASE that yields null ends up as that default. availability is inverted,
            // 0 to 1 and 1 to 0, and any other value falls to 0. membershipTypeFlag 1 or 3 gives
            // premium '1', and unknown sort strings give 'Standard'. relevance becomes -1 when
            // highRelevancy is 1 and sort is 'standard' or '-updateTimestamp'; for example, 1 with
            // '+itemPrice' stays 1. Each tag list has one fixed entry cut out, whether that entry
            // sits at the end, at the start or alone.
            database.execSQL("""REPLACE INTO `search_history` (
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
)""" + " " +
                    """SELECT `date` timestamp,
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
FROM `search_history_v9`""" + ";")
            // This runs only after the copy has succeeded; if anything above throws, the catch
            // block rolls back and the old table stays.
            database.execSQL("DROP TABLE search_history_v9;")
            database.execSQL("COMMIT;")
        } catch (e: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.error("MIGRATION_10_13", e)
            database.execSQL("ROLLBACK;")
            throw e
        }
    }
}
