/*
 * Binds a checkbox row's name label, tap area and checkbox to required views by id, and reset
 * nulls the same three fields. InventoryController listens for taps on the tap area, not on the
 * checkbox itself.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class InventoryController$CheckBoxRowHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, InventoryController.CheckBoxRowHolder target, Object source) {
    target.mOptionName = (TextView) finder.findRequiredView(source, R.id.option_name, "field 'mOptionName'");
    target.mCheckBoxTapArea = (LinearLayout) finder.findRequiredView(source, R.id.checkbox_container, "field 'mCheckBoxTapArea'");
    target.mCheckBox = (CheckBox) finder.findRequiredView(source, R.id.option_checkbox, "field 'mCheckBox'");
  }

  public static void reset(InventoryController.CheckBoxRowHolder target) {
    target.mOptionName = null;
    target.mCheckBoxTapArea = null;
    target.mCheckBox = null;
  }
}
