/*
 * Fills and clears the single banner image view of an ImageBannerItemHolder, after first running
 * the base ItemHolder injector for mRootContainer. reset clears the base field, then nulls
 * mImageBanner.
 */
package jp.co.valvilio.android.item.pointrate;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class ImageBannerItemView$ImageBannerItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ImageBannerItemView.ImageBannerItemHolder target, Object source) {
    PointRateItemView$ItemHolder$$ViewInjector.inject(finder, target, source);
    target.mImageBanner = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.point_rate_image_banner, "field 'mImageBanner'");
  }

  public static void reset(ImageBannerItemView.ImageBannerItemHolder target) {
    PointRateItemView$ItemHolder$$ViewInjector.reset(target);
    target.mImageBanner = null;
  }
}
