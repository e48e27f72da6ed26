package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponFragment;

/**
 * Hilt_BookmarkCouponFragment casts its component to this in order to inject
 * BookmarkCouponFragment.
 */
public interface BookmarkCouponFragmentInjector {
  void inject(BookmarkCouponFragment bookmarkCouponFragment);
}
