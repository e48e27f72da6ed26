/*
 * Abstract binding exposing one FrameLayout container from its layout. The constructor passes the
 * component, root and observed-field count to ViewDataBinding and stores the container in a final
 * field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchFilterShopBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout searchFilterShopContainer;

    public ActivitySearchFilterShopBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout searchFilterShopContainer) {
        super(bindingComponent, root, localFieldCount);
        this.searchFilterShopContainer = searchFilterShopContainer;
    }
}
