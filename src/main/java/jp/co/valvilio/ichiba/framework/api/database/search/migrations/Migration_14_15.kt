/*
 * Rebuilds search_history with the same columns and unique index, but price_min and price_max now
 * default to -1 instead of 0. Every row is copied so that a stored 0 or NULL price becomes -1. The
 * steps run inside one explicit transaction: drop the index, rename the table to
 * search_history_temp, create the new table and index, copy the rows, drop the temporary table,
 * then commit.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * Changes the default of the min and max price from 0 to -1 on the search history table
 * and turns stored 0 prices into -1.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {

    // Expects the version-14 table together with search_history_unique_row_index. DROP INDEX has
    // no IF EXISTS, so a missing index fails the first step and triggers the rollback.
    override fun migrate(database: SupportSQLiteDatabase) {
        val tableName = "search_history"
        // Only the price_min and price_max defaults differ from the previous schema, so rows
        // inserted later without a price store -1.
        val createTableSql = """
            CREATE TABLE IF NOT EXISTS `$tableName` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `timestamp` INTEGER NOT NULL, 
                `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', 
                `availability` INTEGER NOT NULL DEFAULT 0, 
                `free_shipping` INTEGER NOT NULL DEFAULT 0, 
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
                `price_min` INTEGER NOT NULL DEFAULT -1, 
                `price_max` INTEGER NOT NULL DEFAULT -1, 
                `prefecture_code` INTEGER NOT NULL DEFAULT 13, 
                `prefecture_name` TEXT NOT NULL DEFAULT '東京都',
                `shop_code` TEXT NOT NULL DEFAULT '', 
                `shop_name` TEXT NOT NULL DEFAULT '', 
                `tag_ids` TEXT NOT NULL DEFAULT '', 
                `tag_group_ids` TEXT NOT NULL DEFAULT '', 
                `tag_names` TEXT NOT NULL DEFAULT ''
            )""".trimIndent()
        // The index still covers both price columns. After the conversion, a row whose price was 0
        // and one whose price was NULL or already -1, with all other values equal, count as
        // duplicates.
        val createIndexSql = """
            CREATE UNIQUE INDEX IF NOT EXISTS `${tableName}_unique_row_index` ON `$tableName` (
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
              `sort_type`, 
              `exclude_keyword`, 
              `asuraku_type`, 
              `relevance`, 
              `super_deal`, 
              `review_score`, 
              `item_condition`, 
              `sell_type`
            )""".trimMargin()
        // Without id in the list, every copied row gets a new AUTOINCREMENT id. REPLACE resolves
        // duplicates created by the price conversion by deleting the row already copied, so only
        // the last one processed survives.
        val insertPart = """
            REPLACE INTO `$tableName` (
                `timestamp`,
                `keyword`,
                `availability`,
                `free_shipping`,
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
        """.trimIndent()
        // Each CASE first passes the price through coalesce, so NULL and 0 both give -1 while any
        // other value is kept. For example, NULL gives -1, 0 gives -1, 500 stays 500 and an
        // existing -1 stays -1. The ELSE branch reads the raw column, which cannot be NULL there
        // because coalesce already turned NULL into 0. The output columns follow the order of
        // insertPart.
        val selectPart = """
            SELECT timestamp,
                   coalesce(keyword, '') keyword,
                   coalesce(availability, 0) availability,
                   coalesce(free_shipping, 0) free_shipping,
                   coalesce(sort_type, 'Standard') sort_type,
                   coalesce(exclude_keyword, '') exclude_keyword,
                   coalesce(asuraku_type, 0) asuraku_type,
                   coalesce(relevance, -1) relevance,
                   coalesce(super_deal, 0) super_deal,
                   coalesce(review_score, 0.0) review_score,
                   coalesce(item_condition, '') item_condition,
                   coalesce(sell_type, 0) sell_type,
                   coalesce(genre_id, 0) genre_id,
                   coalesce(genre_name, '') genre_name,
                   CASE coalesce(price_min, 0)
                       WHEN 0 THEN -1
                       ELSE price_min
                   END price_min,
                   CASE coalesce(price_max, 0)
                       WHEN 0 THEN -1
                       ELSE price_max
                   END price_max,
                   coalesce(prefecture_code, 13) prefecture_code,
                   coalesce(prefecture_name, '東京都') prefecture_name,
                   coalesce(shop_code, '') shop_code,
                   coalesce(shop_name, '') shop_name,
                   coalesce(tag_ids, '') tag_ids,
                   coalesce(tag_group_ids, '') tag_group_ids,
                   coalesce(tag_names, '') tag_names
            FROM `${tableName}_temp`
        """.trimIndent()

        // A failure in any step is logged and rolled back, and the exception is rethrown, so the
        // upgrade fails.
        runCatching {
            // The index is dropped before the rename because index names are shared across the
            // database. Left in place, it would follow the renamed table, the CREATE INDEX IF NOT
            // EXISTS would do nothing, and the final DROP TABLE would remove the only index.
            database.execSQL("BEGIN TRANSACTION;")
            // Drop the index `search_history_unique_row_index`
            database.execSQL("DROP INDEX ${tableName}_unique_row_index;")
            // Rename table `search_history` to `search_history_temp`
            database.execSQL("ALTER TABLE $tableName RENAME TO ${tableName}_temp;")
            // Create the new table `search_history`
            database.execSQL("$createTableSql;")
            // Create the unique row index
            database.execSQL("$createIndexSql;")
            // Copy the data
            database.execSQL("$insertPart $selectPart;")
            // Drop the table `search_history_temp`
            database.execSQL("DROP TABLE ${tableName}_temp;")
            // Until this COMMIT, every step above can still be undone by the ROLLBACK in the
            // failure handler.
            database.execSQL("COMMIT;")
        }.onFailure { error ->
            Logger.releaseLogMessage("MIGRATION_14_15", error)
            // Rollback the all changes if the migration failed
            database.execSQL("ROLLBACK;")
            // If the ROLLBACK call itself throws, that exception leaves the handler instead and
            // this line is not reached.
            throw error
        }
    }
}
