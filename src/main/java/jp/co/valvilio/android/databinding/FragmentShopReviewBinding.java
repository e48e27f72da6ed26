package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the legacy shop review tab that its fragment reads, and the binding of the included
 * shop_top_error layout (its error and retry views).
 */
public abstract class FragmentShopReviewBinding extends ViewDataBinding {

    @NonNull
    public final ShopTopErrorBinding shopReviewErrorContainer;

    @NonNull
    public final View progress;

    @NonNull
    public final RecyclerView reviewSectionList;

    public FragmentShopReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShopTopErrorBinding shopReviewErrorContainer,
            View progress,
            RecyclerView reviewSectionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopReviewErrorContainer = shopReviewErrorContainer;
        this.progress = progress;
        this.reviewSectionList = reviewSectionList;
    }
}
