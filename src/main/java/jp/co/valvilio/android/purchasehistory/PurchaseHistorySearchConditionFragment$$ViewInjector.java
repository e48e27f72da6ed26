/*
 * Binds the fragment's search-form views from an inflated layout and routes their events back into
 * the fragment. inject looks up each required view by id and stores it in the matching fragment
 * field. It then attaches a touch, focus or click listener that forwards to a fragment method.
 * reset clears the stored view fields again. inject must run on the inflated view before the
 * fragment reads any of these fields; after reset the fields are null while the listeners stay
 * attached to the views.
 */
package jp.co.valvilio.android.purchasehistory;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PurchaseHistorySearchConditionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistorySearchConditionFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that failure message.
    view = finder.findRequiredView(source, R.id.select_year, "field 'mYearSpinner' and method 'selectYearClicked'");
    target.mYearSpinner = (Spinner) view;
    // The listener returns whatever onYearSpinnerTouch returns. That method returns false, so the
    // spinner still receives the touch and opens its list.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(
          View touchedView,
          MotionEvent event) {
        return target.onYearSpinnerTouch(touchedView, event);
      }
    });
    view = finder.findRequiredView(source, R.id.select_month, "field 'mMonthSpinner' and method 'selectMonthClicked'");
    target.mMonthSpinner = (Spinner) view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(
          View touchedView,
          MotionEvent event) {
        return target.onMonthSpinnerTouch(touchedView, event);
      }
    });
    view = finder.findRequiredView(source, R.id.productName, "field 'mProductNameView' and method 'productNameClicked'");
    target.mProductNameView = (EditText) view;
    // Focus listeners fire both when focus is gained and when it is lost; the fragment method
    // decides which case to act on.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(
          android.view.View focusedView,
          boolean hasFocus) {
        target.onProductNameFocusChange(focusedView, hasFocus);
      }
    });
    view = finder.findRequiredView(source, R.id.shopName, "field 'mShopNameView' and method 'shopNameClicked'");
    target.mShopNameView = (EditText) view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(
          android.view.View focusedView,
          boolean hasFocus) {
        target.onShopNameFocusChange(focusedView, hasFocus);
      }
    });
    view = finder.findRequiredView(source, R.id.destName, "field 'mSenderNameView' and method 'destNameClicked'");
    target.mSenderNameView = (EditText) view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(
          android.view.View focusedView,
          boolean hasFocus) {
        target.onDestNameFocusChange(focusedView, hasFocus);
      }
    });
    view = finder.findRequiredView(source, R.id.orderNumber, "field 'mOrderNumberView' and method 'orderNumberClicked'");
    target.mOrderNumberView = (EditText) view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(
          android.view.View focusedView,
          boolean hasFocus) {
        target.onOrderNumberFocusChange(focusedView, hasFocus);
      }
    });
    // The two buttons are only given click listeners and are not stored in any field, so reset has
    // nothing to clear for them.
    finder.findRequiredView(source, R.id.search_condition, "method 'onSearchByConditionClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View clickedView) {
          target.searchByCondition();
        }
      });
    finder.findRequiredView(source, R.id.searchby_orderbtn, "method 'onSearchByOrderNumberClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View clickedView) {
          target.searchByOrderNumber();
        }
      });
  }

  /**
   * Only the field references are cleared. The views keep their listeners, and those listeners
   * still hold the target fragment.
   */
  public static void reset(PurchaseHistorySearchConditionFragment target) {
    target.mYearSpinner = null;
    target.mMonthSpinner = null;
    target.mProductNameView = null;
    target.mShopNameView = null;
    target.mSenderNameView = null;
    target.mOrderNumberView = null;
  }
}
