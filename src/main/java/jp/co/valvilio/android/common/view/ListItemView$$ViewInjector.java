/*
 * Binds the four view fields of ListItemView from the inflated views, and clears them again. The
 * title is required, so findRequiredView fails when it is missing and names the field. Subtitle,
 * icon and separator are optional and are left null when absent. reset sets all four to null.
 */
package jp.co.valvilio.android.common.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ListItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemView target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.ichiba_list_item_title, "field 'mTitle'");
    target.mSubtitle = (TextView) finder.findOptionalView(source, R.id.ichiba_list_item_subtitle);
    target.mIcon = (ImageView) finder.findOptionalView(source, R.id.ichiba_list_item_icon);
    target.mSeparator = finder.findOptionalView(source, R.id.list_item_view_bottom_separator);
  }

  public static void reset(ListItemView target) {
    target.mTitle = null;
    target.mSubtitle = null;
    target.mIcon = null;
    target.mSeparator = null;
  }
}
