/*
 * Holds final references to nine views of a recommended-item screen, so callers reach each view
 * through a field instead of looking it up by id. A subclass finds the views and passes them to
 * the constructor, which only stores them; the class keeps no other state.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemScreenRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.CartButton cartButton;
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView itemCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noItemContainer;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking, and
     * FragmentItemScreenRecommendItemBindingImpl passes 0. Arguments are assigned by position, so
     * a caller must pass the views in this exact parameter order.
     */
    public FragmentItemScreenRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.valvilio.ichiba.widget.button.CartButton cartButton
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyText
        , android.widget.TextView itemCount
        , androidx.constraintlayout.widget.ConstraintLayout listContainer
        , androidx.constraintlayout.widget.ConstraintLayout noItemContainer
        , jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.itemCount = itemCount;
        this.listContainer = listContainer;
        this.noItemContainer = noItemContainer;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

}
