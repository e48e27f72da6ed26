package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_review_summary that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopReviewSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView averageText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RatingBar ratingStars;

    public ItemShopReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView averageText,
            TextView countText,
            RatingBar ratingStars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageText = averageText;
        this.countText = countText;
        this.ratingStars = ratingStars;
    }
}
