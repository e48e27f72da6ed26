package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_shop_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterShopHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox bookmarkedShop;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    public ItemSearchFilterShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox bookmarkedShop,
            TextView label,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkedShop = bookmarkedShop;
        this.label = label;
        this.title = title;
    }
}
