package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_sell_type that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterSellTypeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox switchButton;

    public ItemSearchFilterSellTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
}
