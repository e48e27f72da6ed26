package unnamed;

import jp.co.valvilio.ichiba.feature.bookmark.coupon.BookmarkCouponActivity;

/**
 * Hilt_BookmarkCouponActivity casts its component to this in order to inject
 * BookmarkCouponActivity.
 */
public interface BookmarkCouponActivityInjector {
  void inject(BookmarkCouponActivity bookmarkCouponActivity);
}
