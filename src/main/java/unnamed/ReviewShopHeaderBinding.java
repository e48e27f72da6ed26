package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.ichiba.views.item.ShopImageView;

/**
 * View binding of item_review_shop_header.xml (the header of the shop reviews' list: the shop's logo and name (opens the shop), its stars, average and review count): written by hand in the shape of the bindings beside it.
 */
public final class ReviewShopHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View shopInfoContainer;

  @NonNull
  public final ShopImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  private ReviewShopHeaderBinding(@NonNull View rootView, @NonNull View shopInfoContainer, @NonNull ShopImageView shopImage, @NonNull TextView shopName, @NonNull RatingBar ratingBar, @NonNull TextView ratingText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.shopInfoContainer = shopInfoContainer;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewShopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_info_container;
      View shopInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoContainer == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ShopImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ReviewShopHeaderBinding(rootView, shopInfoContainer, shopImage, shopName, ratingBar, ratingText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
