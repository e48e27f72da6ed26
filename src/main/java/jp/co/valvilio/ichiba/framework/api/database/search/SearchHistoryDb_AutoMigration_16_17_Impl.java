/*
 * Rebuilds the search_history table for the upgrade from schema 16 to 17 and keeps every existing
 * row. migrate creates the new table beside the old one, copies the rows across, drops the old
 * table, renames the new one into its place and recreates the unique index, in that order.
 */
package jp.co.valvilio.ichiba.framework.api.database.search;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class SearchHistoryDb_AutoMigration_16_17_Impl extends Migration {
  public SearchHistoryDb_AutoMigration_16_17_Impl() {
    // Room reads these start and end versions to choose this step when it upgrades a database at
    // version 16.
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `availability` INTEGER NOT NULL DEFAULT 0, `free_shipping` INTEGER NOT NULL DEFAULT 0, `sort_type` TEXT NOT NULL DEFAULT 'Standard', `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `relevance` INTEGER NOT NULL DEFAULT -1, `super_deal` INTEGER NOT NULL DEFAULT 0, `review_score` REAL NOT NULL DEFAULT 0.0, `item_condition` TEXT NOT NULL DEFAULT '', `sell_type` INTEGER NOT NULL DEFAULT 0, `search_type` INTEGER NOT NULL DEFAULT 0, `genre_id` INTEGER NOT NULL DEFAULT 0, `genre_name` TEXT NOT NULL DEFAULT '', `price_min` INTEGER NOT NULL DEFAULT -1, `price_max` INTEGER NOT NULL DEFAULT -1, `prefecture_code` INTEGER NOT NULL DEFAULT 13, `prefecture_name` TEXT NOT NULL DEFAULT '東京都', `shop_code` TEXT NOT NULL DEFAULT '', `shop_name` TEXT NOT NULL DEFAULT '', `tag_ids` TEXT NOT NULL DEFAULT '', `tag_group_ids` TEXT NOT NULL DEFAULT '', `tag_names` TEXT NOT NULL DEFAULT '')");
    // search_type is absent from both column lists, so every copied row takes its default of 0; id
    // is copied as-is, so existing row ids stay the same.
    db.execSQL("INSERT INTO `_new_search_history` (`id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`prefecture_name`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names`) SELECT `id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`prefecture_name`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names` FROM `search_history`");
    // The copy must finish before this drop, and the drop must come before the rename, because the
    // search_history name stays taken until the old table is gone.
    db.execSQL("DROP TABLE `search_history`");
    db.execSQL("ALTER TABLE `_new_search_history` RENAME TO `search_history`");
    // Dropping the old table also dropped its index, so it is built again here; keyword uses
    // NOCASE, so rows that differ only in keyword case, such as Bag and bag, count as the same
    // key.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (`keyword`, `genre_id`, `genre_name`, `price_min`, `price_max`, `prefecture_code`, `prefecture_name`, `shop_code`, `shop_name`, `tag_ids`, `tag_group_ids`, `tag_names`, `availability`, `free_shipping`, `sort_type`, `exclude_keyword`, `relevance`, `super_deal`, `review_score`, `item_condition`, `sell_type`, `search_type`)");
  }
}
