/*
 * Moves a version 3 search_history table into the version 13 layout inside a single transaction.
 * It creates history_temp with a unique index over every filter column, copies each old row
 * through REPLACE INTO so duplicate searches merge, drops the old table and renames the new one
 * into its place. Unlike a copy that leaves relevance at its default, this one fills relevance
 * from the old highRelevancy column and resets it to -1 in some sort cases. Any exception along
 * the way is logged, rolled back and rethrown.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * Room uses this object only for an upgrade that starts at version 3 and ends at version 13, and
 * expects the table to match the version 13 schema afterwards.
 */
val MIGRATION_03_13 = object : Migration(3, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        runCatching {
            // BEGIN marks the point that the ROLLBACK in the failure handler returns to, so the
            // new table, the copied rows, the drop and the rename succeed or fail together.
            database.execSQL("BEGIN TRANSACTION;")
            // The target table gives every column NOT NULL and a default; columns the copy skips
            // (premium, super_deal, review_score, item_condition, sell_type) get '', 0, 0.0, ''
            // and 0. NOCASE on keyword and exclude_keyword also governs how the unique index
            // compares those two columns.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `history_temp` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "    `timestamp` INTEGER NOT NULL, \n" +
                        "    `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n" +
                        "    `availability` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `free_shipping` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `premium` TEXT NOT NULL DEFAULT '', \n" +
                        "    `sort_type` TEXT NOT NULL DEFAULT 'Standard', \n" +
                        "    `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', \n" +
                        "    `asuraku_type` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `relevance` INTEGER NOT NULL DEFAULT -1, \n" +
                        "    `super_deal` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `review_score` REAL NOT NULL DEFAULT 0.0, \n" +
                        "    `item_condition` TEXT NOT NULL DEFAULT '', \n" +
                        "    `sell_type` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `genre_id` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `genre_name` TEXT NOT NULL DEFAULT '', \n" +
                        "    `price_min` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `price_max` INTEGER NOT NULL DEFAULT 0, \n" +
                        "    `prefecture_code` INTEGER NOT NULL DEFAULT 13, \n" +
                        "    `prefecture_name` TEXT NOT NULL DEFAULT '東京都',\n" +
                        "    `shop_code` TEXT NOT NULL DEFAULT '', \n" +
                        "    `shop_name` TEXT NOT NULL DEFAULT '', \n" +
                        "    `tag_ids` TEXT NOT NULL DEFAULT '', \n" +
                        "    `tag_group_ids` TEXT NOT NULL DEFAULT '', \n" +
                        "    `tag_names` TEXT NOT NULL DEFAULT ''\n" +
                        ");"
            )
            // Add a unique index so we don't create a new row when we try to update it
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
            );"""
            )
            // relevance is taken from highRelevancy: a 1 with sort 'standard' or
            // '-updateTimestamp' is stored as -1, and every other value passes through, so
            // highRelevancy 1 with '-itemPrice' stays 1 and 0 stays 0. availability is inverted
            // between 0 and 1, and unmatched sort strings become 'Standard'. Each tag column loses
            // one value wherever it sits: 'A::39(サンキュー)ショップ::B' becomes 'A::B'. Rows whose indexed
            // values all match collapse into one row.
            database.execSQL(
                "REPLACE INTO `history_temp` (\n" +
                        "    `timestamp`,\n" +
                        "    `keyword`,\n" +
                        "    `availability`,\n" +
                        "    `free_shipping`,\n" +
                        "    `sort_type`,\n" +
                        "    `exclude_keyword`,\n" +
                        "    `asuraku_type`,\n" +
                        "    `relevance`,\n" +
                        "    `genre_id`,\n" +
                        "    `genre_name`,\n" +
                        "    `price_min`,\n" +
                        "    `price_max`,\n" +
                        "    `prefecture_code`,\n" +
                        "    `prefecture_name`,\n" +
                        "    `shop_code`,\n" +
                        "    `shop_name`,\n" +
                        "    `tag_ids`,\n" +
                        "    `tag_group_ids`,\n" +
                        "    `tag_names`\n" +
                        ") " +
                        "SELECT `date` timestamp,\n" +
                        "       coalesce(`query`, '') keyword,\n" +
                        "       CASE availability\n" +
                        "           WHEN 0 THEN 1\n" +
                        "           WHEN 1 THEN 0\n" +
                        "       END availability,\n" +
                        "       coalesce(postageFlag, 0) free_shipping,\n" +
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
                        "FROM `search_history`;"
            )
            // The old table must be dropped before the rename because the name is reused; the
            // unique index stays attached to the table under its own name.
            database.execSQL("DROP TABLE search_history;")
            database.execSQL("ALTER TABLE history_temp RENAME TO search_history;")
            // Until this COMMIT runs, none of the earlier statements is kept.
            database.execSQL("COMMIT;")
        }.onFailure {
            // The error is logged under this migration's name before rolling back, so the cause is
            // recorded even if the rollback also fails.
            Logger.releaseLogMessage("MIGRATION_03_13", it)
            // Returns the database to its state at BEGIN, so the version 3 search_history table is
            // left as it was.
            database.execSQL("ROLLBACK;")
            // Rethrowing lets Room's upgrade fail visibly instead of continuing with a table that
            // was never converted.
            throw it
        }
    }
}
