package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.FilterButton;

/**
 * The views of item_shop_review_filter that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopReviewFilterBinding extends ViewDataBinding {

    @NonNull
    public final FilterButton filterButton;

    public ItemShopReviewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FilterButton filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
    }
}
