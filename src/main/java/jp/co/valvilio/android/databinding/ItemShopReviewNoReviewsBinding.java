package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_review_no_reviews that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopReviewNoReviewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView reviewEmptyCount;

    @NonNull
    public final View reviewEmptyInfo;

    public ItemShopReviewNoReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView reviewEmptyCount,
            View reviewEmptyInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewEmptyCount = reviewEmptyCount;
        this.reviewEmptyInfo = reviewEmptyInfo;
    }
}
