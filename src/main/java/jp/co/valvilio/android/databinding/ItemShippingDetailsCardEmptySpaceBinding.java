package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_card_empty_space that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsCardEmptySpaceBinding extends ViewDataBinding {

    @NonNull
    public final View prefectureSelectorButton;

    public ItemShippingDetailsCardEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View prefectureSelectorButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefectureSelectorButton = prefectureSelectorButton;
    }
}
