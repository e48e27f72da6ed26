/*
 * Binds an item row's child views to a PurchaseHistoryListAdapter.ItemViewHolder and clears them
 * again. inject looks up seven views by resource id through the Butter Knife finder and casts each
 * one except menuView to its field type. reset sets the same seven fields back to null.
 */
package jp.co.valvilio.android.purchasehistory;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class PurchaseHistoryListAdapter$ItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PurchaseHistoryListAdapter.ItemViewHolder target, Object source) {
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field in that failure, so a renamed layout id shows up at bind time rather than as a later
    // null.
    target.menuView = finder.findRequiredView(source, R.id.ph_item_row_menu, "field 'menuView'");
    target.itemImage = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.itemImage, "field 'itemImage'");
    target.adultItemImage = (TextView) finder.findRequiredView(source, R.id.adultItemImage, "field 'adultItemImage'");
    target.itemDesc = (TextView) finder.findRequiredView(source, R.id.itemDesc, "field 'itemDesc'");
    target.itemPrice = (TextView) finder.findRequiredView(source, R.id.itemPrice, "field 'itemPrice'");
    target.itemReviewButton = (TextView) finder.findRequiredView(source, R.id.item_review_btn, "field 'itemReviewButton'");
    target.purchaseAgain = (TextView) finder.findRequiredView(source, R.id.purchaseagain_btn, "field 'purchaseAgain'");
  }

  /**
   * Clears every view reference, so the holder no longer points at the row's views.
   */
  public static void reset(PurchaseHistoryListAdapter.ItemViewHolder target) {
    target.menuView = null;
    target.itemImage = null;
    target.adultItemImage = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.itemReviewButton = null;
    target.purchaseAgain = null;
  }
}
