package jp.co.valvilio.android.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_section_item_reviews that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionItemReviewsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reviewList;

    public ItemShopTopSectionItemReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
    }
}
