package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of sku_fragment that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class SkuFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public SkuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
