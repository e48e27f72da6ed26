package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of category_list_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryListItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final TextView categoryTitle;

    public CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryList,
            TextView categoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.categoryTitle = categoryTitle;
    }
}
