package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.SoldOutLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.SquareNetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * Binding class for the item_browsing_history_item_grid layout, written by hand: the views that its callers use.
 */
public final class BrowsingHistoryGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final SquareNetworkImageView itemImage;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ThankYouShopLabel shop39Indicator;

  @NonNull
  public final SoldOutLabel soldOutBadge;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView overflowMenu;

  private BrowsingHistoryGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemContainer, @NonNull SquareNetworkImageView itemImage, @NonNull NumberRangeTextView itemPrice, @NonNull RatingBar ratingBar, @NonNull ThankYouShopLabel shop39Indicator, @NonNull SoldOutLabel soldOutBadge, @NonNull CheckBox checkbox, @NonNull ImageView overflowMenu) {
    this.root = rootView;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.ratingBar = ratingBar;
    this.shop39Indicator = shop39Indicator;
    this.soldOutBadge = soldOutBadge;
    this.checkbox = checkbox;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowsingHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsingHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browsing_history_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }
      id = R.id.item_image;
      SquareNetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }
      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.shop_39_indicator;
      ThankYouShopLabel shop39Indicator = ViewBindings.findChildViewById(rootView, id);
      if (shop39Indicator == null) {
        break missingId;
      }
      id = R.id.sold_out_badge;
      SoldOutLabel soldOutBadge = ViewBindings.findChildViewById(rootView, id);
      if (soldOutBadge == null) {
        break missingId;
      }
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }
      return new BrowsingHistoryGridItemBinding((ConstraintLayout) rootView, itemContainer, itemImage, itemPrice, ratingBar, shop39Indicator, soldOutBadge, checkbox, overflowMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
