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

/**
 * Binds item_s8_review_item, its section on the item page.
 */
public final class ItemReviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView merchantReply;

  @NonNull
  public final ImageView merchantReplyArrow;

  @NonNull
  public final LinearLayout merchantReplyCard;

  @NonNull
  public final TextView merchantReplyDate;

  @NonNull
  public final LinearLayout merchantReplyGroup;

  @NonNull
  public final LinearLayout merchantReplyHeader;

  @NonNull
  public final TextView merchantReplyTitle;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final TextView reviewTheme;

  @NonNull
  public final TextView reviewerInfo;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final TextView skuInfo;

  private ItemReviewItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView merchantReply, @NonNull ImageView merchantReplyArrow, @NonNull LinearLayout merchantReplyCard, @NonNull TextView merchantReplyDate, @NonNull LinearLayout merchantReplyGroup, @NonNull LinearLayout merchantReplyHeader, @NonNull TextView merchantReplyTitle, @NonNull View replyDivider, @NonNull TextView reviewContent, @NonNull TextView reviewDate, @NonNull RatingBar reviewRating, @NonNull TextView reviewTheme, @NonNull TextView reviewerInfo, @NonNull TextView reviewerName, @NonNull TextView skuInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.merchantReply = merchantReply;
    this.merchantReplyArrow = merchantReplyArrow;
    this.merchantReplyCard = merchantReplyCard;
    this.merchantReplyDate = merchantReplyDate;
    this.merchantReplyGroup = merchantReplyGroup;
    this.merchantReplyHeader = merchantReplyHeader;
    this.merchantReplyTitle = merchantReplyTitle;
    this.replyDivider = replyDivider;
    this.reviewContent = reviewContent;
    this.reviewDate = reviewDate;
    this.reviewRating = reviewRating;
    this.reviewTheme = reviewTheme;
    this.reviewerInfo = reviewerInfo;
    this.reviewerName = reviewerName;
    this.skuInfo = skuInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_s8_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.merchant_reply;
      TextView merchantReply = ViewBindings.findChildViewById(rootView, id);
      if (merchantReply == null) {
        break missingId;
      }

      id = R.id.merchant_reply_arrow;
      ImageView merchantReplyArrow = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyArrow == null) {
        break missingId;
      }

      id = R.id.merchant_reply_card;
      LinearLayout merchantReplyCard = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyCard == null) {
        break missingId;
      }

      id = R.id.merchant_reply_date;
      TextView merchantReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyDate == null) {
        break missingId;
      }

      id = R.id.merchant_reply_group;
      LinearLayout merchantReplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyGroup == null) {
        break missingId;
      }

      id = R.id.merchant_reply_header;
      LinearLayout merchantReplyHeader = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyHeader == null) {
        break missingId;
      }

      id = R.id.merchant_reply_title;
      TextView merchantReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyTitle == null) {
        break missingId;
      }

      id = R.id.reply_divider;
      View replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.review_content;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_rating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.review_theme;
      TextView reviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (reviewTheme == null) {
        break missingId;
      }

      id = R.id.reviewer_info;
      TextView reviewerInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewerInfo == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = R.id.sku_info;
      TextView skuInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuInfo == null) {
        break missingId;
      }

      return new ItemReviewItemBinding((LinearLayout) rootView, divider, merchantReply, merchantReplyArrow, merchantReplyCard, merchantReplyDate, merchantReplyGroup, merchantReplyHeader, merchantReplyTitle, replyDivider, reviewContent, reviewDate, reviewRating, reviewTheme, reviewerInfo, reviewerName, skuInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
