/*
 * Holds typed references to the views of the review item header layout so callers avoid repeated
 * lookups. inflate builds the view tree and passes it to bind, which finds ten required children
 * by ID in a fixed order and builds the binding with the root cast to ConstraintLayout. If any
 * child is absent, bind stops at the first one and throws a NullPointerException naming that
 * resource, so a binding returned by bind has every field set.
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

import jp.co.valvilio.ichiba.feature.review.ui.ReviewSummaryRatingWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemReviewItemHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final TextView reviewAverageText;

  @NonNull
  public final AutoResizeTextView reviewCount;

  @NonNull
  public final ReviewSummaryRatingWidget summaryRatingWidget;

  @NonNull
  public final ConstraintLayout topPanel;

  public ItemReviewItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flowLayout, @NonNull TextView freeShipping,
      @NonNull NetworkImageView itemImage, @NonNull TextView itemName,
      @NonNull NumberRangeTextView itemPrice, @NonNull RatingBar reviewAverage,
      @NonNull TextView reviewAverageText, @NonNull AutoResizeTextView reviewCount,
      @NonNull ReviewSummaryRatingWidget summaryRatingWidget, @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.freeShipping = freeShipping;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.reviewAverage = reviewAverage;
    this.reviewAverageText = reviewAverageText;
    this.reviewCount = reviewCount;
    this.summaryRatingWidget = summaryRatingWidget;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout parameters; the view is added
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds5.item_review_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewItemHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID that was
    // not found.
    int id;
    // Labelled block: each break skips the return and falls through to the error path below, while
    // finishing all ten lookups returns from inside it.
    missingId: {
      id = ViewIds10.flow_layout;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // type under this ID throws ClassCastException here.
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = ViewIds10.free_shipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = ViewIds10.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ViewIds10.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = ViewIds10.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ViewIds10.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = ViewIds10.review_average_text;
      TextView reviewAverageText = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverageText == null) {
        break missingId;
      }

      id = ViewIds10.review_count;
      AutoResizeTextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = ViewIds10.summary_rating_widget;
      ReviewSummaryRatingWidget summaryRatingWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryRatingWidget == null) {
        break missingId;
      }

      // Example: if the first nine lookups succeed and top_panel is absent, id equals
      // ViewIds10.top_panel at the break and the message names that resource.
      id = ViewIds10.top_panel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      return new ItemReviewItemHeaderBinding((ConstraintLayout) rootView, flowLayout, freeShipping,
          itemImage, itemName, itemPrice, reviewAverage, reviewAverageText, reviewCount,
          summaryRatingWidget, topPanel);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
