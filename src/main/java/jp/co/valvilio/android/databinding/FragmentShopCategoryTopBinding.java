package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_shop_category_top that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentShopCategoryTopBinding extends ViewDataBinding {

    @NonNull
    public final View categoryTopList;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final View progress;

    public FragmentShopCategoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View categoryTopList,
            NestedScrollView errorContainer,
            View progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTopList = categoryTopList;
        this.errorContainer = errorContainer;
        this.progress = progress;
    }
}
