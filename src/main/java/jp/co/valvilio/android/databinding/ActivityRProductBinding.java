/*
 * Stores the layout's FrameLayout as a final field and passes the component, root and
 * observed-field count on to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRProductBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityRProductBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
