package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * Binding class for the item_buy_again layout, written by hand: the views that its callers use.
 */
public final class BuyAgainItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final TextView postageLabel;

  @NonNull
  public final TextView postageNote;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final ImageView overflowMenu;

  private BuyAgainItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView itemImage, @NonNull TextView shopName, @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice, @NonNull TextView postageLabel, @NonNull TextView postageNote, @NonNull RatingBar ratingBar, @NonNull TextView reviewCount, @NonNull ImageView overflowMenu) {
    this.root = rootView;
    this.itemImage = itemImage;
    this.shopName = shopName;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.postageLabel = postageLabel;
    this.postageNote = postageNote;
    this.ratingBar = ratingBar;
    this.reviewCount = reviewCount;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuyAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyAgainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyAgainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      id = R.id.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }
      id = R.id.postage_label;
      TextView postageLabel = ViewBindings.findChildViewById(rootView, id);
      if (postageLabel == null) {
        break missingId;
      }
      id = R.id.postage_note;
      TextView postageNote = ViewBindings.findChildViewById(rootView, id);
      if (postageNote == null) {
        break missingId;
      }
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }
      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }
      return new BuyAgainItemBinding((ConstraintLayout) rootView, itemImage, shopName, itemName, itemPrice, postageLabel, postageNote, ratingBar, reviewCount, overflowMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
