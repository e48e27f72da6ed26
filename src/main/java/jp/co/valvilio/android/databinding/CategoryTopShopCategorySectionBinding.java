package jp.co.valvilio.android.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of category_top_shop_category_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryTopShopCategorySectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView shopCategoryList;

    public CategoryTopShopCategorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView shopCategoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopCategoryList = shopCategoryList;
    }
}
