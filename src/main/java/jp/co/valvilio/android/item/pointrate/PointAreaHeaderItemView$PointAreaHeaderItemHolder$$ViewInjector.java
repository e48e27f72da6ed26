/*
 * Fills and clears the title, points and suffix TextViews of a PointAreaHeaderItemHolder. inject
 * runs the base ItemHolder injector first so mRootContainer is set, then resolves each view by id
 * in source. reset nulls the base field first and then the three header fields.
 */
package jp.co.valvilio.android.item.pointrate;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PointAreaHeaderItemView$PointAreaHeaderItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PointAreaHeaderItemView.PointAreaHeaderItemHolder target, Object source) {
    PointRateItemView$ItemHolder$$ViewInjector.inject(finder, target, source);
    target.mHeaderTitle = (TextView) finder.findRequiredView(source, R.id.header_item_title, "field 'mHeaderTitle'");
    target.mHeaderPoints = (TextView) finder.findRequiredView(source, R.id.header_item_points, "field 'mHeaderPoints'");
    target.mHeaderSuffix = (TextView) finder.findRequiredView(source, R.id.header_item_suffix, "field 'mHeaderSuffix'");
  }

  public static void reset(PointAreaHeaderItemView.PointAreaHeaderItemHolder target) {
    PointRateItemView$ItemHolder$$ViewInjector.reset(target);
    target.mHeaderTitle = null;
    target.mHeaderPoints = null;
    target.mHeaderSuffix = null;
  }
}
