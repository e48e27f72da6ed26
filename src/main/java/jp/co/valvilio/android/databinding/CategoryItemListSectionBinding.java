package jp.co.valvilio.android.databinding;

import jp.co.valvilio.ichiba.widget.button.OptionButton;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.SortButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

/**
 * The views of category_item_list_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryItemListSectionBinding extends ViewDataBinding {

    @NonNull
    public final OptionButton inStockFilter;

    @NonNull
    public final SortButton sortButton;

    @NonNull
    public final ViewModeButton viewModeButton;

    public CategoryItemListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OptionButton inStockFilter,
            SortButton sortButton,
            ViewModeButton viewModeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inStockFilter = inStockFilter;
        this.sortButton = sortButton;
        this.viewModeButton = viewModeButton;
    }
}
