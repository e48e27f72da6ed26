package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of category_name_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryNameItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryDescription;

    @NonNull
    public final TextView categoryTitle;

    public CategoryNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryDescription,
            TextView categoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDescription = categoryDescription;
        this.categoryTitle = categoryTitle;
    }
}
