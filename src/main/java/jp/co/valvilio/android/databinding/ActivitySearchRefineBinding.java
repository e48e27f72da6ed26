/*
 * Abstract binding that exposes one FrameLayout container. It passes the component, root and
 * observed-field count up to ViewDataBinding and holds the container in a final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchRefineBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout searchRefineContainer;

    public ActivitySearchRefineBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final FrameLayout searchRefineContainer) {
        super(bindingComponent, root, localFieldCount);
        this.searchRefineContainer = searchRefineContainer;
    }
}
