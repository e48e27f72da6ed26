/*
 * Stores the list footer's container view on FooterViewHolder and makes a tap anywhere on it call
 * onDetailSearch. reset drops only the stored reference; the click listener stays on the view
 * itself.
 */
package jp.co.valvilio.android.purchasehistory;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * ButterKnife generated code.
 */
public class PurchaseHistoryListFragment$FooterViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistoryListFragment.FooterViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.footer_container, "field 'mFooterContainerView' and method 'onDetailSearch'");
    target.mFooterContainerView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onDetailSearch();
      }
    });
  }

  public static void reset(PurchaseHistoryListFragment.FooterViewHolder target) {
    target.mFooterContainerView = null;
  }
}
