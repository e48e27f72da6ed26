/*
 * Binds the result popup's main and sub message views from the inflated layout, casting each to
 * TextView. Each id must exist in the layout, and reset nulls both fields.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class AddToCartResultPopup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AddToCartResultPopup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.popup_msg, "field 'mMsgView'");
    target.mMsgView = (TextView) view;
    view = finder.findRequiredView(source, R.id.popup_sub_msg, "field 'mSubMsgView'");
    target.mSubMsgView = (TextView) view;
  }

  public static void reset(AddToCartResultPopup target) {
    target.mMsgView = null;
    target.mSubMsgView = null;
  }
}
