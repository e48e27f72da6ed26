package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.ui.widget.EditTextThemed;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binding of fragment_bookmark_item_memo: the bookmarked item (image, name, prices, shipping, review) and its memo field with the length count, save and delete buttons.
 */
public final class BookmarkItemMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView freeShippingLabel;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final EditTextThemed memoEditText;

  @NonNull
  public final TextView memoLengthText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static BookmarkItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BookmarkItemMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton, @NonNull TextView finishButton, @NonNull TextView freeShippingLabel, @NonNull NetworkImageView itemImage, @NonNull TextView itemName, @NonNull EditTextThemed memoEditText, @NonNull TextView memoLengthText, @NonNull TextView originalPriceText, @NonNull TextView priceText, @NonNull TextView reviewCountText, @NonNull RatingBar reviewRating, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.finishButton = finishButton;
    this.freeShippingLabel = freeShippingLabel;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.memoEditText = memoEditText;
    this.memoLengthText = memoLengthText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.reviewCountText = reviewCountText;
    this.reviewRating = reviewRating;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BookmarkItemMemoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.finish_button;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.free_shipping_label;
      TextView freeShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.memo_edit_text;
      EditTextThemed memoEditText = ViewBindings.findChildViewById(rootView, id);
      if (memoEditText == null) {
        break missingId;
      }

      id = R.id.memo_length_text;
      TextView memoLengthText = ViewBindings.findChildViewById(rootView, id);
      if (memoLengthText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.review_count_text;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = R.id.review_rating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BookmarkItemMemoBinding((LinearLayout) rootView, deleteButton, finishButton, freeShippingLabel, itemImage, itemName, memoEditText, memoLengthText, originalPriceText, priceText, reviewCountText, reviewRating, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
