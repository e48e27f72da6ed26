/*
 * Binds the two views of a single-choice option row, the selected-value label and the arrow icon,
 * by required id lookup, and reset nulls both. Both ids are also used by the inventory selector
 * row.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class InventoryController$SpinnerListRowHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, InventoryController.SpinnerListRowHolder target, Object source) {
    target.mSelectedText = (TextView) finder.findRequiredView(source, R.id.spinner_selected_text, "field 'mSelectedText'");
    target.mIconArrow = (ImageView) finder.findRequiredView(source, R.id.icon_arrow, "field 'mIconArrow'");
  }

  public static void reset(InventoryController.SpinnerListRowHolder target) {
    target.mSelectedText = null;
    target.mIconArrow = null;
  }
}
