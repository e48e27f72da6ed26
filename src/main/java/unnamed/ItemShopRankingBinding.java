/*
 * Binds the views of a shop ranking list row, either by inflating the layout or by wrapping an
 * existing root, and exposes each child view as a final field. inflate builds the view tree and
 * passes it to bind. bind looks up every required child by ID and fails with the first ID it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * Holds non-null references that bind resolves once; getRoot returns the LinearLayout the row was
 * bound from.
 */
public final class ItemShopRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemDeliveryFee;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView itemPrice;

  @NonNull
  public final TextView itemRankNumber;

  @NonNull
  public final TextView itemRankPos;

  @NonNull
  public final TextView itemRatingCount;

  @NonNull
  public final RatingBar itemRatingStars;

  public ItemShopRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDeliveryFee,
      @NonNull NetworkImageView itemImage, @NonNull TextView itemName,
      @NonNull NumberRangeTextView itemPrice, @NonNull TextView itemRankNumber,
      @NonNull TextView itemRankPos, @NonNull TextView itemRatingCount,
      @NonNull RatingBar itemRatingStars) {
    this.rootView = rootView;
    this.itemDeliveryFee = itemDeliveryFee;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemRankNumber = itemRankNumber;
    this.itemRankPos = itemRankPos;
    this.itemRatingCount = itemRatingCount;
    this.itemRatingStars = itemRatingStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and bind
    // receives the row's own root rather than the parent. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds2.item_shop_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRankingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed. The order of the lookups decides which ID is reported when several views are
    // missing.
    missingId: {
      id = ViewIds13.item_delivery_fee;
      TextView itemDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryFee == null) {
        break missingId;
      }

      id = ViewIds13.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ViewIds13.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = ViewIds13.item_price;
      NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = ViewIds13.item_rank_number;
      TextView itemRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemRankNumber == null) {
        break missingId;
      }

      id = ViewIds13.item_rank_pos;
      TextView itemRankPos = ViewBindings.findChildViewById(rootView, id);
      if (itemRankPos == null) {
        break missingId;
      }

      id = ViewIds13.item_rating_count;
      TextView itemRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingCount == null) {
        break missingId;
      }

      id = ViewIds13.item_rating_stars;
      RatingBar itemRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingStars == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires rootView to be a
      // LinearLayout; any other root throws ClassCastException instead of the missing-view error.
      return new ItemShopRankingBinding((LinearLayout) rootView, itemDeliveryFee, itemImage,
          itemName, itemPrice, itemRankNumber, itemRankPos, itemRatingCount, itemRatingStars);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
