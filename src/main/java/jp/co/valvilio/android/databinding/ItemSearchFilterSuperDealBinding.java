package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_super_deal that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterSuperDealBinding extends ViewDataBinding {

    @NonNull
    public final CompoundButton switchButton;

    public ItemSearchFilterSuperDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CompoundButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
}
