package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.search.filter.views.ControlledEditText;

/**
 * The views of item_search_filter_price_range that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterPriceRangeBinding extends ViewDataBinding {

    @NonNull
    public final ControlledEditText maxPrice;

    @NonNull
    public final ControlledEditText minPrice;

    public ItemSearchFilterPriceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ControlledEditText maxPrice,
            ControlledEditText minPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }
}
