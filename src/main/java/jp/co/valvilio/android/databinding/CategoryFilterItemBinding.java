package jp.co.valvilio.android.databinding;

import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of category_filter_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryDescription;

    @NonNull
    public final LinearLayout chipGroup;

    @NonNull
    public final Group seeAllGroup;

    public CategoryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryDescription,
            LinearLayout chipGroup,
            Group seeAllGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryDescription = categoryDescription;
        this.chipGroup = chipGroup;
        this.seeAllGroup = seeAllGroup;
    }
}
