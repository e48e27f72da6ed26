/*
 * Fills the four views of the inventory selector row by required id lookup: status icon, selected
 * SKU name, stock count and arrow. reset clears them to null. InventoryController builds this
 * holder over its candidates view each time it redraws the inventory area.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class InventoryController$InventorySelectorHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, InventoryController.InventorySelectorHolder target, Object source) {
    target.mIconImage = (ImageView) finder.findRequiredView(source, R.id.icon_img, "field 'mIconImage'");
    target.mSelectedText = (TextView) finder.findRequiredView(source, R.id.spinner_selected_text, "field 'mSelectedText'");
    target.mStockText = (TextView) finder.findRequiredView(source, R.id.stock_text, "field 'mStockText'");
    target.mIconArrow = (ImageView) finder.findRequiredView(source, R.id.icon_arrow, "field 'mIconArrow'");
  }

  public static void reset(InventoryController.InventorySelectorHolder target) {
    target.mIconImage = null;
    target.mSelectedText = null;
    target.mStockText = null;
    target.mIconArrow = null;
  }
}
