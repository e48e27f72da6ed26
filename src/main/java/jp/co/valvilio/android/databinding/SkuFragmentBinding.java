package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that SkuFragmentBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class SkuFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView skuOptionRecyclerView;

    public SkuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView skuOptionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skuOptionRecyclerView = skuOptionRecyclerView;
    }
}
