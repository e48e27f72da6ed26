/*
 * Binds the festival image and its clickable container into a HomeTopBannerSectionHelper by id,
 * and reset sets both fields back to null.
 */
package jp.co.valvilio.android.home.banner;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class HomeTopBannerSectionHelper$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeTopBannerSectionHelper target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_top_festival_banner, "field 'mFestivalView'");
    target.mFestivalView = (ExtendedNetworkImageView) view;
    // Kept as a plain View because only its click listener is used; a missing id makes
    // findRequiredView fail naming the field.
    view = finder.findRequiredView(source, R.id.home_top_banner_container, "field 'mClickableContainer'");
    target.mClickableContainer = view;
  }

  public static void reset(HomeTopBannerSectionHelper target) {
    target.mFestivalView = null;
    target.mClickableContainer = null;
  }
}
