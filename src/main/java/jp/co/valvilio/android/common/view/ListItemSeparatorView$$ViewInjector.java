/*
 * Binds ListItemSeparatorView's five child views for ButterKnife and sets them back to null in
 * reset.
 */
package jp.co.valvilio.android.common.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ListItemSeparatorView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.ListItemSeparatorView target, Object source) {
    // Every lookup here is optional, so each field is simply null when the layout has no view with
    // that id; code using these fields must allow for null.
    target.mTextContainer = (LinearLayout) finder.findOptionalView(source, R.id.list_item_divider_view_text_container);
    target.mLeftTitle = (TextView) finder.findOptionalView(source, R.id.list_item_divider_view_left_title);
    target.mRightTitle = (TextView) finder.findOptionalView(source, R.id.list_item_divider_view_right_title);
    target.mUpperLine = finder.findOptionalView(source, R.id.list_item_divider_upper_line);
    target.mLowerLine = finder.findOptionalView(source, R.id.list_item_divider_bottom_line);
  }

  public static void reset(jp.co.valvilio.android.common.view.ListItemSeparatorView target) {
    target.mTextContainer = null;
    target.mLeftTitle = null;
    target.mRightTitle = null;
    target.mUpperLine = null;
    target.mLowerLine = null;
  }
}
