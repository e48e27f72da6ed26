/*
 * Connects the order menu popup to a PurchaseHistoryListAdapter.OrderMenuPopupHolder. inject finds
 * the compensation, contact-shop and review TextViews by id, stores each in its holder field, and
 * attaches a click listener that calls the matching holder method. reset clears the three fields
 * but leaves the listeners on the views.
 */
package jp.co.valvilio.android.purchasehistory;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PurchaseHistoryListAdapter$OrderMenuPopupHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistoryListAdapter.OrderMenuPopupHolder target, Object source) {
    // One local is reused for each lookup, so the same reference is both stored in the field and
    // given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.purchase_history_menu_order_compensation, "field 'mOrderCompensation' and method 'onOrderCompensationClicked'");
    target.mOrderCompensation = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          // target is final so the anonymous listeners can capture it; the clicked view is ignored
          // and each handler is called with no argument.
          target.onOrderCompensationClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.purchase_history_menu_order_contact_shop, "field 'mOrderContactShop' and method 'onOrderContactShopClicked'");
    target.mOrderContactShop = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onOrderContactShopClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.purchase_history_menu_order_review, "field 'mOrderReview' and method 'onOrderReviewClicked'");
    target.mOrderReview = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.onOrderReviewClicked();
        }
      });
  }

  public static void reset(PurchaseHistoryListAdapter.OrderMenuPopupHolder target) {
    target.mOrderCompensation = null;
    target.mOrderContactShop = null;
    target.mOrderReview = null;
  }
}
