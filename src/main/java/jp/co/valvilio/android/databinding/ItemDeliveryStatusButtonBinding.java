package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views of item_delivery_status_button that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDeliveryStatusButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    public ItemDeliveryStatusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
