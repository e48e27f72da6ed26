/*
 * Room migration from schema 12 to 13. It creates search_history and its unique index, copies
 * search_history_v12 into it under new column names, and drops the old table, all inside one
 * explicit transaction that the catch block rolls back. Unlike the paths from 10 and 11, the tag
 * columns are copied whole, with null becoming '', and no tag entry is removed. availability keeps
 * its value, and only membershipTypeFlag 1 marks a row premium.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

@Suppress("ClassName")
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("BEGIN TRANSACTION;")
            // The column defaults matter for the copy: any null that reaches a NOT NULL column
            // through REPLACE is swapped for the default. For example, a null highRelevancy
            // becomes relevance -1.
            database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n    `timestamp` INTEGER NOT NULL, \n    `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n    `availability` INTEGER NOT NULL DEFAULT 0, \n    `free_shipping` INTEGER NOT NULL DEFAULT 0, \n    `premium` TEXT NOT NULL DEFAULT '', \n    `sort_type` TEXT NOT NULL DEFAULT 'Standard', \n    `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n    `asuraku_type` INTEGER NOT NULL DEFAULT 0, \n    `relevance` INTEGER NOT NULL DEFAULT -1, \n    `super_deal` INTEGER NOT NULL DEFAULT 0, \n    `review_score` REAL NOT NULL DEFAULT 0.0, \n    `item_condition` TEXT NOT NULL DEFAULT '', \n    `sell_type` INTEGER NOT NULL DEFAULT 0, \n    `genre_id` INTEGER NOT NULL DEFAULT 0, \n    `genre_name` TEXT NOT NULL DEFAULT '', \n    `price_min` INTEGER NOT NULL DEFAULT 0, \n    `price_max` INTEGER NOT NULL DEFAULT 0, \n    `prefecture_code` INTEGER NOT NULL DEFAULT 13, \n    `prefecture_name` TEXT NOT NULL DEFAULT '東京都',\n    `shop_code` TEXT NOT NULL DEFAULT '', \n    `shop_name` TEXT NOT NULL DEFAULT '', \n    `tag_ids` TEXT NOT NULL DEFAULT '', \n    `tag_group_ids` TEXT NOT NULL DEFAULT '', \n    `tag_names` TEXT NOT NULL DEFAULT ''\n)" + ";")
            // The index columns cover every search setting but not timestamp, so repeated searches
            // merge into one row during the copy instead of making the insert fail.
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
            // Null or unknown sort strings give 'Standard'; for example, '-reviewCount' becomes
            // 'ReviewCountDescending'. relevance turns to -1 only when highRelevancy is 1 and sort
            // is 'standard' or '-updateTimestamp', and other values pass through unchanged.
            // Because REPLACE drops an older clashing row, the row that survives for a duplicate
            // setting is the one the SELECT yields last.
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
       coalesce(availability, 0) availability,
       coalesce(postageFlag, 0) free_shipping,
       CASE membershipTypeFlag
           WHEN 1 THEN '1'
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
       coalesce(tagIds, '') tag_ids,
       coalesce(tagTopGroupIds, '') tag_group_ids,
       coalesce(tagNames, '') tag_names
FROM `search_history_v12`""" + ";")
            // The drop must follow the copy, because the copy reads search_history_v12.
            database.execSQL("DROP TABLE search_history_v12;")
            database.execSQL("COMMIT;")
        } catch (e: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.error("MIGRATION_12_13", e)
            // This undoes every statement since BEGIN, including the drop, before the error is
            // rethrown.
            database.execSQL("ROLLBACK;")
            throw e
        }
    }
}
