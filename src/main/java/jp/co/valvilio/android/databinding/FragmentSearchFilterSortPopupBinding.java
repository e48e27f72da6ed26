/*
 * Holds the single recycler view that FragmentSearchFilterSortPopupBindingImpl finds and passes
 * in. The view is set once in the constructor, after ViewDataBinding receives the component, root
 * and local field count.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchFilterSortPopupBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView;
    public FragmentSearchFilterSortPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
