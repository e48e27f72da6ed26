/*
 * Binds RootViewController's container layout from the source by its resource id, and reset clears
 * that reference again.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class RootViewController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RootViewController target, Object source) {
    target.mViewContainer = (LinearLayout) finder.findRequiredView(source, R.id.container_view, "field 'mViewContainer'");
  }

  public static void reset(RootViewController target) {
    target.mViewContainer = null;
  }
}
