/*
 * Binds ListItemActionIconView's fields for ButterKnife. It first runs ListItemView's injector on
 * the same target and source, then binds the action icon and title container; reset clears them in
 * the same order.
 */
package jp.co.valvilio.android.common.view;

import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ListItemActionIconView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.ListItemActionIconView target, Object source) {
    jp.co.valvilio.android.common.view.ListItemView$$ViewInjector.inject(finder, target, source);
    target.mActionIcon = (ImageView) finder.findRequiredView(source, R.id.ichiba_list_item_action_icon, "field 'mActionIcon'");
    // Both lookups here are required, so inject fails when the layout lacks either id.
    target.mTitleContainer = finder.findRequiredView(source, R.id.ichiba_list_item_title_container, "field 'mTitleContainer'");
  }

  public static void reset(jp.co.valvilio.android.common.view.ListItemActionIconView target) {
    jp.co.valvilio.android.common.view.ListItemView$$ViewInjector.reset(target);
    target.mActionIcon = null;
    target.mTitleContainer = null;
  }
}
