/*
 * Declares the typed view holder for the prefecture selection screen: five non-null view
 * references that the constructor receives already resolved and stores once. Screen code can read
 * the views directly instead of looking them up by id. The concrete subclass in this package
 * supplies the views and runs the binding lifecycle.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public abstract class FragmentPrefectureSelectBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only assigns fields. Each view argument must be non-null to honour the annotations, and
     * _localFieldCount is passed on untouched.
     */
    public FragmentPrefectureSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CartButton cartButton, CoordinatorLayout coordinatorLayout,
            RecyclerView recyclerView, AppCompatTextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
