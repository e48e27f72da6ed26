/*
 * Binds the three views of a genre ad row to a GenreAdHolder and clears them again: inject looks
 * up each view by id in source and casts it into the matching holder field, and reset sets those
 * fields back to null.
 */
package jp.co.valvilio.android.genre;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class GenreAdsRecyclerAdapter$GenreAdHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.genre.GenreAdsRecyclerAdapter.GenreAdHolder target, Object source) {
    View view;
    // If the id is not found, findRequiredView throws, and the quoted field name appears in that
    // error message.
    view = finder.findRequiredView(source, R.id.genre_ad_image, "field 'mAdImage'");
    target.mAdImage = (ExtendedNetworkImageView) view;
    view = finder.findRequiredView(source, R.id.genre_ad_description, "field 'mAdDescription'");
    target.mAdDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.genre_ad_price, "field 'mAdPrice'");
    target.mAdPrice = (TextView) view;
  }

  public static void reset(jp.co.valvilio.android.genre.GenreAdsRecyclerAdapter.GenreAdHolder target) {
    target.mAdImage = null;
    target.mAdDescription = null;
    target.mAdPrice = null;
  }
}
