package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of shop_search_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopSearchSectionBinding extends ViewDataBinding {

    @NonNull
    public final SearchView searchView;

    public ShopSearchSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }
}
