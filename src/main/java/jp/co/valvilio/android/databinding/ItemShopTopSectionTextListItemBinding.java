package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_section_text_list_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionTextListItemBinding extends ViewDataBinding {

    @NonNull
    public final View shopTopTextArrow;

    @NonNull
    public final TextView text;

    public ItemShopTopSectionTextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View shopTopTextArrow,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopTopTextArrow = shopTopTextArrow;
        this.text = text;
    }
}
