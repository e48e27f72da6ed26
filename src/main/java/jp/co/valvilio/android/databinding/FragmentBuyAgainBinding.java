package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_buy_again that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentBuyAgainBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public FragmentBuyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemCount,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCount = itemCount;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
