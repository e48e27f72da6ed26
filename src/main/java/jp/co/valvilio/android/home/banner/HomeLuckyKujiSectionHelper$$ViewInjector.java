/*
 * Binds the two views of the lucky kuji section into a HomeLuckyKujiSectionHelper. inject looks
 * each view up by id in the given source and casts it to its field's type, and reset sets both
 * fields back to null.
 */
package jp.co.valvilio.android.home.banner;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.home.HomeSingleBannerView;

public class HomeLuckyKujiSectionHelper$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeLuckyKujiSectionHelper target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is absent.
    view = finder.findRequiredView(source, R.id.home_banner_title_view, "field 'mTitleView'");
    target.mTitleView = (CardTitleView) view;
    view = finder.findRequiredView(source, R.id.home_banner, "field 'mBannerView'");
    target.mBannerView = (HomeSingleBannerView) view;
  }

  public static void reset(HomeLuckyKujiSectionHelper target) {
    target.mTitleView = null;
    target.mBannerView = null;
  }
}
