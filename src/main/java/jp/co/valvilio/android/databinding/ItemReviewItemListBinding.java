package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;

/**
 * The views of item_review_item_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemReviewItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView reviewBody;

    @NonNull
    public final View reviewExpander;

    @NonNull
    public final RecyclerView reviewMediaList;

    @NonNull
    public final TextView reviewerInfo;

    @NonNull
    public final TextView reviewerName;

    @NonNull
    public final AutoResizeTextView shopInquiryButton;

    @NonNull
    public final TextView shopReplyBody;

    @NonNull
    public final View shopReplyExpander;

    @NonNull
    public final RatingStarsView reviewRating;

    @NonNull
    public final TextView reviewRatingText;

    @NonNull
    public final TextView reviewDate;

    @NonNull
    public final TextView reviewTheme;

    @NonNull
    public final View shopReplyContainer;

    @NonNull
    public final TextView shopReplyDate;

    public ItemReviewItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView reviewBody,
            View reviewExpander,
            RecyclerView reviewMediaList,
            TextView reviewerInfo,
            TextView reviewerName,
            AutoResizeTextView shopInquiryButton,
            TextView shopReplyBody,
            View shopReplyExpander,
            RatingStarsView reviewRating,
            TextView reviewRatingText,
            TextView reviewDate,
            TextView reviewTheme,
            View shopReplyContainer,
            TextView shopReplyDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewBody = reviewBody;
        this.reviewExpander = reviewExpander;
        this.reviewMediaList = reviewMediaList;
        this.reviewerInfo = reviewerInfo;
        this.reviewerName = reviewerName;
        this.shopInquiryButton = shopInquiryButton;
        this.shopReplyBody = shopReplyBody;
        this.shopReplyExpander = shopReplyExpander;
        this.reviewRating = reviewRating;
        this.reviewRatingText = reviewRatingText;
        this.reviewDate = reviewDate;
        this.reviewTheme = reviewTheme;
        this.shopReplyContainer = shopReplyContainer;
        this.shopReplyDate = shopReplyDate;
    }
}
