/*
 * Fills and clears the six views of a PointAreaItemHolder: separator, title, prefix, points,
 * suffix and link image. inject first runs the base ItemHolder injector for mRootContainer, then
 * resolves each view by id in source and passes the field name so a missing view is reported.
 * reset follows the same order, clearing the base field and then nulling each of the six fields.
 */
package jp.co.valvilio.android.item.pointrate;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PointAreaItemView$PointAreaItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PointAreaItemView.PointAreaItemHolder target, Object source) {
    PointRateItemView$ItemHolder$$ViewInjector.inject(finder, target, source);
    // The separator is stored as a plain View with no cast, because the holder only changes its
    // visibility.
    target.mSeparator = finder.findRequiredView(source, R.id.point_rate_point_area_item_separator, "field 'mSeparator'");
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.point_rate_point_area_title, "field 'mTitle'");
    target.mPrefix = (TextView) finder.findRequiredView(source, R.id.point_rate_point_area_prefix, "field 'mPrefix'");
    target.mPoints = (TextView) finder.findRequiredView(source, R.id.point_rate_point_area_points, "field 'mPoints'");
    target.mSuffix = (TextView) finder.findRequiredView(source, R.id.point_rate_point_area_suffix, "field 'mSuffix'");
    target.mLink = (ImageView) finder.findRequiredView(source, R.id.point_rate_point_area_link, "field 'mLink'");
  }

  public static void reset(PointAreaItemView.PointAreaItemHolder target) {
    PointRateItemView$ItemHolder$$ViewInjector.reset(target);
    target.mSeparator = null;
    target.mTitle = null;
    target.mPrefix = null;
    target.mPoints = null;
    target.mSuffix = null;
    target.mLink = null;
  }
}
