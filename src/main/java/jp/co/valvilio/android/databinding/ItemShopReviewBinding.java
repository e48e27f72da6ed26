package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;

/**
 * The views of item_shop_review that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView ageSex;

    @NonNull
    public final TextView assortmentRating;

    @NonNull
    public final View collapseReview;

    @NonNull
    public final View collapseShopReply;

    @NonNull
    public final TextView communicationRating;

    @NonNull
    public final TextView deliveryRating;

    @NonNull
    public final View evaluationContainer;

    @NonNull
    public final TextView informationRating;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView packagingRating;

    @NonNull
    public final TextView paymentRating;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView regTime;

    @NonNull
    public final TextView reviewBody;

    @NonNull
    public final ConstraintLayout shopCommentContainer;

    @NonNull
    public final AutoResizeTextView shopInquiryButton;

    @NonNull
    public final TextView shopReply;

    @NonNull
    public final TextView shopReplyExpandButton;

    @NonNull
    public final TextView shopReplyUpdateDate;

    @NonNull
    public final RatingBar userRating;

    @NonNull
    public final TextView userReviewExpandButton;

    public ItemShopReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ageSex,
            TextView assortmentRating,
            View collapseReview,
            View collapseShopReply,
            TextView communicationRating,
            TextView deliveryRating,
            View evaluationContainer,
            TextView informationRating,
            TextView nickname,
            TextView packagingRating,
            TextView paymentRating,
            TextView ratingText,
            TextView regTime,
            TextView reviewBody,
            ConstraintLayout shopCommentContainer,
            AutoResizeTextView shopInquiryButton,
            TextView shopReply,
            TextView shopReplyExpandButton,
            TextView shopReplyUpdateDate,
            RatingBar userRating,
            TextView userReviewExpandButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSex = ageSex;
        this.assortmentRating = assortmentRating;
        this.collapseReview = collapseReview;
        this.collapseShopReply = collapseShopReply;
        this.communicationRating = communicationRating;
        this.deliveryRating = deliveryRating;
        this.evaluationContainer = evaluationContainer;
        this.informationRating = informationRating;
        this.nickname = nickname;
        this.packagingRating = packagingRating;
        this.paymentRating = paymentRating;
        this.ratingText = ratingText;
        this.regTime = regTime;
        this.reviewBody = reviewBody;
        this.shopCommentContainer = shopCommentContainer;
        this.shopInquiryButton = shopInquiryButton;
        this.shopReply = shopReply;
        this.shopReplyExpandButton = shopReplyExpandButton;
        this.shopReplyUpdateDate = shopReplyUpdateDate;
        this.userRating = userRating;
        this.userReviewExpandButton = userReviewExpandButton;
    }
}
