package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_shop_top_section_item_reviews_review that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionItemReviewsReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView shopTopItemReviewDate;

    @NonNull
    public final View shopTopItemReviewItemContainer;

    @NonNull
    public final NetworkImageView shopTopItemReviewItemImage;

    @NonNull
    public final TextView shopTopItemReviewItemName;

    @NonNull
    public final TextView shopTopItemReviewReviewBody;

    @NonNull
    public final TextView shopTopItemReviewReviewerInfo;

    @NonNull
    public final TextView shopTopItemReviewReviewerName;

    @NonNull
    public final View shopTopItemReviewShopReplyBodyContainer;

    @NonNull
    public final View shopTopItemReviewShopReplyContainer;

    @NonNull
    public final TextView shopTopItemReviewShopReplyDate;

    @NonNull
    public final ImageView shopTopItemReviewShopReplyExpandIcon;

    @NonNull
    public final TextView shopTopItemReviewShopReplyText;

    @NonNull
    public final View shopTopItemReviewShopReplyToggle;

    @NonNull
    public final RatingBar shopTopItemReviewStars;

    @NonNull
    public final TextView shopTopItemReviewTitle;

    public ItemShopTopSectionItemReviewsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView shopTopItemReviewDate,
            View shopTopItemReviewItemContainer,
            NetworkImageView shopTopItemReviewItemImage,
            TextView shopTopItemReviewItemName,
            TextView shopTopItemReviewReviewBody,
            TextView shopTopItemReviewReviewerInfo,
            TextView shopTopItemReviewReviewerName,
            View shopTopItemReviewShopReplyBodyContainer,
            View shopTopItemReviewShopReplyContainer,
            TextView shopTopItemReviewShopReplyDate,
            ImageView shopTopItemReviewShopReplyExpandIcon,
            TextView shopTopItemReviewShopReplyText,
            View shopTopItemReviewShopReplyToggle,
            RatingBar shopTopItemReviewStars,
            TextView shopTopItemReviewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopTopItemReviewDate = shopTopItemReviewDate;
        this.shopTopItemReviewItemContainer = shopTopItemReviewItemContainer;
        this.shopTopItemReviewItemImage = shopTopItemReviewItemImage;
        this.shopTopItemReviewItemName = shopTopItemReviewItemName;
        this.shopTopItemReviewReviewBody = shopTopItemReviewReviewBody;
        this.shopTopItemReviewReviewerInfo = shopTopItemReviewReviewerInfo;
        this.shopTopItemReviewReviewerName = shopTopItemReviewReviewerName;
        this.shopTopItemReviewShopReplyBodyContainer = shopTopItemReviewShopReplyBodyContainer;
        this.shopTopItemReviewShopReplyContainer = shopTopItemReviewShopReplyContainer;
        this.shopTopItemReviewShopReplyDate = shopTopItemReviewShopReplyDate;
        this.shopTopItemReviewShopReplyExpandIcon = shopTopItemReviewShopReplyExpandIcon;
        this.shopTopItemReviewShopReplyText = shopTopItemReviewShopReplyText;
        this.shopTopItemReviewShopReplyToggle = shopTopItemReviewShopReplyToggle;
        this.shopTopItemReviewStars = shopTopItemReviewStars;
        this.shopTopItemReviewTitle = shopTopItemReviewTitle;
    }
}
