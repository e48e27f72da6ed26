package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.widget.button.CartButton;

/**
 * The views of fragment_search_filter_asuraku that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentSearchFilterAsurakuBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public FragmentSearchFilterAsurakuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CartButton cartButton,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
