package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_asuraku_area that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsAsurakuAreaBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    public ItemShippingDetailsAsurakuAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label,
            TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }
}
