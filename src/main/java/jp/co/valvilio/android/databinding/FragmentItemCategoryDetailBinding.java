/*
 * Holds the three views of the item category detail layout, a toolbar, a title and a list, passing
 * bindingComponent, root and localFieldCount to ViewDataBinding before storing each view as given.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentItemCategoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order recyclerView, title, toolbar must match the subclass's casts.
     */
    public FragmentItemCategoryDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

}
