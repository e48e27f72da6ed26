package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;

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
    public final View reviewerInfo;

    @NonNull
    public final TextView reviewerName;

    @NonNull
    public final AutoResizeTextView shopInquiryButton;

    @NonNull
    public final TextView shopReplyBody;

    @NonNull
    public final View shopReplyExpander;

    public ItemReviewItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView reviewBody,
            View reviewExpander,
            RecyclerView reviewMediaList,
            View reviewerInfo,
            TextView reviewerName,
            AutoResizeTextView shopInquiryButton,
            TextView shopReplyBody,
            View shopReplyExpander) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewBody = reviewBody;
        this.reviewExpander = reviewExpander;
        this.reviewMediaList = reviewMediaList;
        this.reviewerInfo = reviewerInfo;
        this.reviewerName = reviewerName;
        this.shopInquiryButton = shopInquiryButton;
        this.shopReplyBody = shopReplyBody;
        this.shopReplyExpander = shopReplyExpander;
    }
}
