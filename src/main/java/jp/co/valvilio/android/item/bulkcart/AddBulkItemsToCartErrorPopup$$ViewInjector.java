/*
 * Binds the bulk-item error popup's views from an inflated layout and clears them again. inject
 * looks up each required view by id, casts it to the field's type and stores it on the target. It
 * also wires the go-to-cart and close buttons to the target's click handlers, and reset nulls
 * every stored field.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class AddBulkItemsToCartErrorPopup$$ViewInjector {
  /**
   * target is final so the anonymous click listeners can call back into it. Each lookup is
   * required, so an id missing from the layout fails here rather than leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final AddBulkItemsToCartErrorPopup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_info_container, "field 'mContainer'");
    target.mContainer = view;
    view = finder.findRequiredView(source, R.id.error_items_container, "field 'mErrorContainer'");
    target.mErrorContainer = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.btn_go_to_cart, "field 'mGoToCartBtn' and method 'onGoToCartBtnClicked'");
    target.mGoToCartBtn = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onGoToCartBtnClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.divider_right_line, "field 'mRightDivider'");
    target.mRightDivider = view;
    view = finder.findRequiredView(source, R.id.divider_top_line, "field 'mTopDivider'");
    target.mTopDivider = view;
    view = finder.findRequiredView(source, R.id.divider_bottom_line, "field 'mBottomDivider'");
    target.mBottomDivider = view;
    view = finder.findRequiredView(source, R.id.error_info_scrollview, "field 'mScrollView'");
    target.mScrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.error_title, "field 'mTitleView'");
    target.mTitleView = (TextView) view;
    // The close button is looked up only to attach its listener; no field keeps it, which is why
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseBtnClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onCloseBtnClicked();
        }
      });
  }

  public static void reset(AddBulkItemsToCartErrorPopup target) {
    target.mContainer = null;
    target.mErrorContainer = null;
    target.mGoToCartBtn = null;
    target.mRightDivider = null;
    target.mTopDivider = null;
    target.mBottomDivider = null;
    target.mScrollView = null;
    target.mTitleView = null;
  }
}
