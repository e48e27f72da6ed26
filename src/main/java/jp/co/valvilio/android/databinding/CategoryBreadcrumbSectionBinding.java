package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of category_breadcrumb_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryBreadcrumbSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryDescription;

    @NonNull
    public final RecyclerView recyclerView;

    public CategoryBreadcrumbSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryDescription,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDescription = categoryDescription;
        this.recyclerView = recyclerView;
    }
}
