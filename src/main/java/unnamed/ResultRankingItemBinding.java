/*
 * Holds typed references to the root and child views of the item_ranking_item_grid layout. inflate
 * creates the layout and hands it to bind, which finds eleven required child views in a fixed
 * order. bind fails on the first view that is absent and names its resource id in the exception.
 * The root must be a ConstraintLayout, and every field is set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.RankingTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.SquareNetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ResultRankingItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final SquareNetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final RankingTextView rankingCount;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final AutoResizeTextView reviewTotal;

  @NonNull
  public final ThankYouShopLabel thankYouShopLabel;

  @NonNull
  public final View verticalDivider;

  public ResultRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flowLayout, @NonNull View horizontalDivider,
      @NonNull ConstraintLayout infoContainer, @NonNull SquareNetworkImageView itemImage,
      @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice,
      @NonNull RankingTextView rankingCount, @NonNull RatingBar reviewAverage,
      @NonNull AutoResizeTextView reviewTotal, @NonNull ThankYouShopLabel thankYouShopLabel,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.horizontalDivider = horizontalDivider;
    this.infoContainer = infoContainer;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.rankingCount = rankingCount;
    this.reviewAverage = reviewAverage;
    this.reviewTotal = reviewTotal;
    this.thankYouShopLabel = thankYouShopLabel;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_ranking_item_grid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing a required view fails here too.
    return bind(root);
  }

  @NonNull
  public static ResultRankingItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Every lookup stores its id before searching, and a null result breaks out of this block.
    // That skips the return, so the code after the block reports that id.
    missingId: {
      id = R.id.flow_layout;
      // findChildViewById infers its type from this variable, so a view of another class under
      // this id throws ClassCastException at this assignment.
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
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

      id = R.id.ranking_count;
      // The lookup order decides which id is reported when several views are missing: the earliest
      // in this sequence wins.
      RankingTextView rankingCount = ViewBindings.findChildViewById(rootView, id);
      if (rankingCount == null) {
        break missingId;
      }

      id = R.id.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = R.id.review_total;
      AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = R.id.thank_you_shop_label;
      ThankYouShopLabel thankYouShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShopLabel == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ResultRankingItemBinding((ConstraintLayout) rootView, flowLayout,
          horizontalDivider, infoContainer, itemImage, itemName, itemPrice, rankingCount,
          reviewAverage, reviewTotal, thankYouShopLabel, verticalDivider);
    }
    // Example: with flow_layout and horizontal_divider present but info_container absent, id is
    // R.id.info_container and the name comes back in package:id/info_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
