/*
 * Holds the cart button, recycler view, title and toolbar that FragmentSearchFilterSortBindingImpl
 * and FragmentSearchFilterSortBindingSw600dpImpl extract from their layouts and pass in.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchFilterSortBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.CartButton cartButton;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Forwards the component, root and local field count to ViewDataBinding. Then keeps the four
     * views in final fields that do not change afterward.
     */
    public FragmentSearchFilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.valvilio.ichiba.widget.button.CartButton cartButton
        , jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
