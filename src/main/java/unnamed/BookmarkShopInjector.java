package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.shop.BookmarkShopFragment;

/**
 * Hilt_BookmarkShopFragment casts its component to this in order to inject BookmarkShopFragment.
 */
public interface BookmarkShopInjector {
  void inject(BookmarkShopFragment bookmarkShopFragment);
}
