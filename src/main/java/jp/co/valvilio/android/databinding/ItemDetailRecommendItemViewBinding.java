package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_detail_recommend_item_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDetailRecommendItemViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final View cardContentContainer;

    @NonNull
    public final NetworkImageView recommendItemImage;

    @NonNull
    public final TextView recommendItemPrice;

    @NonNull
    public final RatingBar recommendItemReviewAverage;

    @NonNull
    public final TextView recommendItemShopName;

    @NonNull
    public final TextView recommendItemTitle;

    public ItemDetailRecommendItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            View cardContentContainer,
            NetworkImageView recommendItemImage,
            TextView recommendItemPrice,
            RatingBar recommendItemReviewAverage,
            TextView recommendItemShopName,
            TextView recommendItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.cardContentContainer = cardContentContainer;
        this.recommendItemImage = recommendItemImage;
        this.recommendItemPrice = recommendItemPrice;
        this.recommendItemReviewAverage = recommendItemReviewAverage;
        this.recommendItemShopName = recommendItemShopName;
        this.recommendItemTitle = recommendItemTitle;
    }
}
