/*
 * Upgrades the search history database from schema 13 to 14 by rebuilding the search_history table
 * so that every column is NOT NULL with a default. The old table is renamed aside, and a fresh
 * table and its unique index are created. All old rows are then copied across with NULLs swapped
 * for the column defaults, and the old table is dropped. Every step runs inside one explicit
 * transaction, and any failure is logged, rolled back and rethrown. Because the copy goes through
 * REPLACE against the unique index, some rows collapse into one: those that become identical once
 * NULLs are filled, and those that differ only in the case of keyword or exclude_keyword.
 */
package jp.co.valvilio.ichiba.search.history.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Room runs this only for the step from version 13 to 14; an upgrade such as 12 to 14 also needs
 * the neighbouring migrations.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    // The index is dropped before the rename because SQLite index names are schema-wide. If it
    // were kept, it would stay attached to search_history_temp under the same name, and the IF NOT
    // EXISTS index creation would then skip the new table. DROP INDEX has no IF EXISTS, so a
    // database lacking that index fails the migration.
    override fun migrate(database: SupportSQLiteDatabase) {
        // creating the new table
        val createTableQuery = """
            CREATE TABLE IF NOT EXISTS `search_history` (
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

        // creating the unique index
        val createIndexQuery = """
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
              `sort_type`, 
              `exclude_keyword`, 
              `asuraku_type`, 
              `relevance`, 
              `super_deal`, 
              `review_score`, 
              `item_condition`, 
              `sell_type`
            )""".trimMargin()

        // migrating the data
        val replace = """
            REPLACE INTO `search_history` (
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

        // INSERT ... SELECT matches columns by position, not by alias, so this list must keep the
        // same order as the REPLACE column list. The id column is not copied, so AUTOINCREMENT
        // assigns fresh ids. Two old rows with keyword 'bag' and a NULL genre_id never clash in a
        // unique index, but after coalesce both have genre_id 0, so only one survives. timestamp
        // has no fallback and no column default, so a NULL there aborts the copy.
        val select = """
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
            FROM `search_history_temp`
        """.trimIndent()

        // Any error is logged, rolled back and then rethrown, so the upgrade fails instead of
        // continuing with a partial schema.
        runCatching {
            // begin an atomic transaction
            database.execSQL("BEGIN TRANSACTION;")

            // drop the unique index
            database.execSQL("DROP INDEX search_history_unique_row_index;")

            // rename the existing table
            database.execSQL("ALTER TABLE search_history RENAME TO search_history_temp;")

            // create the new table
            database.execSQL("$createTableQuery;")

            // create the unique index
            database.execSQL("$createIndexQuery;")

            // folding the old table into the new one; rows clashing on the unique index keep the last one
            database.execSQL("$replace $select;")

            // dropping the old table
            database.execSQL("DROP TABLE search_history_temp;")

            // close the transaction
            database.execSQL("COMMIT;")
        }.onFailure {
            Logger.error("MIGRATION_13_14", it)
            // Undoes whichever of the drop, rename, create and copy steps already ran, leaving the
            // version 13 table and index in place.
            database.execSQL("ROLLBACK;")
            // Rethrowing lets the exception reach the caller, so the upgrade does not complete.
            throw it
        }
    }
}
