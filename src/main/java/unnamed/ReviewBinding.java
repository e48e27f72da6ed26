package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.ReadMoreTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * View binding of item_shop_review.xml (one shop review on the shop page's review tab: date, stars, author, detailed scores, text, the shop's reply): written by hand in the shape of the bindings beside it.
 */
public final class ReviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView buyerInfoText;

  @NonNull
  public final View detailedEvaluationLayout;

  @NonNull
  public final TextView assortmentScore;

  @NonNull
  public final TextView deliveryScore;

  @NonNull
  public final TextView paymentMethodScore;

  @NonNull
  public final TextView informationScore;

  @NonNull
  public final TextView packagingScore;

  @NonNull
  public final TextView communicationScore;

  @NonNull
  public final ReadMoreTextView reviewBody;

  @NonNull
  public final ShopReplyBinding shopReplyLayout;

  private ReviewBinding(@NonNull View rootView, @NonNull TextView reviewDate, @NonNull RatingBar ratingBar, @NonNull TextView nicknameText, @NonNull TextView buyerInfoText, @NonNull View detailedEvaluationLayout, @NonNull TextView assortmentScore, @NonNull TextView deliveryScore, @NonNull TextView paymentMethodScore, @NonNull TextView informationScore, @NonNull TextView packagingScore, @NonNull TextView communicationScore, @NonNull ReadMoreTextView reviewBody, @NonNull ShopReplyBinding shopReplyLayout) {
    this.rootView = rootView;
    this.reviewDate = reviewDate;
    this.ratingBar = ratingBar;
    this.nicknameText = nicknameText;
    this.buyerInfoText = buyerInfoText;
    this.detailedEvaluationLayout = detailedEvaluationLayout;
    this.assortmentScore = assortmentScore;
    this.deliveryScore = deliveryScore;
    this.paymentMethodScore = paymentMethodScore;
    this.informationScore = informationScore;
    this.packagingScore = packagingScore;
    this.communicationScore = communicationScore;
    this.reviewBody = reviewBody;
    this.shopReplyLayout = shopReplyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.buyer_info_text;
      TextView buyerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoText == null) {
        break missingId;
      }

      id = R.id.detailed_evaluation_layout;
      View detailedEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailedEvaluationLayout == null) {
        break missingId;
      }

      id = R.id.assortment_score;
      TextView assortmentScore = ViewBindings.findChildViewById(rootView, id);
      if (assortmentScore == null) {
        break missingId;
      }

      id = R.id.delivery_score;
      TextView deliveryScore = ViewBindings.findChildViewById(rootView, id);
      if (deliveryScore == null) {
        break missingId;
      }

      id = R.id.payment_method_score;
      TextView paymentMethodScore = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodScore == null) {
        break missingId;
      }

      id = R.id.information_score;
      TextView informationScore = ViewBindings.findChildViewById(rootView, id);
      if (informationScore == null) {
        break missingId;
      }

      id = R.id.packaging_score;
      TextView packagingScore = ViewBindings.findChildViewById(rootView, id);
      if (packagingScore == null) {
        break missingId;
      }

      id = R.id.communication_score;
      TextView communicationScore = ViewBindings.findChildViewById(rootView, id);
      if (communicationScore == null) {
        break missingId;
      }

      id = R.id.review_body;
      ReadMoreTextView reviewBody = ViewBindings.findChildViewById(rootView, id);
      if (reviewBody == null) {
        break missingId;
      }

      id = R.id.shop_reply_container;
      View shopReplyLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyLayout_view == null) {
        break missingId;
      }
      ShopReplyBinding shopReplyLayout = ShopReplyBinding.bind(shopReplyLayout_view);

      return new ReviewBinding(rootView, reviewDate, ratingBar, nicknameText, buyerInfoText, detailedEvaluationLayout, assortmentScore, deliveryScore, paymentMethodScore, informationScore, packagingScore, communicationScore, reviewBody, shopReplyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
