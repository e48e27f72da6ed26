/*
 * Rebuilds search_history for the 18 to 19 step with the same create, copy, drop, rename and
 * reindex sequence. It adds delivery date and dcp label columns and leaves out prefecture_name.
 */
package jp.co.valvilio.ichiba.framework.api.database.search;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class SearchHistoryDb_AutoMigration_18_19_Impl extends Migration {
  public SearchHistoryDb_AutoMigration_18_19_Impl() {
    // Room selects this migration only for an upgrade from version 18 to 19.
    super(18, 19);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The new columns have NOT NULL defaults, so the rows copied below pass the constraints even
    // though the copy does not name these columns. For example, dcp_label_value becomes 0.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `availability` INTEGER NOT NULL DEFAULT 0, `free_shipping` INTEGER NOT NULL DEFAULT 0, `sort_type` TEXT NOT NULL DEFAULT 'Standard', `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `relevance` INTEGER NOT NULL DEFAULT -1, `super_deal` INTEGER NOT NULL DEFAULT 0, `review_score` REAL NOT NULL DEFAULT 0.0, `item_condition` TEXT NOT NULL DEFAULT '', `sell_type` INTEGER NOT NULL DEFAULT 0, `search_type` INTEGER NOT NULL DEFAULT 0, `genre_id` INTEGER NOT NULL DEFAULT 0, `genre_name` TEXT NOT NULL DEFAULT '', `price_min` INTEGER NOT NULL DEFAULT -1, `price_max` INTEGER NOT NULL DEFAULT -1, `prefecture_code` INTEGER NOT NULL DEFAULT 13, `delivery_date_title` TEXT NOT NULL DEFAULT '', `delivery_date_value` TEXT NOT NULL DEFAULT '', `dcp_label_title` TEXT NOT NULL DEFAULT '', `dcp_label_value` INTEGER NOT NULL DEFAULT 0, `dcp_label_param_value` TEXT NOT NULL DEFAULT '', `shop_code` TEXT NOT NULL DEFAULT '', `shop_name` TEXT NOT NULL DEFAULT '', `tag_ids` TEXT NOT NULL DEFAULT '', `tag_group_ids` TEXT NOT NULL DEFAULT '', `tag_names` TEXT NOT NULL DEFAULT '')");
    // prefecture_name is in neither the new table nor this copy, so its stored values are not
    // carried over; prefecture_code is kept.
    db.execSQL("INSERT INTO `_new_search_history` (`id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names`) SELECT `id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names` FROM `search_history`");
    db.execSQL("DROP TABLE `search_history`");
    // The rename runs only after the drop frees the search_history name.
    db.execSQL("ALTER TABLE `_new_search_history` RENAME TO `search_history`");
    // The unique key no longer includes genre_name, prefecture_name or tag_names, and it adds the
    // delivery date and dcp label columns. genre_name and tag_names stay in the table but no
    // longer decide uniqueness.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (`keyword`, `genre_id`, `price_min`, `price_max`, `prefecture_code`, `delivery_date_title`, `delivery_date_value`, `dcp_label_title`, `dcp_label_value`, `dcp_label_param_value`, `shop_code`, `shop_name`, `tag_ids`, `tag_group_ids`, `availability`, `free_shipping`, `sort_type`, `exclude_keyword`, `relevance`, `super_deal`, `review_score`, `item_condition`, `sell_type`, `search_type`)");
  }
}
