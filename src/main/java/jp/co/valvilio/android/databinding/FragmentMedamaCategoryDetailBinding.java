/*
 * Keeps final references to the close button, list, title and toolbar of a category-detail layout;
 * the subclass finds those views and passes them to the constructor, which stores each one
 * unchanged.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMedamaCategoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    public FragmentMedamaCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The close button is typed as a plain ImageView, so any ImageView in that slot satisfies
        // the subclass's cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

}
