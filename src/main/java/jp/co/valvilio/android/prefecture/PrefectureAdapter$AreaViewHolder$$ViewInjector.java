/*
 * Binds the four views of an area row to the holder's fields in inject, and sets those fields back
 * to null in reset. Each view is looked up by id in source, and findRequiredView fails when a view
 * is missing, using the quoted field text in its message. The two title views must be TextViews,
 * or the cast throws.
 */
package jp.co.valvilio.android.prefecture;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PrefectureAdapter$AreaViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.prefecture.PrefectureAdapter.AreaViewHolder target, Object source) {
    target.mUpperLine = finder.findRequiredView(source, R.id.list_item_divider_upper_line, "field 'mUpperLine'");
    target.mBottomLine = finder.findRequiredView(source, R.id.list_item_divider_bottom_line, "field 'mBottomLine'");
    target.mHeaderTitle = (TextView) finder.findRequiredView(source, R.id.list_item_divider_view_left_title, "field 'mHeaderTitle'");
    target.mRightTitle = (TextView) finder.findRequiredView(source, R.id.list_item_divider_view_right_title, "field 'mRightTitle'");
  }

  public static void reset(jp.co.valvilio.android.prefecture.PrefectureAdapter.AreaViewHolder target) {
    target.mUpperLine = null;
    target.mBottomLine = null;
    target.mHeaderTitle = null;
    target.mRightTitle = null;
  }
}
