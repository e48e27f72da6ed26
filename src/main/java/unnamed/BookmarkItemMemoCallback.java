/*
 * Callback contract whose single method hands the implementer a BookmarkItemMemoFragment instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoFragment;

public interface BookmarkItemMemoCallback {
  /**
   * Receives the [BookmarkItemMemoFragment] instance.
   */
  void onBookmarkMemoFragment(BookmarkItemMemoFragment fragment);
}
