/*
 * Holds the `RecyclerView` and `ConstraintLayout` of an item list entry, both set once from the
 * subclass constructor. The binding component, root and local field count are forwarded unchanged
 * to `ViewDataBinding`.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemShopTopSectionItemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout container;

    public ItemShopTopSectionItemListBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , RecyclerView itemList
, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.container = container;
    }

}
