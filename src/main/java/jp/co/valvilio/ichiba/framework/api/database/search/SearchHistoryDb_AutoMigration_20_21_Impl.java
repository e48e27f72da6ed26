/*
 * Rebuilds search_history for the 20 to 21 step and adds hometown_tax_title and
 * hometown_tax_value, which also extend the unique key. Like the other steps, it builds a new
 * table, copies the rows, drops the old table, renames the new one and recreates the index, in
 * that order, because each statement relies on the state the previous one leaves.
 */
package jp.co.valvilio.ichiba.framework.api.database.search;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class SearchHistoryDb_AutoMigration_20_21_Impl extends Migration {
  public SearchHistoryDb_AutoMigration_20_21_Impl() {
    // Room runs this migration only for a database at version 20 moving to 21.
    super(20, 21);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Both new columns are TEXT NOT NULL with a default. That default is what lets rows copied
    // without these columns pass the NOT NULL check.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `availability` INTEGER NOT NULL DEFAULT 0, `free_shipping` INTEGER NOT NULL DEFAULT 0, `sort_type` TEXT NOT NULL DEFAULT 'Standard', `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `relevance` INTEGER NOT NULL DEFAULT -1, `super_deal` INTEGER NOT NULL DEFAULT 0, `review_score` REAL NOT NULL DEFAULT 0.0, `item_condition` TEXT NOT NULL DEFAULT '', `sell_type` INTEGER NOT NULL DEFAULT 0, `search_type` INTEGER NOT NULL DEFAULT 0, `genre_id` INTEGER NOT NULL DEFAULT 0, `genre_name` TEXT NOT NULL DEFAULT '', `price_min` INTEGER NOT NULL DEFAULT -1, `price_max` INTEGER NOT NULL DEFAULT -1, `prefecture_code` INTEGER NOT NULL DEFAULT 13, `delivery_date_title` TEXT NOT NULL DEFAULT '', `delivery_date_value` TEXT NOT NULL DEFAULT '', `dcp_label_title` TEXT NOT NULL DEFAULT '', `dcp_label_value` INTEGER NOT NULL DEFAULT 0, `dcp_label_param_value` TEXT NOT NULL DEFAULT '', `shop_id` INTEGER NOT NULL DEFAULT -1, `shop_code` TEXT NOT NULL DEFAULT '', `shop_name` TEXT NOT NULL DEFAULT '', `tag_ids` TEXT NOT NULL DEFAULT '', `tag_group_ids` TEXT NOT NULL DEFAULT '', `tag_names` TEXT NOT NULL DEFAULT '', `hometown_tax_title` TEXT NOT NULL DEFAULT '', `hometown_tax_value` TEXT NOT NULL DEFAULT '')");
    // The hometown tax columns are not copied, so every migrated row takes their defaults. All
    // other columns, including id and shop_id, carry over unchanged.
    db.execSQL("INSERT INTO `_new_search_history` (`id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`delivery_date_title`,`delivery_date_value`,`dcp_label_title`,`dcp_label_value`,`dcp_label_param_value`,`shop_id`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names`) SELECT `id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`delivery_date_title`,`delivery_date_value`,`dcp_label_title`,`dcp_label_value`,`dcp_label_param_value`,`shop_id`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names` FROM `search_history`");
    // Dropping before the rename frees the search_history name; dropping before the copy would
    // lose the rows.
    db.execSQL("DROP TABLE `search_history`");
    db.execSQL("ALTER TABLE `_new_search_history` RENAME TO `search_history`");
    // Indexes go with the dropped table, so this rebuilds the unique index on the renamed table.
    // keyword and exclude_keyword keep NOCASE, so keywords Tea and TEA conflict when all other key
    // columns are equal.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (`keyword`, `genre_id`, `price_min`, `price_max`, `prefecture_code`, `delivery_date_title`, `delivery_date_value`, `dcp_label_title`, `dcp_label_value`, `dcp_label_param_value`, `shop_code`, `shop_id`, `shop_name`, `tag_ids`, `tag_group_ids`, `availability`, `free_shipping`, `sort_type`, `exclude_keyword`, `relevance`, `super_deal`, `review_score`, `item_condition`, `sell_type`, `search_type`, `hometown_tax_title`, `hometown_tax_value`)");
  }
}
