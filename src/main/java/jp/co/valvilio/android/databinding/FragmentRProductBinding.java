/*
 * Holds final, typed references to a toolbar, a title TextView and a RecyclerView of one layout. A
 * subclass finds these views and passes them to the constructor, which hands the binding
 * component, root and local field count to ViewDataBinding and stores each view once.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    public FragmentRProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView title
        , Toolbar toolbar
        ) {
        // The super call must come first; the view fields are set only after ViewDataBinding has
        // its component, root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
