/*
 * Binds HomeSearchSectionHelper's views from an inflated source and wires its clicks. Three fields
 * are looked up by id with findRequiredView, which fails when a view is missing. The genre and
 * code buttons forward clicks to onGenreSearchClicked and onBarcodeSearchClicked, and the search
 * field, which has no field of its own, forwards to onKeywordSearchClicked. reset only nulls the
 * three fields, so the listeners already set on the views stay attached.
 */
package jp.co.valvilio.android.home.search;

import android.view.View;

import butterknife.ButterKnife;

public class HomeSearchSectionHelper$$ViewInjector {
  /**
   * target is final so the anonymous listeners can still call it when a click arrives later.
   */
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.home.search.HomeSearchSectionHelper target, Object source) {
    View view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.home_search_genre_button, "field 'mGenreSelectButton' and method 'onGenreButtonClicked'");
    target.mGenreSelectButton = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onGenreSearchClicked(p0);
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.home_code_search_button, "field 'mCodeSearchButton' and method 'onCodeSearchButtonClicked'");
    target.mCodeSearchButton = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onBarcodeSearchClicked(p0);
        }
      });
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.genre_vertical_divider, "field 'mDivider'");
    target.mDivider = view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.fake_search_view, "method 'onSearchFieldClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onKeywordSearchClicked();
        }
      });
  }

  public static void reset(jp.co.valvilio.android.home.search.HomeSearchSectionHelper target) {
    target.mGenreSelectButton = null;
    target.mCodeSearchButton = null;
    target.mDivider = null;
  }
}
