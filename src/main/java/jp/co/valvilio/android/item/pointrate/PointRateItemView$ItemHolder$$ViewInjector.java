/*
 * Sets and clears mRootContainer, the one view shared by every point rate item holder. Each
 * subclass injector calls inject and reset here first, and setClickListener later attaches its
 * listener to this view.
 */
package jp.co.valvilio.android.item.pointrate;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PointRateItemView$ItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PointRateItemView.ItemHolder target, Object source) {
    target.mRootContainer = finder.findRequiredView(source, R.id.point_rate_item_container, "field 'mRootContainer'");
  }

  public static void reset(PointRateItemView.ItemHolder target) {
    target.mRootContainer = null;
  }
}
