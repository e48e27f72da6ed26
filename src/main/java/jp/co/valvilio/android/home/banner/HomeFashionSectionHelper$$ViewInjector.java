/*
 * Looks up the title view and the single banner view by id in an inflated layout and assigns them
 * to the helper's fields. findRequiredView fails if either id is absent, and reset nulls both
 * fields so the views can be released.
 */
package jp.co.valvilio.android.home.banner;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.home.HomeSingleBannerView;

public class HomeFashionSectionHelper$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.home.banner.HomeFashionSectionHelper target, Object source) {
    target.mTitleView = (CardTitleView) finder.findRequiredView(source, R.id.home_banner_title_view, "field 'mTitleView'");
    target.mFashionBanner = (HomeSingleBannerView) finder.findRequiredView(source, R.id.home_banner, "field 'mFashionBanner'");
  }

  public static void reset(jp.co.valvilio.android.home.banner.HomeFashionSectionHelper target) {
    target.mTitleView = null;
    target.mFashionBanner = null;
  }
}
