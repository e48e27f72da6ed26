/*
 * Binds OptionRootViewController's views for ButterKnife. inject first runs the RootViewController
 * binding, then assigns mBaseLayout from base_overlay_layout and routes each click on
 * add_to_cart_button to addToCart. reset clears the parent binding and then mBaseLayout;
 * findRequiredView uses the description string when a view is missing.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class OptionRootViewController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OptionRootViewController target, Object source) {
    RootViewController$$ViewInjector.inject(finder, target, source);

    target.mBaseLayout = finder.findRequiredView(source, R.id.base_overlay_layout, "field 'mBaseLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.add_to_cart_button, "method 'addToCart'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.addToCart();
        }
      });
  }

  public static void reset(OptionRootViewController target) {
    RootViewController$$ViewInjector.reset(target);

    target.mBaseLayout = null;
  }
}
