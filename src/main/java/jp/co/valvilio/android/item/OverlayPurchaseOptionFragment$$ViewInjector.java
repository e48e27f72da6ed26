/*
 * Binds the close view in OverlayPurchaseOptionFragment's layout to onCloseClick; findRequiredView
 * throws if the layout lacks that id, and reset does nothing because no view field is held.
 */
package jp.co.valvilio.android.item;

import android.view.View;

import butterknife.ButterKnife;

public class OverlayPurchaseOptionFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final OverlayPurchaseOptionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.item_detail_purchase_option_close, "method 'onCloseClick'");
    ((View) view).setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onCloseClick();
      }
    });

  }

  public static void reset(OverlayPurchaseOptionFragment target) {
  }
}
