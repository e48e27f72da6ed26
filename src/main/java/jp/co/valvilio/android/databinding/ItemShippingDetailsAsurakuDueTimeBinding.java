package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_asuraku_due_time that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsAsurakuDueTimeBinding extends ViewDataBinding {

    @NonNull
    public final View asurakuDueTimeContainer;

    @NonNull
    public final TextView asurakuDueTimeText;

    public ItemShippingDetailsAsurakuDueTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View asurakuDueTimeContainer,
            TextView asurakuDueTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asurakuDueTimeContainer = asurakuDueTimeContainer;
        this.asurakuDueTimeText = asurakuDueTimeText;
    }
}
