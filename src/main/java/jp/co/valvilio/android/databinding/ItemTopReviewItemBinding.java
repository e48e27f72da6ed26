package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The views of item_top_review_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopReviewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView reviewDate;

    @NonNull
    public final RatingBar reviewRating;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public final TextView reviewerInfo;

    @NonNull
    public final TextView reviewerName;

    @NonNull
    public final View shopReplyContainer;

    @NonNull
    public final TextView shopReplyDate;

    @NonNull
    public final TextView shopReplyText;

    @NonNull
    public final TextView shopReplyTitle;

    public ItemTopReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView reviewDate,
            RatingBar reviewRating,
            TextView reviewText,
            TextView reviewTitle,
            TextView reviewerInfo,
            TextView reviewerName,
            View shopReplyContainer,
            TextView shopReplyDate,
            TextView shopReplyText,
            TextView shopReplyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewDate = reviewDate;
        this.reviewRating = reviewRating;
        this.reviewText = reviewText;
        this.reviewTitle = reviewTitle;
        this.reviewerInfo = reviewerInfo;
        this.reviewerName = reviewerName;
        this.shopReplyContainer = shopReplyContainer;
        this.shopReplyDate = shopReplyDate;
        this.shopReplyText = shopReplyText;
        this.shopReplyTitle = shopReplyTitle;
    }
}
