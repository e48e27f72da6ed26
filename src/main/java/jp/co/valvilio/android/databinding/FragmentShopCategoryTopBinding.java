package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The views of fragment_shop_category_top that its callers read: the category top list, the
 * progress bar and the binding of the included shop_top_error layout.
 */
public abstract class FragmentShopCategoryTopBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryTopList;

    @NonNull
    public final ShopTopErrorBinding errorContainer;

    @NonNull
    public final SmoothProgressBar progress;

    public FragmentShopCategoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryTopList,
            ShopTopErrorBinding errorContainer,
            SmoothProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTopList = categoryTopList;
        this.errorContainer = errorContainer;
        this.progress = progress;
    }
}
