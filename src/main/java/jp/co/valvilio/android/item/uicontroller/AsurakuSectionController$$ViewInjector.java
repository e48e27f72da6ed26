/*
 * Binds and unbinds AsurakuSectionController's mAsurakuView: inject looks up the item_cap_asuraku
 * view in the source through the Finder, which fails if the view is absent, and reset clears the
 * field.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

// Generated code from Butter Knife.
@SuppressWarnings("ALL")
public class AsurakuSectionController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AsurakuSectionController target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_cap_asuraku, "field 'mAsurakuView'");
    target.mAsurakuView = view;
  }

  public static void reset(AsurakuSectionController target) {
    target.mAsurakuView = null;
  }
}
