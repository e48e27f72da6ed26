/*
 * Binds ListItemActionView for ButterKnife. It runs ListItemView's injector on the same target
 * first, then binds the required action icon and fails if the layout lacks it; reset clears in the
 * same order.
 */
package jp.co.valvilio.android.common.view;

import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ListItemActionView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.common.view.ListItemActionView target, Object source) {
    jp.co.valvilio.android.common.view.ListItemView$$ViewInjector.inject(finder, target, source);
    target.mActionIcon = (ImageView) finder.findRequiredView(source, R.id.ichiba_list_item_action_icon, "field 'mActionIcon'");
  }

  public static void reset(jp.co.valvilio.android.common.view.ListItemActionView target) {
    jp.co.valvilio.android.common.view.ListItemView$$ViewInjector.reset(target);
    target.mActionIcon = null;
  }
}
