package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_warning that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsWarningBinding extends ViewDataBinding {

    @NonNull
    public final TextView message;

    public ItemShippingDetailsWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }
}
