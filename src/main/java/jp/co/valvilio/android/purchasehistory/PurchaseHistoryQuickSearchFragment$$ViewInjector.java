/*
 * Binds the fragment's toolbar field from the inflated view in inject, and clears it again in
 * reset.
 */
package jp.co.valvilio.android.purchasehistory;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PurchaseHistoryQuickSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, jp.co.valvilio.android.purchasehistory.PurchaseHistoryQuickSearchFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.purchase_history_container_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
  }

  /**
   * Only mToolbar is set back to null, so inject must run again before the toolbar is used.
   */
  public static void reset(jp.co.valvilio.android.purchasehistory.PurchaseHistoryQuickSearchFragment target) {
    target.mToolbar = null;
  }
}
