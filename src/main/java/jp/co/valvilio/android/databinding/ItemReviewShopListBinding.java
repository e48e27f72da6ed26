package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * The views of this layout that ItemReviewShopListBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemReviewShopListBinding extends ViewDataBinding {

    @NonNull
    public final TextView ageSex;

    @NonNull
    public final LinearLayout assortment;

    @NonNull
    public final TextView assortmentRating;

    @NonNull
    public final TextView assortmentTitle;

    @NonNull
    public final LinearLayout communication;

    @NonNull
    public final TextView communicationRating;

    @NonNull
    public final TextView communicationTitle;

    @NonNull
    public final LinearLayout delivery;

    @NonNull
    public final TextView deliveryRating;

    @NonNull
    public final TextView deliveryTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout information;

    @NonNull
    public final TextView informationRating;

    @NonNull
    public final TextView informationTitle;

    @NonNull
    public final LinearLayout packaging;

    @NonNull
    public final TextView packagingRating;

    @NonNull
    public final TextView packagingTitle;

    @NonNull
    public final LinearLayout paymentMethod;

    @NonNull
    public final TextView paymentMethodRating;

    @NonNull
    public final TextView paymentMethodTitle;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView reviewAverageText;

    @NonNull
    public final TextView reviewBody;

    @NonNull
    public final TextView reviewDate;

    @NonNull
    public final ConstraintLayout reviewDetailContainer;

    @NonNull
    public final RecyclerView reviewMedia;

    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public final TextView shopComment;

    @NonNull
    public final ConstraintLayout shopCommentContainer;

    @NonNull
    public final ImageView shopIcon;

    @NonNull
    public final AutoResizeTextView shopInquiryButton;

    @NonNull
    public final TextView shopReplyDate;

    @NonNull
    public final TextView shopReplyExpandButton;

    @NonNull
    public final TextView shopReplyTitle;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userReviewExpandButton;

    public ItemReviewShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ageSex,
            LinearLayout assortment,
            TextView assortmentRating,
            TextView assortmentTitle,
            LinearLayout communication,
            TextView communicationRating,
            TextView communicationTitle,
            LinearLayout delivery,
            TextView deliveryRating,
            TextView deliveryTitle,
            View divider,
            LinearLayout information,
            TextView informationRating,
            TextView informationTitle,
            LinearLayout packaging,
            TextView packagingRating,
            TextView packagingTitle,
            LinearLayout paymentMethod,
            TextView paymentMethodRating,
            TextView paymentMethodTitle,
            RatingStarsView reviewAverage,
            TextView reviewAverageText,
            TextView reviewBody,
            TextView reviewDate,
            ConstraintLayout reviewDetailContainer,
            RecyclerView reviewMedia,
            TextView reviewTitle,
            TextView shopComment,
            ConstraintLayout shopCommentContainer,
            ImageView shopIcon,
            AutoResizeTextView shopInquiryButton,
            TextView shopReplyDate,
            TextView shopReplyExpandButton,
            TextView shopReplyTitle,
            TextView userName,
            TextView userReviewExpandButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSex = ageSex;
        this.assortment = assortment;
        this.assortmentRating = assortmentRating;
        this.assortmentTitle = assortmentTitle;
        this.communication = communication;
        this.communicationRating = communicationRating;
        this.communicationTitle = communicationTitle;
        this.delivery = delivery;
        this.deliveryRating = deliveryRating;
        this.deliveryTitle = deliveryTitle;
        this.divider = divider;
        this.information = information;
        this.informationRating = informationRating;
        this.informationTitle = informationTitle;
        this.packaging = packaging;
        this.packagingRating = packagingRating;
        this.packagingTitle = packagingTitle;
        this.paymentMethod = paymentMethod;
        this.paymentMethodRating = paymentMethodRating;
        this.paymentMethodTitle = paymentMethodTitle;
        this.reviewAverage = reviewAverage;
        this.reviewAverageText = reviewAverageText;
        this.reviewBody = reviewBody;
        this.reviewDate = reviewDate;
        this.reviewDetailContainer = reviewDetailContainer;
        this.reviewMedia = reviewMedia;
        this.reviewTitle = reviewTitle;
        this.shopComment = shopComment;
        this.shopCommentContainer = shopCommentContainer;
        this.shopIcon = shopIcon;
        this.shopInquiryButton = shopInquiryButton;
        this.shopReplyDate = shopReplyDate;
        this.shopReplyExpandButton = shopReplyExpandButton;
        this.shopReplyTitle = shopReplyTitle;
        this.userName = userName;
        this.userReviewExpandButton = userReviewExpandButton;
    }
}
