/*
 * Room migration from schema 11 to 13 that takes the same steps as the path from 10. It creates
 * search_history and its unique index, copies search_history_v11 into it with renamed and
 * normalized columns, and then drops the old table, all inside one explicit transaction that the
 * catch block rolls back. It differs from that path in two mappings: availability is copied as it
 * is, with null becoming 0, and only membershipTypeFlag 1 gives premium '1'.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

@Suppress("ClassName")
val MIGRATION_11_13 = object : Migration(11, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("BEGIN TRANSACTION;")
            // IF NOT EXISTS leaves an already present table in place instead of failing, and any
            // rows already in it then sit alongside the copied ones.
            database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n    `timestamp` INTEGER NOT NULL, \n    `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n    `availability` INTEGER NOT NULL DEFAULT 0, \n    `free_shipping` INTEGER NOT NULL DEFAULT 0, \n    `premium` TEXT NOT NULL DEFAULT '', \n    `sort_type` TEXT NOT NULL DEFAULT 'Standard', \n    `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n    `asuraku_type` INTEGER NOT NULL DEFAULT 0, \n    `relevance` INTEGER NOT NULL DEFAULT -1, \n    `super_deal` INTEGER NOT NULL DEFAULT 0, \n    `review_score` REAL NOT NULL DEFAULT 0.0, \n    `item_condition` TEXT NOT NULL DEFAULT '', \n    `sell_type` INTEGER NOT NULL DEFAULT 0, \n    `genre_id` INTEGER NOT NULL DEFAULT 0, \n    `genre_name` TEXT NOT NULL DEFAULT '', \n    `price_min` INTEGER NOT NULL DEFAULT 0, \n    `price_max` INTEGER NOT NULL DEFAULT 0, \n    `prefecture_code` INTEGER NOT NULL DEFAULT 13, \n    `prefecture_name` TEXT NOT NULL DEFAULT '東京都',\n    `shop_code` TEXT NOT NULL DEFAULT '', \n    `shop_name` TEXT NOT NULL DEFAULT '', \n    `tag_ids` TEXT NOT NULL DEFAULT '', \n    `tag_group_ids` TEXT NOT NULL DEFAULT '', \n    `tag_names` TEXT NOT NULL DEFAULT ''\n)" + ";")
            // The index is built before the copy so that REPLACE can detect rows whose settings
            // coincide. Because the keyword columns are NOCASE, 'Shoes' and 'shoes' with equal
            // other columns become one row, and the one inserted later is kept.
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
            // Each tag list is '::'-separated, and three nested replace calls cut one fixed entry
            // wherever it sits. For example, '7::5002164::9' loses '::5002164' and becomes '7::9';
            // '5002164::8' loses '5002164::' and becomes '8'; a lone '5002164' becomes ''. A null
            // list stays null through replace, and REPLACE then stores the column default '' in
            // the NOT NULL column. Missing genre, price, shop and prefecture values fall back to
            // the same defaults as the table DDL.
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
                "SELECT `date` timestamp,\n" +
                "       coalesce(`query`, '') keyword,\n" +
                "       coalesce(availability, 0) availability,\n" +
                "       coalesce(postageFlag, 0) free_shipping,\n" +
                "       CASE membershipTypeFlag\n" +
                "           WHEN 1 THEN '1'\n" +
                "           ELSE ''\n" +
                "       END premium,\n" +
                "       CASE `sort`\n" +
                "           WHEN '+itemPrice' THEN 'ItemPriceAscending'\n" +
                "           WHEN '-itemPrice' THEN 'ItemPriceDescending'\n" +
                "           WHEN '-reviewCount' THEN 'ReviewCountDescending'\n" +
                "           WHEN '-reviewAverage' THEN 'ReviewAverageDescending'\n" +
                "           WHEN '-updateTimestamp' THEN 'UpdateTimeStampDescending'\n" +
                "           ELSE 'Standard'\n" +
                "       END sort_type,\n" +
                "       coalesce(ngWord, '') exclude_keyword,\n" +
                "       coalesce(asurakuFlag, 0) asuraku_type,\n" +
                "       CASE  \n" +
                "           WHEN highRelevancy = 1 AND (sort = 'standard' OR sort = '-updateTimestamp') THEN -1\n" +
                "           ELSE highRelevancy\n" +
                "       END relevance,\n" +
                "       coalesce(superDeal, 0) super_deal,\n" +
                "       coalesce(reviewScore, 0.0) review_score,\n" +
                "       coalesce(usedCondition, '') item_condition,\n" +
                "       coalesce(distributionAndSubscription, 0) sell_type,\n" +
                "       coalesce(genreId, 0) genre_id,\n" +
                "       coalesce(genreName, '') genre_name,\n" +
                "       coalesce(minPrice, 0) price_min,\n" +
                "       coalesce(maxPrice, 0) price_max,\n" +
                "       coalesce(prefectureCode, 13) prefecture_code,\n" +
                "       coalesce(prefectureName, '東京都') prefecture_name,\n" +
                "       coalesce(shopCode, '') shop_code,\n" +
                "       coalesce(shopName, '') shop_name,\n" +
                "       replace(replace(replace(tagIds, '::5002164', ''), '5002164::', ''), '5002164', '') tag_ids,\n" +
                "       replace(replace(replace(tagTopGroupIds, '::1001740', ''), '1001740::', ''), '1001740', '') tag_group_ids,\n" +
                "       replace(replace(replace(tagNames, '::39(サンキュー)ショップ', ''), '39(サンキュー)ショップ::', ''), '39(サンキュー)ショップ', '') tag_names\n" +
                "FROM `search_history_v11`" + ";")
            // The drop happens inside the transaction, so a failure at COMMIT or earlier leaves
            // search_history_v11 intact after ROLLBACK.
            database.execSQL("DROP TABLE search_history_v11;")
            database.execSQL("COMMIT;")
        } catch (e: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.error("MIGRATION_11_13", e)
            // ROLLBACK undoes the new table, the index, the copied rows and the drop together,
            // leaving the database as it was at schema 11.
            database.execSQL("ROLLBACK;")
            throw e
        }
    }
}
