package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_link that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsLinkBinding extends ViewDataBinding {

    @NonNull
    public final TextView linkText;

    public ItemShippingDetailsLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkText = linkText;
    }
}
