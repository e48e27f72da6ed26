/*
 * Binds a layout with a ConstraintLayout root and nine child views to typed fields. inflate builds
 * the layout without attaching it, adds it to parent only when attachToParent is true, and passes
 * the new root to bind. bind looks the nine ids up in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first id that
 * came back null.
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

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ProductSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final NetworkImageView itemImage;

  /**
   * Typed as AutoResizeTextView, so the item_price view in the layout must be that class or a
   * subclass. The generic result of findChildViewById is cast when it is assigned.
   */
  @NonNull
  public final AutoResizeTextView itemPrice;

  @NonNull
  public final TextView makerName;

  @NonNull
  public final TextView productCaption;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final RatingBar reviewAverage;

  @NonNull
  public final TextView reviewTotal;

  public ProductSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCount,
      @NonNull NetworkImageView itemImage, @NonNull AutoResizeTextView itemPrice,
      @NonNull TextView makerName, @NonNull TextView productCaption, @NonNull TextView productName,
      @NonNull TextView releaseDate, @NonNull RatingBar reviewAverage,
      @NonNull TextView reviewTotal) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.makerName = makerName;
    this.productCaption = productCaption;
    this.productName = productName;
    this.releaseDate = releaseDate;
    this.reviewAverage = reviewAverage;
    this.reviewTotal = reviewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; parent is still used to build
    // layout params.
    View root = inflater.inflate(R.layout.item_product_search, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id first, so a break leaves the failing id behind. For example, if only
    // release_date is absent, the six earlier lookups succeed and the message names release_date.
    missingId: {
      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_price;
      AutoResizeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.maker_name;
      TextView makerName = ViewBindings.findChildViewById(rootView, id);
      if (makerName == null) {
        break missingId;
      }

      id = R.id.product_caption;
      TextView productCaption = ViewBindings.findChildViewById(rootView, id);
      if (productCaption == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.release_date;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.review_average;
      RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage == null) {
        break missingId;
      }

      id = R.id.review_total;
      TextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires rootView to be a
      // ConstraintLayout.
      return new ProductSearchItemBinding((ConstraintLayout) rootView, itemCount, itemImage,
          itemPrice, makerName, productCaption, productName, releaseDate, reviewAverage,
          reviewTotal);
    }
    // Runs only after a break. getResourceName converts the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
