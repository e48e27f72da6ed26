package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_notice that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    public ItemShippingDetailsNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.message = message;
    }
}
