package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.SortButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

/**
 * The views of item_shop_item_list_filter that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopItemListFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView prefecture;

    @NonNull
    public final View prefectureContainer;

    @NonNull
    public final SortButton sortButton;

    @NonNull
    public final ViewModeButton viewModeButton;

    public ItemShopItemListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView prefecture,
            View prefectureContainer,
            SortButton sortButton,
            ViewModeButton viewModeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefecture = prefecture;
        this.prefectureContainer = prefectureContainer;
        this.sortButton = sortButton;
        this.viewModeButton = viewModeButton;
    }
}
