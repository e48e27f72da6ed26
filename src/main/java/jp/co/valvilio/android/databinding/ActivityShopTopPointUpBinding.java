/*
 * Abstract binding for a layout with one FrameLayout container. It passes the component, root and
 * observed-field count to ViewDataBinding and holds the container in a final public field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopTopPointUpBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout shopTopPointUpContainer;

    public ActivityShopTopPointUpBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout shopTopPointUpContainer) {
        super(bindingComponent, root, localFieldCount);
        this.shopTopPointUpContainer = shopTopPointUpContainer;
    }
}
