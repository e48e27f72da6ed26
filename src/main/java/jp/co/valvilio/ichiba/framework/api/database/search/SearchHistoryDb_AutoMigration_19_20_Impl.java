/*
 * Rebuilds search_history for the 19 to 20 step with the same create, copy, drop, rename and
 * reindex sequence. It adds a shop_id column that also joins the unique key.
 */
package jp.co.valvilio.ichiba.framework.api.database.search;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class SearchHistoryDb_AutoMigration_19_20_Impl extends Migration {
  public SearchHistoryDb_AutoMigration_19_20_Impl() {
    // These versions tie this step to an upgrade from 19 to 20.
    super(19, 20);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // shop_id is INTEGER NOT NULL DEFAULT -1 and sits before shop_code. The copy below names its
    // columns, so this column order does not change which value lands where.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `availability` INTEGER NOT NULL DEFAULT 0, `free_shipping` INTEGER NOT NULL DEFAULT 0, `sort_type` TEXT NOT NULL DEFAULT 'Standard', `exclude_keyword` TEXT NOT NULL COLLATE NOCASE DEFAULT '', `relevance` INTEGER NOT NULL DEFAULT -1, `super_deal` INTEGER NOT NULL DEFAULT 0, `review_score` REAL NOT NULL DEFAULT 0.0, `item_condition` TEXT NOT NULL DEFAULT '', `sell_type` INTEGER NOT NULL DEFAULT 0, `search_type` INTEGER NOT NULL DEFAULT 0, `genre_id` INTEGER NOT NULL DEFAULT 0, `genre_name` TEXT NOT NULL DEFAULT '', `price_min` INTEGER NOT NULL DEFAULT -1, `price_max` INTEGER NOT NULL DEFAULT -1, `prefecture_code` INTEGER NOT NULL DEFAULT 13, `delivery_date_title` TEXT NOT NULL DEFAULT '', `delivery_date_value` TEXT NOT NULL DEFAULT '', `dcp_label_title` TEXT NOT NULL DEFAULT '', `dcp_label_value` INTEGER NOT NULL DEFAULT 0, `dcp_label_param_value` TEXT NOT NULL DEFAULT '', `shop_id` INTEGER NOT NULL DEFAULT -1, `shop_code` TEXT NOT NULL DEFAULT '', `shop_name` TEXT NOT NULL DEFAULT '', `tag_ids` TEXT NOT NULL DEFAULT '', `tag_group_ids` TEXT NOT NULL DEFAULT '', `tag_names` TEXT NOT NULL DEFAULT '')");
    // shop_id is left out of both lists, so every existing row gets -1. A row with any shop_code
    // therefore reads back shop_id -1 after the migration.
    db.execSQL("INSERT INTO `_new_search_history` (`id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`delivery_date_title`,`delivery_date_value`,`dcp_label_title`,`dcp_label_value`,`dcp_label_param_value`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names`) SELECT `id`,`timestamp`,`keyword`,`availability`,`free_shipping`,`sort_type`,`exclude_keyword`,`relevance`,`super_deal`,`review_score`,`item_condition`,`sell_type`,`search_type`,`genre_id`,`genre_name`,`price_min`,`price_max`,`prefecture_code`,`delivery_date_title`,`delivery_date_value`,`dcp_label_title`,`dcp_label_value`,`dcp_label_param_value`,`shop_code`,`shop_name`,`tag_ids`,`tag_group_ids`,`tag_names` FROM `search_history`");
    // The copy above must be complete before this drop, since the old table is the only source of
    // the rows.
    db.execSQL("DROP TABLE `search_history`");
    // Renaming after the drop reuses the search_history name, which is taken until then.
    db.execSQL("ALTER TABLE `_new_search_history` RENAME TO `search_history`");
    // The rebuilt index adds shop_id next to shop_code. Every migrated row holds -1 there, so
    // migrated rows stay distinct only through the other key columns.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `search_history_unique_row_index` ON `search_history` (`keyword`, `genre_id`, `price_min`, `price_max`, `prefecture_code`, `delivery_date_title`, `delivery_date_value`, `dcp_label_title`, `dcp_label_value`, `dcp_label_param_value`, `shop_code`, `shop_id`, `shop_name`, `tag_ids`, `tag_group_ids`, `availability`, `free_shipping`, `sort_type`, `exclude_keyword`, `relevance`, `super_deal`, `review_score`, `item_condition`, `sell_type`, `search_type`)");
  }
}
