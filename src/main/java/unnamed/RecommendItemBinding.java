package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds recommend_item, its section on the item page.
 */
public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final NumberRangeTextView price;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final RatingBar recommendItemRating;

  @NonNull
  public final NetworkImageView recommendItemImage;

  @NonNull
  public final TextView recommendItemName;

  @NonNull
  public final NumberRangeTextView recommendItemPrice;

  @NonNull
  public final View rootPaddingView;

  @NonNull
  public final LinearLayout recommendItemContainer;

  private RecommendItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView name, @NonNull NumberRangeTextView price, @NonNull CheckBox checkBox, @NonNull TextView detailButton, @NonNull RatingBar recommendItemRating, @NonNull NetworkImageView recommendItemImage, @NonNull TextView recommendItemName, @NonNull NumberRangeTextView recommendItemPrice, @NonNull View rootPaddingView, @NonNull LinearLayout recommendItemContainer) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.checkBox = checkBox;
    this.detailButton = detailButton;
    this.recommendItemRating = recommendItemRating;
    this.recommendItemImage = recommendItemImage;
    this.recommendItemName = recommendItemName;
    this.recommendItemPrice = recommendItemPrice;
    this.rootPaddingView = rootPaddingView;
    this.recommendItemContainer = recommendItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      NumberRangeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.recommend_item_rating;
      RatingBar recommendItemRating = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemRating == null) {
        break missingId;
      }

      id = R.id.recommend_item_image;
      NetworkImageView recommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemImage == null) {
        break missingId;
      }

      id = R.id.recommend_item_name;
      TextView recommendItemName = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemName == null) {
        break missingId;
      }

      id = R.id.recommend_item_price;
      NumberRangeTextView recommendItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemPrice == null) {
        break missingId;
      }

      id = R.id.root_padding_view;
      View rootPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (rootPaddingView == null) {
        break missingId;
      }

      id = R.id.recommend_item_container;
      LinearLayout recommendItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemContainer == null) {
        break missingId;
      }

      return new RecommendItemBinding((LinearLayout) rootView, image, name, price, checkBox, detailButton, recommendItemRating, recommendItemImage, recommendItemName, recommendItemPrice, rootPaddingView, recommendItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
