/*
 * Fills and clears the views of a DialogHeaderItemHolder. inject first runs the base ItemHolder
 * injector so mRootContainer is set, then looks up the title, points and suffix TextViews by id in
 * source. Each lookup passes the field name so a missing view is reported by name. reset clears
 * the base field first and then nulls the three header fields.
 */
package jp.co.valvilio.android.item.pointrate;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class DialogHeaderItemView$DialogHeaderItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DialogHeaderItemView.DialogHeaderItemHolder target, Object source) {
    PointRateItemView$ItemHolder$$ViewInjector.inject(finder, target, source);
    target.mHeaderTitle = (TextView) finder.findRequiredView(source, R.id.header_item_title, "field 'mHeaderTitle'");
    target.mHeaderPoints = (TextView) finder.findRequiredView(source, R.id.header_item_points, "field 'mHeaderPoints'");
    target.mHeaderSuffix = (TextView) finder.findRequiredView(source, R.id.header_item_suffix, "field 'mHeaderSuffix'");
  }

  public static void reset(DialogHeaderItemView.DialogHeaderItemHolder target) {
    PointRateItemView$ItemHolder$$ViewInjector.reset(target);
    target.mHeaderTitle = null;
    target.mHeaderPoints = null;
    target.mHeaderSuffix = null;
  }
}
