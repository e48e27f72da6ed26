/*
 * Abstract binding for a layout with one FrameLayout container. It forwards the component, root
 * and observed-field count to ViewDataBinding and exposes the container as a final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmartCouponBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout smartCouponContainer;

    public ActivitySmartCouponBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout smartCouponContainer) {
        super(bindingComponent, root, localFieldCount);
        this.smartCouponContainer = smartCouponContainer;
    }
}
