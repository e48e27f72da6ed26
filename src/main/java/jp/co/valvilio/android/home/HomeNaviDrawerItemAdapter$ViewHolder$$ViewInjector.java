/*
 * Binds a drawer ViewHolder's mRowTextView to the home_drawer_tv view with an optional lookup, so
 * a row without that view leaves the field null; reset nulls it again.
 */
package jp.co.valvilio.android.home;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HomeNaviDrawerItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeNaviDrawerItemAdapter.ViewHolder target, Object source) {
    target.mRowTextView = (TextView) finder.findOptionalView(source, R.id.home_drawer_tv);
  }

  public static void reset(HomeNaviDrawerItemAdapter.ViewHolder target) {
    target.mRowTextView = null;
  }
}
