package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.BookmarkItemListMoveFragment;

/**
 * Hilt_BookmarkItemListMoveFragment casts its component to this in order to inject
 * BookmarkItemListMoveFragment.
 */
public interface BookmarkItemListMoveFragmentInjector {
  void inject(BookmarkItemListMoveFragment bookmarkItemListMoveFragment);
}
