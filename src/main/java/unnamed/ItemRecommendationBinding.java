package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds item_recommendation, its section on the item page.
 */
public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView recommendItemShopLogo;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final NetworkImageView recommendItemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView recommendItemPrice;

  @NonNull
  public final View rootPaddingView;

  @NonNull
  public final LinearLayout recommendItemContainer;

  private ItemRecommendationBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView recommendItemShopLogo, @NonNull RatingBar ratingBar, @NonNull NetworkImageView recommendItemImage, @NonNull TextView itemName, @NonNull NumberRangeTextView recommendItemPrice, @NonNull View rootPaddingView, @NonNull LinearLayout recommendItemContainer) {
    this.rootView = rootView;
    this.recommendItemShopLogo = recommendItemShopLogo;
    this.ratingBar = ratingBar;
    this.recommendItemImage = recommendItemImage;
    this.itemName = itemName;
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
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_item_shop_logo;
      NetworkImageView recommendItemShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemShopLogo == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recommend_item_image;
      NetworkImageView recommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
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

      return new ItemRecommendationBinding((LinearLayout) rootView, recommendItemShopLogo, ratingBar, recommendItemImage, itemName, recommendItemPrice, rootPaddingView, recommendItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
