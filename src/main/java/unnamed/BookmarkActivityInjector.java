package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.main.BookmarkActivity;

/**
 * Hilt_BookmarkActivity casts its component to this in order to inject BookmarkActivity.
 */
public interface BookmarkActivityInjector {
  void inject(BookmarkActivity bookmarkActivity);
}
