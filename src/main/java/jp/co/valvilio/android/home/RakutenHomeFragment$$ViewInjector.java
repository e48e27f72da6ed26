/*
 * Binds the home fragment's scroll view and its inner container by view id on inject, with the
 * finder raising an error if either is absent, and clears both references on reset.
 */
package jp.co.valvilio.android.home;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class RakutenHomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RakutenHomeFragment target, Object source) {
    target.mScrollView = (ScrollView) finder.findRequiredView(source, R.id.home_scroll, "field 'mScrollView'");
    target.mContainer = (LinearLayout) finder.findRequiredView(source, R.id.home_scroll_container, "field 'mContainer'");
  }

  public static void reset(RakutenHomeFragment target) {
    target.mScrollView = null;
    target.mContainer = null;
  }
}
