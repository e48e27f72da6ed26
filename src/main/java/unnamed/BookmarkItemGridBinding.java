/*
 * Holds direct references to the views of one bookmarked-item grid cell so callers can fill them
 * without repeated lookups. inflate builds the cell layout and hands the new root to bind. bind
 * finds each required child by ID and stops at the first one that is missing; otherwise it passes
 * all twelve children plus the root to the constructor. The fields are final and set only by that
 * constructor, so a binding always refers to the one view tree it was built from.
 */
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

import com.google.android.flexbox.FlexboxLayout;

import android.widget.CheckBox;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.SoldOutLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.SquareNetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

public final class BookmarkItemGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final SquareNetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final TextView pointRate;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final SoldOutLabel soldOutLabel;

  @NonNull
  public final ThankYouShopLabel thankYouShopLabel;

  /**
   * Takes every view already resolved, in the same order as the fields. Adding a view therefore
   * needs a field, a parameter here and a lookup in bind.
   */
  public BookmarkItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull CheckBox checkbox, @NonNull FlexboxLayout flowLayout,
      @NonNull ConstraintLayout infoContainer, @NonNull SquareNetworkImageView itemImage,
      @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice,
      @NonNull ImageView overflowMenu, @NonNull TextView pointRate,
      @NonNull RatingBar reviewAverage, @NonNull SoldOutLabel soldOutLabel,
      @NonNull ThankYouShopLabel thankYouShopLabel) {
    this.rootView = rootView;
    this.border = border;
    this.checkbox = checkbox;
    this.flowLayout = flowLayout;
    this.infoContainer = infoContainer;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.overflowMenu = overflowMenu;
    this.pointRate = pointRate;
    this.reviewAverage = reviewAverage;
    this.soldOutLabel = soldOutLabel;
    this.thankYouShopLabel = thankYouShopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach (false), so it returns the inflated layout's own root
    // rather than the parent. The root is attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookmark_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemGridBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message then reports.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so the order of these steps decides which view
      // is named when several are missing. For example, with both border and checkbox absent, only
      // border is reported.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_image;
      SquareNetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.point_rate;
      TextView pointRate = ViewBindings.findChildViewById(rootView, id);
      if (pointRate == null) {
        break missingId;
      }

      id = R.id.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = R.id.sold_out_label;
      SoldOutLabel soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      id = R.id.thank_you_shop_label;
      ThankYouShopLabel thankYouShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShopLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is any other view type
      // throws ClassCastException even when all children are found.
      return new BookmarkItemGridBinding((ConstraintLayout) rootView, border, checkbox, flowLayout,
          infoContainer, itemImage, itemName, itemPrice, overflowMenu, pointRate, reviewAverage,
          soldOutLabel, thankYouShopLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message such as one ending in id/border. The failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
