/*
 * Binds InventoryController's eight view fields to views found by id in the given source, and
 * wires a click on the candidates view to onInventoryPullDownClicked. Each lookup goes through
 * findRequiredView, so a layout lacking any of these ids makes injection fail, with the quoted
 * field name in the message. reset sets all eight fields back to null but leaves the click
 * listener on the candidates view in place.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class InventoryController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InventoryController target, Object source) {
    target.mInventoryParent = (LinearLayout) finder.findRequiredView(source, R.id.inventory_parent, "field 'mInventoryParent'");
    target.mInventorySection = (LinearLayout) finder.findRequiredView(source, R.id.selectable_inventory_section, "field 'mInventorySection'");
    target.mInventoryTitle = (TextView) finder.findRequiredView(source, R.id.selectable_inventory_title, "field 'mInventoryTitle'");
    View view;
    // The candidates view is both stored as a field and given the click listener, so it is fetched
    // once into a local and used for both.
    view = finder.findRequiredView(source, R.id.inventory_candidates, "field 'mInventoryCandidates' and method 'onInventoryPullDownClicked'");
    target.mInventoryCandidates = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onInventoryPullDownClicked();
        }
      });
    target.mSoldOutText = (TextView) finder.findRequiredView(source, R.id.sold_out_text, "field 'mSoldOutText'");
    target.mFewStockText = (TextView) finder.findRequiredView(source, R.id.few_stock_text, "field 'mFewStockText'");
    target.mDeliveryDate = (TextView) finder.findRequiredView(source, R.id.delivery_date, "field 'mDeliveryDate'");
    target.mOptionArea = (LinearLayout) finder.findRequiredView(source, R.id.option_area, "field 'mOptionArea'");
  }

  public static void reset(InventoryController target) {
    target.mInventoryParent = null;
    target.mInventorySection = null;
    target.mInventoryTitle = null;
    target.mInventoryCandidates = null;
    target.mSoldOutText = null;
    target.mFewStockText = null;
    target.mDeliveryDate = null;
    target.mOptionArea = null;
  }
}
