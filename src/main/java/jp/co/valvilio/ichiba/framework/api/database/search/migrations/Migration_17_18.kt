/*
 * Defines the Room migration from schema 17 to 18 for the `search_history` table. It rebuilds the
 * table so that every column except `id` and `timestamp` is NOT NULL with a default. The old table
 * is renamed and its rows are copied into a freshly created table, with nulls replaced by each
 * column's default. The temporary table is then dropped. All steps run between an explicit BEGIN
 * and COMMIT, and any failure is logged, rolled back and rethrown.
 */
package jp.co.valvilio.ichiba.framework.api.database.search.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.valvilio.lib.logger.Logger

/**
 * The migration is a single object, so the two private SQL strings below are initialised when the
 * object is built, before `migrate` can run.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        runCatching {
            // Lists the target columns without `id`, so the copied rows receive new AUTOINCREMENT
            // ids instead of keeping their old ones.
            val insertSql = """
            REPLACE INTO `search_history` (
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
                `search_type`,
                `genre_id`,
                `genre_name`,
                `price_min`,
                `price_max`,
                `prefecture_code`,
                `shop_code`,
                `shop_name`,
                `tag_ids`,
                `tag_group_ids`,
                `tag_names`
            )
        """.trimIndent()

            // Each `coalesce` default matches the DEFAULT of the same column in the new table. For
            // example, a NULL `price_min` is copied as -1. `timestamp` is copied as is, so a NULL
            // timestamp breaks the NOT NULL constraint and sends control to the failure path.
            val selectFromTempTable = """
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
                   coalesce(search_type, 0) search_type,
                   coalesce(genre_id, 0) genre_id,
                   coalesce(genre_name, '') genre_name,
                   coalesce(price_min, -1) price_min,
                   coalesce(price_max, -1) price_max,
                   coalesce(prefecture_code, 13) prefecture_code,
                   coalesce(shop_code, '') shop_code,
                   coalesce(shop_name, '') shop_name,
                   coalesce(tag_ids, '') tag_ids,
                   coalesce(tag_group_ids, '') tag_group_ids,
                   coalesce(tag_names, '') tag_names
            FROM `search_history_temp`
        """.trimIndent()

            database.execSQL("BEGIN TRANSACTION;")

            // A renamed table keeps its indexes, so this one must be dropped first. Otherwise the
            // `IF NOT EXISTS` index creation would find it still attached to the temp table and
            // skip the new one.
            database.execSQL("DROP INDEX search_history_unique_row_index;")

            // step 1: move data to a temporary table
            database.execSQL("ALTER TABLE search_history RENAME TO search_history_temp;")

            // step 2: create new table, index and save data from the temp table. Drop temp table
            database.execSQL("$createTempTable;")
            // Creating the unique index before copying means REPLACE resolves rows that collapse
            // together once their nulls become defaults. For instance, rows whose keyword is NULL
            // and '' but which otherwise match leave only the one inserted last.
            database.execSQL("$createTempIndex;")
            database.execSQL("$insertSql $selectFromTempTable;")
            // Dropping the temp table is done only after the copy succeeds, so on failure the old
            // data is still there for the rollback.
            database.execSQL("DROP TABLE search_history_temp;")

            database.execSQL("COMMIT;")

        }.onFailure { throwable ->
            Logger.releaseLogMessage("MIGRATION_17_18", throwable)
            // Any Throwable is logged and rolled back, then rethrown so migrate fails.
            database.execSQL("ROLLBACK;")
            // Rethrowing after the rollback lets the caller of `migrate` see the original error
            // instead of carrying on with a half-migrated schema.
            throw throwable
        }
    }

    // Column order and defaults here must stay in step with the insert list and the `coalesce`
    // defaults above.
    private val createTempTable = """
            CREATE TABLE IF NOT EXISTS `search_history` (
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
                `search_type` INTEGER NOT NULL DEFAULT 0,
                `genre_id` INTEGER NOT NULL DEFAULT 0,
                `genre_name` TEXT NOT NULL DEFAULT '',
                `price_min` INTEGER NOT NULL DEFAULT -1,
                `price_max` INTEGER NOT NULL DEFAULT -1,
                `prefecture_code` INTEGER NOT NULL DEFAULT 13,
                `shop_code` TEXT NOT NULL DEFAULT '',
                `shop_name` TEXT NOT NULL DEFAULT '',
                `tag_ids` TEXT NOT NULL DEFAULT '',
                `tag_group_ids` TEXT NOT NULL DEFAULT '',
                `tag_names` TEXT NOT NULL DEFAULT ''
            )""".trimIndent()


    // The uniqueness key covers every filter column but leaves out `timestamp`, `id`, `genre_name`
    // and `tag_names`.
    private val createTempIndex = """
            CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (
              `keyword`,
              `genre_id`,
              `price_min`,
              `price_max`,
              `prefecture_code`,
              `shop_code`,
              `shop_name`,
              `tag_ids`,
              `tag_group_ids`,
              `availability`,
              `free_shipping`,
              `sort_type`,
              `exclude_keyword`,
              `relevance`,
              `super_deal`,
              `review_score`,
              `item_condition`,
              `sell_type`,
              `search_type`
            )""".trimMargin()
}
