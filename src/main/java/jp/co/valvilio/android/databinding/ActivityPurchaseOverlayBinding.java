/*
 * Exposes the layout's FrameLayout in a final field and passes the component, root and local-field
 * count unchanged to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseOverlayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityPurchaseOverlayBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
