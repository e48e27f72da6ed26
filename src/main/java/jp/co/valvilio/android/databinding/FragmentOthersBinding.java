/*
 * Holds final references to a fragment container, a list and a toolbar from one layout; a subclass
 * finds those views, and after constructing ViewDataBinding the constructor stores each one
 * unchanged.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOthersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerFragment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    public FragmentOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerFragment
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount goes to ViewDataBinding; FragmentOthersBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFragment = containerFragment;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
