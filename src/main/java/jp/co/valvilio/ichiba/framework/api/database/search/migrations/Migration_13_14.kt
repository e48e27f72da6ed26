/*
 * Rebuilds the search_history table inside one explicit transaction. The unique index is dropped
 * and the old table is renamed to search_history_temp. A fresh table and index are then created
 * under the original names, every row is copied across with NULLs replaced by the column defaults,
 * and the temporary table is dropped. If any step fails, the whole sequence is rolled back and the
 * exception is rethrown.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * Recreates the search history table with the asuraku_type, relevance and super_deal columns
 * and copies the existing rows into it.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {

    // The SELECT reads every listed column, including asuraku_type, relevance and super_deal, from
    // the renamed table, so the version-13 table must already have them; otherwise the copy fails
    // and everything is rolled back.
    override fun migrate(database: SupportSQLiteDatabase) {
        val tableName = "search_history"
        // Every column except id is NOT NULL with a default, and keyword and exclude_keyword use
        // NOCASE, so the unique index below treats 'Shoes' and 'shoes' as the same value.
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
                `price_min` INTEGER NOT NULL DEFAULT 0, 
                `price_max` INTEGER NOT NULL DEFAULT 0, 
                `prefecture_code` INTEGER NOT NULL DEFAULT 13, 
                `prefecture_name` TEXT NOT NULL DEFAULT '東京都',
                `shop_code` TEXT NOT NULL DEFAULT '', 
                `shop_name` TEXT NOT NULL DEFAULT '', 
                `tag_ids` TEXT NOT NULL DEFAULT '', 
                `tag_group_ids` TEXT NOT NULL DEFAULT '', 
                `tag_names` TEXT NOT NULL DEFAULT ''
            )""".trimIndent()
        // Index names are shared across the whole database, which is why the old index is dropped
        // before the rename. If it were kept, it would follow the table to search_history_temp,
        // this IF NOT EXISTS would skip creation, and dropping the temporary table would leave the
        // new table with no unique index.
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
        // id is left out of the column list, so copied rows get fresh AUTOINCREMENT ids. REPLACE
        // deletes any row that clashes on the unique index before inserting, so rows that become
        // identical after the coalesce step collapse into one.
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
        // Columns are matched to insertPart by position, so both lists must keep the same order.
        // Each coalesce turns a NULL into the new default, so a row with NULL keyword and NULL
        // prefecture_code is copied as '' and 13. timestamp is not coalesced, so a NULL timestamp
        // breaks the NOT NULL constraint and aborts the migration.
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
                   coalesce(price_min, 0) price_min,
                   coalesce(price_max, 0) price_max,
                   coalesce(prefecture_code, 13) prefecture_code,
                   coalesce(prefecture_name, '東京都') prefecture_name,
                   coalesce(shop_code, '') shop_code,
                   coalesce(shop_name, '') shop_name,
                   coalesce(tag_ids, '') tag_ids,
                   coalesce(tag_group_ids, '') tag_group_ids,
                   coalesce(tag_names, '') tag_names
            FROM `${tableName}_temp`
        """.trimIndent()

        // runCatching catches an exception from any step so the handler below can log it, undo the
        // partial work and pass it on.
        runCatching {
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
            // Nothing is kept until this COMMIT, and the rename and drops before it are undone by
            // ROLLBACK if a later step fails.
            database.execSQL("COMMIT;")
        }.onFailure { error ->
            Logger.releaseLogMessage("MIGRATION_13_14", error)
            // Rollback the all changes if the migration failed
            database.execSQL("ROLLBACK;")
            // Rethrowing lets the failure reach the caller of migrate instead of the upgrade
            // carrying on as if it had succeeded.
            throw error
        }
    }
}
