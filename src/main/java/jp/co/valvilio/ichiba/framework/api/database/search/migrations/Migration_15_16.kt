/*
 * Rebuilds search_history without the asuraku_type column. The old table is renamed to
 * search_history_temp, and a new table and unique index without that column are created. Every
 * other column is copied with NULLs replaced by defaults, and the temporary table is then dropped.
 * All of this runs inside one explicit transaction that is rolled back and rethrown on any
 * failure.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * Removes the asuraku_type column from the search history table.
 */
val MIGRATION_15_16 = object : Migration(15, 16) {

    // The copy reads every column except asuraku_type from the version-15 table, so that table
    // must have all the listed ones. Its asuraku_type values are discarded when the temporary
    // table is dropped.
    override fun migrate(database: SupportSQLiteDatabase) {
        val tableName = "search_history"
        // The schema matches the table created by MIGRATION_14_15 minus asuraku_type, including
        // the -1 price defaults.
        val createTableSql = """
            CREATE TABLE IF NOT EXISTS `$tableName` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `timestamp` INTEGER NOT NULL, 
                `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', 
                `availability` INTEGER NOT NULL DEFAULT 0, 
                `free_shipping` INTEGER NOT NULL DEFAULT 0, 
                `sort_type` TEXT NOT NULL DEFAULT 'Standard', 
                `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', 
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
        // asuraku_type is also gone from the unique key, so rows that differed only in that column
        // now collide. For example, two 'bag' searches with asuraku_type 0 and 1 and all else
        // equal end up as one row.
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
              `relevance`, 
              `super_deal`, 
              `review_score`, 
              `item_condition`, 
              `sell_type`
            )""".trimMargin()
        // REPLACE removes the earlier of two colliding rows when the later one is inserted, so
        // which duplicate survives depends on the order the SELECT returns them. id is omitted, so
        // surviving rows get new ids.
        val insertPart = """
            REPLACE INTO `$tableName` (
                `timestamp`,
                `keyword`,
                `availability`,
                `free_shipping`,
                `sort_type`,
                `exclude_keyword`,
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
        // Unlike MIGRATION_14_15, prices are only coalesced to -1 here, so a stored 0 is copied as
        // 0 and only a NULL becomes -1. The column order must match insertPart position by
        // position.
        val selectPart = """
            SELECT timestamp,
                   coalesce(keyword, '') keyword,
                   coalesce(availability, 0) availability,
                   coalesce(free_shipping, 0) free_shipping,
                   coalesce(sort_type, 'Standard') sort_type,
                   coalesce(exclude_keyword, '') exclude_keyword,
                   coalesce(relevance, -1) relevance,
                   coalesce(super_deal, 0) super_deal,
                   coalesce(review_score, 0.0) review_score,
                   coalesce(item_condition, '') item_condition,
                   coalesce(sell_type, 0) sell_type,
                   coalesce(genre_id, 0) genre_id,
                   coalesce(genre_name, '') genre_name,
                   coalesce(price_min, -1) price_min,
                   coalesce(price_max, -1) price_max,
                   coalesce(prefecture_code, 13) prefecture_code,
                   coalesce(prefecture_name, '東京都') prefecture_name,
                   coalesce(shop_code, '') shop_code,
                   coalesce(shop_name, '') shop_name,
                   coalesce(tag_ids, '') tag_ids,
                   coalesce(tag_group_ids, '') tag_group_ids,
                   coalesce(tag_names, '') tag_names
            FROM `${tableName}_temp`
        """.trimIndent()

        // runCatching catches an exception from any step so the failure handler can log it, roll
        // back and rethrow it.
        runCatching {
            // The old index is dropped before the rename because index names are shared across the
            // database. Otherwise the CREATE INDEX IF NOT EXISTS would find the old name and skip
            // creation, and the index would vanish with the temporary table.
            database.execSQL("BEGIN TRANSACTION;")
            // Drop the index `search_history_unique_row_index`
            database.execSQL("DROP INDEX ${tableName}_unique_row_index;")
            // Rename table `search_history` to `search_history_temp`
            database.execSQL("ALTER TABLE $tableName RENAME TO ${tableName}_temp;")
            // Create the new table `search_history` without the `asuraku_type` column
            database.execSQL("$createTableSql;")
            // Create the unique row index
            database.execSQL("$createIndexSql;")
            // Copy the data
            database.execSQL("$insertPart $selectPart;")
            // Drop the table `search_history_temp`
            database.execSQL("DROP TABLE ${tableName}_temp;")
            // The new table replaces the old one only once this commit succeeds; before that,
            // ROLLBACK restores the original table and index.
            database.execSQL("COMMIT;")
        }.onFailure { error ->
            Logger.releaseLogMessage("MIGRATION_15_16", error)
            // Rollback the all changes if the migration failed
            database.execSQL("ROLLBACK;")
            // Rethrowing after the rollback lets the failure reach the caller of migrate instead
            // of the upgrade carrying on.
            throw error
        }
    }
}
