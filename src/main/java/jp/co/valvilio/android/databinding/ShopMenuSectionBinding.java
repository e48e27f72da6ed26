package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of shop_menu_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopMenuSectionBinding extends ViewDataBinding {

    @NonNull
    public final View companyInfo;

    @NonNull
    public final View itemCategory;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final View topPage;

    public ShopMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View companyInfo,
            View itemCategory,
            RecyclerView itemList,
            View topPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyInfo = companyInfo;
        this.itemCategory = itemCategory;
        this.itemList = itemList;
        this.topPage = topPage;
    }
}
