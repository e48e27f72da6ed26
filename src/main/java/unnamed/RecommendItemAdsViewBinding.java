/*
 * View binding for a recommended-item ad layout, holding typed references to the item image, name,
 * price, rating, shop logo, shop image and shop name views and their containers. inflate builds
 * the layout from its resource and hands the root to bind. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. The root must
 * be a ConstraintLayout, because bind casts it rather than looking it up.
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

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ShopImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

public final class RecommendItemAdsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout recommendItemContainer;
  
  @NonNull
  public final NetworkImageView recommendItemImage;
  
  @NonNull
  public final TextView recommendItemName;
  
  @NonNull
  public final NumberRangeTextView recommendItemPrice;
  
  @NonNull
  public final RatingBar recommendItemReviewAverage;
  
  @NonNull
  public final NetworkImageView recommendItemShopLogo;
  
  /**
   * The same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootPaddingView;
  
  @NonNull
  public final ShopImageView shopImage;
  
  @NonNull
  public final ConstraintLayout shopLogoContainer;
  
  @NonNull
  public final TextView shopName;
  
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;
  
  /**
   * Stores the views as given, with no lookups or checks of its own; bind supplies them after
   * finding each one.
   */
  public RecommendItemAdsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout recommendItemContainer, @NonNull NetworkImageView recommendItemImage,
                                     @NonNull TextView recommendItemName, @NonNull NumberRangeTextView recommendItemPrice, @NonNull RatingBar recommendItemReviewAverage,
                                     @NonNull NetworkImageView recommendItemShopLogo, @NonNull ConstraintLayout rootPaddingView, @NonNull ShopImageView shopImage,
                                     @NonNull ConstraintLayout shopLogoContainer, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.recommendItemContainer = recommendItemContainer;
    this.recommendItemImage = recommendItemImage;
    this.recommendItemName = recommendItemName;
    this.recommendItemPrice = recommendItemPrice;
    this.recommendItemReviewAverage = recommendItemReviewAverage;
    this.recommendItemShopLogo = recommendItemShopLogo;
    this.rootPaddingView = rootPaddingView;
    this.shopImage = shopImage;
    this.shopLogoContainer = shopLogoContainer;
    this.shopName = shopName;
  }
  
  @NonNull
  public static RecommendItemAdsViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup returns null and the
    // nested ifs fall through, it names the view that was missing.
    int id;
    String missingId;
    id = ViewIds5.recommend_item_container;
    // findChildViewById searches rootView's children by ID, and a null result ends the chain at
    // once, so later views are never looked up.
    ConstraintLayout recommendItemContainer = ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id));
    if(recommendItemContainer != null) {
      id = ViewIds5.recommend_item_image;
      NetworkImageView recommendItemImage = ((NetworkImageView)ViewBindings.findChildViewById(rootView, id));
      if(recommendItemImage != null) {
        id = ViewIds5.recommend_item_name;
        TextView recommendItemName = ((TextView)ViewBindings.findChildViewById(rootView, id));
        if(recommendItemName != null) {
          id = ViewIds5.recommend_item_price;
          NumberRangeTextView recommendItemPrice = ((NumberRangeTextView)ViewBindings.findChildViewById(rootView, id));
          if(recommendItemPrice != null) {
            id = ViewIds5.recommend_item_review_average;
            RatingBar recommendItemReviewAverage = ((RatingBar)ViewBindings.findChildViewById(rootView, id));
            if(recommendItemReviewAverage != null) {
              id = ViewIds5.recommend_item_shop_logo;
              NetworkImageView recommendItemShopLogo = ((NetworkImageView)ViewBindings.findChildViewById(rootView, id));
              if(recommendItemShopLogo != null) {
                // Not a lookup: the root itself is cast, so a root of any other view type throws
                // ClassCastException here instead of the missing-view exception.
                ConstraintLayout rootPaddingView = (ConstraintLayout)rootView;
                id = ViewIds5.shop_image;
                ShopImageView shopImage = ((ShopImageView)ViewBindings.findChildViewById(rootView, id));
                if(shopImage != null) {
                  id = ViewIds5.shop_logo_container;
                  ConstraintLayout shopLogoContainer = ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id));
                  if(shopLogoContainer != null) {
                    id = ViewIds5.shop_name;
                    TextView shopName = ((TextView)ViewBindings.findChildViewById(rootView, id));
                    if(shopName != null) {
                      return new RecommendItemAdsViewBinding(((ConstraintLayout)rootView), recommendItemContainer, recommendItemImage, recommendItemName, recommendItemPrice, recommendItemReviewAverage, recommendItemShopLogo, rootPaddingView, shopImage, shopLogoContainer, shopName);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // failed shop_name lookup reports the shop_name entry rather than a bare number.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static RecommendItemAdsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, with parent, if given, only
    // supplying layout params. The root is then added by hand when attachToParent is true, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResources3.item_recommend_ads_view, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the view is still left in parent.
    RecommendItemAdsViewBinding viewBinding = RecommendItemAdsViewBinding.bind(root);
    return viewBinding;
  }
  
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
