/*
 * Abstract binding exposing a single FrameLayout container. It forwards the component, root and
 * observed-field count to ViewDataBinding and keeps the container final.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopTopBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout shopTopContainer;

    public ActivityShopTopBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout shopTopContainer) {
        super(bindingComponent, root, localFieldCount);
        this.shopTopContainer = shopTopContainer;
    }
}
