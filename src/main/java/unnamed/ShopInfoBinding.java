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
import jp.co.valvilio.ichiba.feature.item.widget.ReviewButton;
import jp.co.valvilio.ichiba.feature.item.widget.ShopMemberPointWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.BookmarkIconView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds shop_info, its section on the item page.
 */
public final class ShopInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shopInfoSectionTitle;

  @NonNull
  public final View shopInfoBookmarkContainer;

  @NonNull
  public final ReviewButton shopInfoReviews;

  @NonNull
  public final View shopInfoReviewsDivider;

  @NonNull
  public final ShopInfoIncludedLayoutBinding shopInfoIncludedLayout;

  @NonNull
  public final NetworkImageView shopInfoMainIcon;

  @NonNull
  public final TextView shopInfoMainName;

  @NonNull
  public final View shopInfoMainContainer;

  @NonNull
  public final ShopMemberPointWidget memberPointInfoLabels;

  @NonNull
  public final NetworkImageView shopInfoSuperDealBanner;

  @NonNull
  public final ShopCompanyInfoBinding companyInfo;

  @NonNull
  public final TextView soyTitle;

  @NonNull
  public final View bookmarkContainer;

  @NonNull
  public final View soyWholeContainer;

  @NonNull
  public final View soyInfoContainer;

  @NonNull
  public final View shopInfoBackground;

  @NonNull
  public final View shopInfoContent;

  @NonNull
  public final BookmarkIconView bookmarkAnimation;

  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final TextView shopPointInfoText;

  private ShopInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView shopInfoSectionTitle, @NonNull View shopInfoBookmarkContainer, @NonNull ReviewButton shopInfoReviews, @NonNull View shopInfoReviewsDivider, @NonNull ShopInfoIncludedLayoutBinding shopInfoIncludedLayout, @NonNull NetworkImageView shopInfoMainIcon, @NonNull TextView shopInfoMainName, @NonNull View shopInfoMainContainer, @NonNull ShopMemberPointWidget memberPointInfoLabels, @NonNull NetworkImageView shopInfoSuperDealBanner, @NonNull ShopCompanyInfoBinding companyInfo, @NonNull TextView soyTitle, @NonNull View bookmarkContainer, @NonNull View soyWholeContainer, @NonNull View soyInfoContainer, @NonNull View shopInfoBackground, @NonNull View shopInfoContent, @NonNull BookmarkIconView bookmarkAnimation, @NonNull TextView bookmarkButton, @NonNull TextView shopPointInfoText) {
    this.rootView = rootView;
    this.shopInfoSectionTitle = shopInfoSectionTitle;
    this.shopInfoBookmarkContainer = shopInfoBookmarkContainer;
    this.shopInfoReviews = shopInfoReviews;
    this.shopInfoReviewsDivider = shopInfoReviewsDivider;
    this.shopInfoIncludedLayout = shopInfoIncludedLayout;
    this.shopInfoMainIcon = shopInfoMainIcon;
    this.shopInfoMainName = shopInfoMainName;
    this.shopInfoMainContainer = shopInfoMainContainer;
    this.memberPointInfoLabels = memberPointInfoLabels;
    this.shopInfoSuperDealBanner = shopInfoSuperDealBanner;
    this.companyInfo = companyInfo;
    this.soyTitle = soyTitle;
    this.bookmarkContainer = bookmarkContainer;
    this.soyWholeContainer = soyWholeContainer;
    this.soyInfoContainer = soyInfoContainer;
    this.shopInfoBackground = shopInfoBackground;
    this.shopInfoContent = shopInfoContent;
    this.bookmarkAnimation = bookmarkAnimation;
    this.bookmarkButton = bookmarkButton;
    this.shopPointInfoText = shopPointInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_info_section_title;
      TextView shopInfoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSectionTitle == null) {
        break missingId;
      }

      id = R.id.shop_info_bookmark_container;
      View shopInfoBookmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoBookmarkContainer == null) {
        break missingId;
      }

      id = R.id.shop_info_reviews;
      ReviewButton shopInfoReviews = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoReviews == null) {
        break missingId;
      }

      id = R.id.shop_info_reviews_divider;
      View shopInfoReviewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoReviewsDivider == null) {
        break missingId;
      }

      id = R.id.shop_info_included_layout;
      View shopInfoIncludedLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoIncludedLayout == null) {
        break missingId;
      }
      ShopInfoIncludedLayoutBinding binding_shopInfoIncludedLayout = ShopInfoIncludedLayoutBinding.bind(shopInfoIncludedLayout);

      id = R.id.shop_info_main_icon;
      NetworkImageView shopInfoMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoMainIcon == null) {
        break missingId;
      }

      id = R.id.shop_info_main_name;
      TextView shopInfoMainName = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoMainName == null) {
        break missingId;
      }

      id = R.id.shop_info_main_container;
      View shopInfoMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoMainContainer == null) {
        break missingId;
      }

      id = R.id.member_point_info_labels;
      ShopMemberPointWidget memberPointInfoLabels = ViewBindings.findChildViewById(rootView, id);
      if (memberPointInfoLabels == null) {
        break missingId;
      }

      id = R.id.shop_info_super_deal_banner;
      NetworkImageView shopInfoSuperDealBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSuperDealBanner == null) {
        break missingId;
      }

      id = R.id.company_info;
      View companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }
      ShopCompanyInfoBinding binding_companyInfo = ShopCompanyInfoBinding.bind(companyInfo);

      id = R.id.soy_title;
      TextView soyTitle = ViewBindings.findChildViewById(rootView, id);
      if (soyTitle == null) {
        break missingId;
      }

      id = R.id.bookmark_container;
      View bookmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkContainer == null) {
        break missingId;
      }

      id = R.id.soy_whole_container;
      View soyWholeContainer = ViewBindings.findChildViewById(rootView, id);
      if (soyWholeContainer == null) {
        break missingId;
      }

      id = R.id.soy_info_container;
      View soyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (soyInfoContainer == null) {
        break missingId;
      }

      id = R.id.shop_info_background;
      View shopInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoBackground == null) {
        break missingId;
      }

      id = R.id.shop_info_content;
      View shopInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoContent == null) {
        break missingId;
      }

      id = R.id.bookmark_animation;
      BookmarkIconView bookmarkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAnimation == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      TextView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.shop_point_info_text;
      TextView shopPointInfoText = ViewBindings.findChildViewById(rootView, id);
      if (shopPointInfoText == null) {
        break missingId;
      }

      return new ShopInfoBinding((LinearLayout) rootView, shopInfoSectionTitle, shopInfoBookmarkContainer, shopInfoReviews, shopInfoReviewsDivider, binding_shopInfoIncludedLayout, shopInfoMainIcon, shopInfoMainName, shopInfoMainContainer, memberPointInfoLabels, shopInfoSuperDealBanner, binding_companyInfo, soyTitle, bookmarkContainer, soyWholeContainer, soyInfoContainer, shopInfoBackground, shopInfoContent, bookmarkAnimation, bookmarkButton, shopPointInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
