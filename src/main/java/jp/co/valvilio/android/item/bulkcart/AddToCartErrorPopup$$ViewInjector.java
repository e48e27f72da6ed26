/*
 * Binds the error popup's container and its two message views from the inflated layout, casting
 * the message views to TextView. Each id must exist in the layout, and reset nulls all three
 * fields.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class AddToCartErrorPopup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AddToCartErrorPopup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = view;
    view = finder.findRequiredView(source, R.id.popup_msg, "field 'mMsgView'");
    target.mMsgView = (TextView) view;
    view = finder.findRequiredView(source, R.id.popup_sub_msg, "field 'mSubMsgView'");
    target.mSubMsgView = (TextView) view;
  }

  public static void reset(AddToCartErrorPopup target) {
    target.mContainer = null;
    target.mMsgView = null;
    target.mSubMsgView = null;
  }
}
