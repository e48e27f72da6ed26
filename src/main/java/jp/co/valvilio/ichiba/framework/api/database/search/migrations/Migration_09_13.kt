/*
 * Moves saved searches from `search_history_v9` into a new `search_history` table when Room
 * upgrades the database from version 9 directly to 13. The single `migrate` call runs one explicit
 * transaction: it creates the target table, adds a unique index covering every filter column,
 * converts and copies all old rows through REPLACE INTO, drops the source table and commits. The
 * conversion, including filling sell_type from distributionAndSubscription, matches the version 8
 * path, and only the source table differs. On failure the transaction is rolled back and the error
 * rethrown, so Room reports the upgrade as failed.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * Room uses this object only when the stored schema version is 9. The resulting table and index
 * must satisfy Room's version 13 schema check.
 */
val MIGRATION_09_13 = object : Migration(9, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Keeps all steps in one transaction, so an error anywhere restores
            // `search_history_v9` as it was.
            database.execSQL("BEGIN TRANSACTION;")

            // The NOT NULL defaults here match the coalesce fallbacks in the copy below. For
            // example, a null prefectureName gets the same default text as this column, and a null
            // reviewScore becomes 0.0.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `search_history` (\n" +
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
                    ")" +
                    ";"
            )

            // Duplicates are judged on every filter column but never on id or timestamp, and
            // keyword ignores case. Creating the index before the copy lets REPLACE INTO merge
            // rows: when two converted rows collide, the earlier one is deleted and the later one
            // kept with a new id.
            database.execSQL(
                "            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (\n" +
                    "              `keyword`, \n" +
                    "              `genre_id`, \n" +
                    "              `genre_name`, \n" +
                    "              `price_min`, \n" +
                    "              `price_max`, \n" +
                    "              `prefecture_code`, \n" +
                    "              `prefecture_name`, \n" +
                    "              `shop_code`, \n" +
                    "              `shop_name`, \n" +
                    "              `tag_ids`, \n" +
                    "              `tag_group_ids`, \n" +
                    "              `tag_names`, \n" +
                    "              `availability`, \n" +
                    "              `free_shipping`, \n" +
                    "              `premium`, \n" +
                    "              `sort_type`, \n" +
                    "              `exclude_keyword`, \n" +
                    "              `asuraku_type`, \n" +
                    "              `relevance`, \n" +
                    "              `super_deal`, \n" +
                    "              `review_score`, \n" +
                    "              `item_condition`, \n" +
                    "              `sell_type`\n" +
                    "            )" +
                    ";"
            )

            // Old rows are rewritten column by column. availability 0 and 1 swap, and
            // membershipTypeFlag values 1 and 3 both become premium '1', with other values
            // becoming ''. The five known sort strings become named sort types, and anything else
            // becomes 'Standard'. sell_type takes distributionAndSubscription, with null becoming
            // 0. relevance is -1 only when highRelevancy is 1 and sort is 'standard' or
            // '-updateTimestamp'. The nested replace calls remove one fixed entry from each
            // '::'-joined tag list, so 'p::5002164' becomes 'p' and '5002164::q::r' becomes
            // 'q::r'.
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
        )
                """.trimIndent() + " " +
                    """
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

            // Runs only once the copy has finished without error, so the source rows are removed
            // only after their converted copies exist.
            database.execSQL("DROP TABLE search_history_v9;")

            // Persists the new table, the index, the copied rows and the drop together.
            database.execSQL("COMMIT;")
        } catch (e: Throwable) {
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            Logger.releaseLogMessage("MIGRATION_09_13", e)
            database.execSQL("ROLLBACK;")
            throw e
        }
    }
}
