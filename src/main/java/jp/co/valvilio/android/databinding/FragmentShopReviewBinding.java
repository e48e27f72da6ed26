package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_shop_review that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentShopReviewBinding extends ViewDataBinding {

    @NonNull
    public final View progress;

    @NonNull
    public final RecyclerView reviewSectionList;

    @NonNull
    public final View shopReviewErrorContainer;

    public FragmentShopReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View progress,
            RecyclerView reviewSectionList,
            View shopReviewErrorContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.reviewSectionList = reviewSectionList;
        this.shopReviewErrorContainer = shopReviewErrorContainer;
    }
}
