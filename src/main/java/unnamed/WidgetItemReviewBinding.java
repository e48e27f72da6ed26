package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_item_review, one review of the content page's item-reviews widget.
 */
public final class WidgetItemReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetItemReviewItemContainer;

  @NonNull
  public final NetworkImageView widgetItemReviewItemImage;

  @NonNull
  public final TextView itemNameView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView profileView;

  @NonNull
  public final TextView widgetItemReviewTitle;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final LinearLayout widgetItemReviewShopReplyContainer;

  @NonNull
  public final TextView widgetItemReviewShopReplyTitle;

  @NonNull
  public final ImageView shopReplyArrow;

  @NonNull
  public final LinearLayout widgetItemReviewShopReplyBodyContainer;

  @NonNull
  public final TextView shopReplyDateView;

  @NonNull
  public final TextView shopReplyView;

  public WidgetItemReviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetItemReviewItemContainer, @NonNull NetworkImageView widgetItemReviewItemImage, @NonNull TextView itemNameView, @NonNull RatingBar ratingBar, @NonNull TextView dateView, @NonNull TextView nicknameView, @NonNull TextView profileView, @NonNull TextView widgetItemReviewTitle, @NonNull TextView bodyView, @NonNull LinearLayout widgetItemReviewShopReplyContainer, @NonNull TextView widgetItemReviewShopReplyTitle, @NonNull ImageView shopReplyArrow, @NonNull LinearLayout widgetItemReviewShopReplyBodyContainer, @NonNull TextView shopReplyDateView, @NonNull TextView shopReplyView) {
    this.rootView = rootView;
    this.widgetItemReviewItemContainer = widgetItemReviewItemContainer;
    this.widgetItemReviewItemImage = widgetItemReviewItemImage;
    this.itemNameView = itemNameView;
    this.ratingBar = ratingBar;
    this.dateView = dateView;
    this.nicknameView = nicknameView;
    this.profileView = profileView;
    this.widgetItemReviewTitle = widgetItemReviewTitle;
    this.bodyView = bodyView;
    this.widgetItemReviewShopReplyContainer = widgetItemReviewShopReplyContainer;
    this.widgetItemReviewShopReplyTitle = widgetItemReviewShopReplyTitle;
    this.shopReplyArrow = shopReplyArrow;
    this.widgetItemReviewShopReplyBodyContainer = widgetItemReviewShopReplyBodyContainer;
    this.shopReplyDateView = shopReplyDateView;
    this.shopReplyView = shopReplyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_item_review_item_container;
      LinearLayout widgetItemReviewItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemReviewItemContainer == null) {
        break missingId;
      }

      id = R.id.widget_item_review_item_image;
      NetworkImageView widgetItemReviewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemReviewItemImage == null) {
        break missingId;
      }

      id = R.id.item_name_view;
      TextView itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.profile_view;
      TextView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.widget_item_review_title;
      TextView widgetItemReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemReviewTitle == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.widget_item_review_shop_reply_container;
      LinearLayout widgetItemReviewShopReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemReviewShopReplyContainer == null) {
        break missingId;
      }

      id = R.id.widget_item_review_shop_reply_title;
      TextView widgetItemReviewShopReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemReviewShopReplyTitle == null) {
        break missingId;
      }

      id = R.id.shop_reply_arrow;
      ImageView shopReplyArrow = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyArrow == null) {
        break missingId;
      }

      id = R.id.widget_item_review_shop_reply_body_container;
      LinearLayout widgetItemReviewShopReplyBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemReviewShopReplyBodyContainer == null) {
        break missingId;
      }

      id = R.id.shop_reply_date_view;
      TextView shopReplyDateView = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyDateView == null) {
        break missingId;
      }

      id = R.id.shop_reply_view;
      TextView shopReplyView = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyView == null) {
        break missingId;
      }

      return new WidgetItemReviewBinding((LinearLayout) rootView, widgetItemReviewItemContainer, widgetItemReviewItemImage, itemNameView, ratingBar, dateView, nicknameView, profileView, widgetItemReviewTitle, bodyView, widgetItemReviewShopReplyContainer, widgetItemReviewShopReplyTitle, shopReplyArrow, widgetItemReviewShopReplyBodyContainer, shopReplyDateView, shopReplyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
