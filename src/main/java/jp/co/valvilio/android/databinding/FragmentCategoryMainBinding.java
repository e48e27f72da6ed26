package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_category_main that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentCategoryMainBinding extends ViewDataBinding {

    @NonNull
    public final View category;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final View categoryTopList;

    public FragmentCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View category,
            RecyclerView categoryList,
            View categoryTopList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.categoryList = categoryList;
        this.categoryTopList = categoryTopList;
    }
}
