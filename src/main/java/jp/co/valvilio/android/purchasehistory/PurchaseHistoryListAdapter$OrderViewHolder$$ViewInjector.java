/*
 * Binds the header views of an order row to a PurchaseHistoryListAdapter.OrderViewHolder and
 * clears them again. inject looks up five views by id and casts three of them to TextView, while
 * shopInfoGroup and menuView stay plain View; reset nulls those five fields.
 */
package jp.co.valvilio.android.purchasehistory;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PurchaseHistoryListAdapter$OrderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistoryListAdapter.OrderViewHolder target, Object source) {
    target.shopName = (TextView) finder.findRequiredView(source, R.id.shopName, "field 'shopName'");
    // Kept as a plain View, so any container type fits this id; bindOrderRow only toggles its
    // visibility.
    target.shopInfoGroup = finder.findRequiredView(source, R.id.shopInfoGroup, "field 'shopInfoGroup'");
    target.orderDateView = (TextView) finder.findRequiredView(source, R.id.orderDate, "field 'orderDateView'");
    target.orderDetailsBtn = (TextView) finder.findRequiredView(source, R.id.order_details_btn, "field 'orderDetailsBtn'");
    target.menuView = finder.findRequiredView(source, R.id.ph_order_row_menu, "field 'menuView'");
  }

  public static void reset(PurchaseHistoryListAdapter.OrderViewHolder target) {
    target.shopName = null;
    target.shopInfoGroup = null;
    target.orderDateView = null;
    target.orderDetailsBtn = null;
    target.menuView = null;
  }
}
