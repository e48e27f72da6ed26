package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.memo.BookmarkItemMemoActivity;

/**
 * Hilt_BookmarkItemMemoActivity casts its component to this in order to inject
 * BookmarkItemMemoActivity.
 */
public interface BookmarkItemMemoInjector {
  void inject(BookmarkItemMemoActivity bookmarkItemMemoActivity);
}
